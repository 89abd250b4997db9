/*
 * Binds a mission row's views, two of which are sub-layouts wrapped in their own binding classes
 * rather than exposed as plain views. inflate builds R.layout.row_profile_missions_black and hands
 * its root to bind, which resolves ten ids in order. For each of the two sub-layouts, bind finds
 * the view first and then passes it to that layout's bind. Only when every lookup succeeds does
 * the private constructor store the results in final fields. A missing view raises a
 * NullPointerException naming its id, and getRoot returns the ConstraintLayout that was bound.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileMissionsBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  /**
   * Holds the result of LayoutMissionsBlackBottomViewBinding.bind on the child with id
   * blackMissionButtonView, not that child view itself, so callers reach the sub-layout's views
   * through this object.
   */
  @NonNull
  public final LayoutMissionsBlackBottomViewBinding blackMissionButtonView;

  @NonNull
  public final AppCompatTextView blackMissionStarsTextView;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * Built the same way from the bottomViewCompleted child, through
   * LayoutMissionsBottomViewCompletedBlackBinding.bind.
   */
  @NonNull
  public final LayoutMissionsBottomViewCompletedBlackBinding bottomViewCompleted;

  @NonNull
  public final AppCompatImageView flameImageView;

  @NonNull
  public final AppCompatTextView missionBlackDescriptionTextView;

  @NonNull
  public final AppCompatTextView missionBlackTitleTextView;

  @NonNull
  public final AppCompatTextView missionsBlackLabelTextView;

  /**
   * Found by id like any other child, so the layout must give the guideline this id or binding
   * fails.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * Private; bind passes the two nested bindings in place of their raw views, and the constructor
   * only copies its arguments.
   */
  private RowProfileMissionsBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView,
      @NonNull LayoutMissionsBlackBottomViewBinding blackMissionButtonView,
      @NonNull AppCompatTextView blackMissionStarsTextView, @NonNull FrameLayout bottomView,
      @NonNull LayoutMissionsBottomViewCompletedBlackBinding bottomViewCompleted,
      @NonNull AppCompatImageView flameImageView,
      @NonNull AppCompatTextView missionBlackDescriptionTextView,
      @NonNull AppCompatTextView missionBlackTitleTextView,
      @NonNull AppCompatTextView missionsBlackLabelTextView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.blackMissionButtonView = blackMissionButtonView;
    this.blackMissionStarsTextView = blackMissionStarsTextView;
    this.bottomView = bottomView;
    this.bottomViewCompleted = bottomViewCompleted;
    this.flameImageView = flameImageView;
    this.missionBlackDescriptionTextView = missionBlackDescriptionTextView;
    this.missionBlackTitleTextView = missionBlackTitleTextView;
    this.missionsBlackLabelTextView = missionsBlackLabelTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileMissionsBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileMissionsBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root rather than the parent; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.row_profile_missions_black, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileMissionsBlackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    // The ten lookups run in field order and stop at the first absent view, which is the only one
    // reported.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.blackMissionButtonView;
      // Looked up as a plain View and checked for null before the nested bind, so an absent
      // sub-layout is reported with this id.
      View blackMissionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (blackMissionButtonView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups; if it throws, the exception leaves
      // this method directly and the report below is not reached.
      LayoutMissionsBlackBottomViewBinding blackMissionButtonBinding = LayoutMissionsBlackBottomViewBinding.bind(blackMissionButtonView);

      id = air.gr.atcom.mobile.goodys.R.id.blackMissionStarsTextView;
      AppCompatTextView blackMissionStarsTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackMissionStarsTextView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // The cast to FrameLayout happens at this assignment, so a view of another class with this
      // id throws ClassCastException.
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomViewCompleted;
      View bottomViewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewCompleted == null) {
        break missingId;
      }
      // Same pattern as the button view: an exception from this nested bind also leaves the method
      // without reaching the report below.
      LayoutMissionsBottomViewCompletedBlackBinding bottomViewCompletedBinding = LayoutMissionsBottomViewCompletedBlackBinding.bind(bottomViewCompleted);

      id = R.id.flameImageView;
      AppCompatImageView flameImageView = ViewBindings.findChildViewById(rootView, id);
      if (flameImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.missionBlackDescriptionTextView;
      AppCompatTextView missionBlackDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionBlackDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.missionBlackTitleTextView;
      AppCompatTextView missionBlackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionBlackTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.missionsBlackLabelTextView;
      AppCompatTextView missionsBlackLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionsBlackLabelTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      // A Guideline found under this id must really be a Guideline, or the assignment cast throws
      // ClassCastException.
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all ten lookups and both nested binds succeed; rootView is cast to
      // ConstraintLayout only here.
      return new RowProfileMissionsBlackBinding((ConstraintLayout) rootView, backgroundImageView,
          blackMissionButtonBinding, blackMissionStarsTextView, bottomView,
          bottomViewCompletedBinding, flameImageView, missionBlackDescriptionTextView,
          missionBlackTitleTextView, missionsBlackLabelTextView, topGuideline);
    }
    // The message uses the full resource name of whichever id was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
