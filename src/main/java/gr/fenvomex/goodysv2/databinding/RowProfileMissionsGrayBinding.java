/*
 * Holds typed references to the views of the row_profile_missions_gray layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind finds each required child by id and wraps
 * the two nested layouts in their own binding types. It then hands everything to the private
 * constructor, so after construction every public field is set once and none is null.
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

public final class RowProfileMissionsGrayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * Holds a nested binding object, not a View; bind builds it from the child found under the
   * bottomViewCompleted id.
   */
  @NonNull
  public final LayoutMissionsBottomViewCompletedBinding bottomViewCompleted;

  @NonNull
  public final AppCompatImageView flameImageView;

  @NonNull
  public final AppCompatTextView missionDescriptionTextView;

  @NonNull
  public final AppCompatTextView missionTitleTextView;

  @NonNull
  public final AppCompatTextView missionsGrayLabelTextView;

  /**
   * Also a nested binding, built in bind from the child found under the pendingButtonView id.
   */
  @NonNull
  public final LayoutMissionsGrayBottomViewBinding pendingButtonView;

  @NonNull
  public final AppCompatTextView starsTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view or nested binding.
   */
  private RowProfileMissionsGrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull FrameLayout bottomView,
      @NonNull LayoutMissionsBottomViewCompletedBinding bottomViewCompleted,
      @NonNull AppCompatImageView flameImageView,
      @NonNull AppCompatTextView missionDescriptionTextView,
      @NonNull AppCompatTextView missionTitleTextView,
      @NonNull AppCompatTextView missionsGrayLabelTextView,
      @NonNull LayoutMissionsGrayBottomViewBinding pendingButtonView,
      @NonNull AppCompatTextView starsTextView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bottomView = bottomView;
    this.bottomViewCompleted = bottomViewCompleted;
    this.flameImageView = flameImageView;
    this.missionDescriptionTextView = missionDescriptionTextView;
    this.missionTitleTextView = missionTitleTextView;
    this.missionsGrayLabelTextView = missionsGrayLabelTextView;
    this.pendingButtonView = pendingButtonView;
    this.starsTextView = starsTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileMissionsGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileMissionsGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and the
    // explicit addView below does the attaching, so the inflated root itself is what gets bound.
    View root = inflater.inflate(R.layout.row_profile_missions_gray, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileMissionsGrayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block knows which one to name.
    missingId: {
      // Ids in this method come from two R classes, the imported one and a fully qualified one,
      // and each lookup uses exactly the class written on its line.
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomViewCompleted;
      View bottomViewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewCompleted == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so a failure inside that bind
      // surfaces before flameImageView and the later children are checked.
      LayoutMissionsBottomViewCompletedBinding bindingBottomViewCompleted = LayoutMissionsBottomViewCompletedBinding.bind(bottomViewCompleted);

      id = R.id.flameImageView;
      AppCompatImageView flameImageView = ViewBindings.findChildViewById(rootView, id);
      if (flameImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.missionDescriptionTextView;
      AppCompatTextView missionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.missionTitleTextView;
      AppCompatTextView missionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.missionsGrayLabelTextView;
      AppCompatTextView missionsGrayLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionsGrayLabelTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.pendingButtonView;
      View pendingButtonView = ViewBindings.findChildViewById(rootView, id);
      if (pendingButtonView == null) {
        break missingId;
      }
      LayoutMissionsGrayBottomViewBinding bindingPendingButtonView = LayoutMissionsGrayBottomViewBinding.bind(pendingButtonView);

      id = air.gr.atcom.mobile.goodys.R.id.starsTextView;
      AppCompatTextView starsTextView = ViewBindings.findChildViewById(rootView, id);
      if (starsTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new RowProfileMissionsGrayBinding((ConstraintLayout) rootView, backgroundImageView,
          bottomView, bindingBottomViewCompleted, flameImageView, missionDescriptionTextView,
          missionTitleTextView, missionsGrayLabelTextView, bindingPendingButtonView, starsTextView,
          topGuideline);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so a missing flameImageView is reported under its id/flameImageView
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
