/*
 * Binds the main mission layout, a ConstraintLayout holding sixteen child views: eight text views,
 * four image views, a button, a FrameLayout and two Guidelines, each exposed as a public final
 * field. inflate creates the tree and passes the root to bind. bind searches for every child by id
 * in alphabetical field order and stops at the first one absent, so only that one is reported.
 * When all sixteen are present, the private constructor stores them with the root, and nothing
 * reassigns them afterwards.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutMissionsViewBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView allMissionsTextView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final AppCompatImageView bottomImageView;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * Guidelines are ConstraintLayout positioning helpers; they are found and held like the other
   * children, so a layout without this id fails bind too.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView flameImageView;

  @NonNull
  public final AppCompatTextView ignoreTextView;

  @NonNull
  public final AppCompatImageView indicatorView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatTextView missionDescriptionTextView;

  @NonNull
  public final AppCompatTextView missionTitleTextView;

  @NonNull
  public final AppCompatTextView starsTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Parameters follow the same order as the lookups in bind, and the call at the end of bind
   * passes them by position; reordering one side without the other would swap views of equal type,
   * such as two text views, with no compile error.
   */
  private LayoutMissionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatTextView allMissionsTextView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull AppCompatImageView bottomImageView,
      @NonNull FrameLayout bottomView, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView flameImageView, @NonNull AppCompatTextView ignoreTextView,
      @NonNull AppCompatImageView indicatorView, @NonNull AppCompatTextView labelTextView,
      @NonNull AppCompatTextView missionDescriptionTextView,
      @NonNull AppCompatTextView missionTitleTextView, @NonNull AppCompatTextView starsTextView,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.allMissionsTextView = allMissionsTextView;
    this.backgroundImageView = backgroundImageView;
    this.bottomImageView = bottomImageView;
    this.bottomView = bottomView;
    this.endGuideline = endGuideline;
    this.flameImageView = flameImageView;
    this.ignoreTextView = ignoreTextView;
    this.indicatorView = indicatorView;
    this.labelTextView = labelTextView;
    this.missionDescriptionTextView = missionDescriptionTextView;
    this.missionTitleTextView = missionTitleTextView;
    this.starsTextView = starsTextView;
    this.startGuideline = startGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so changes made through it show in the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static LayoutMissionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the flag handles attaching below, and a true flag needs a non-null
    // parent, whose layout params the inflater still uses.
    View root = inflater.inflate(R.layout.layout_missions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionsViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Sixteen searches run in sequence; on a complete layout all of them succeed, and the first
      // failure skips every later one.
      id = air.gr.atcom.mobile.goodys.R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.allMissionsTextView;
      AppCompatTextView allMissionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allMissionsTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomImageView;
      AppCompatImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      // bottomView, endGuideline, flameImageView, indicatorView, labelTextView and startGuideline
      // use ids from gr.fenvomex.goodysv2.R. The rest use air.gr.atcom.mobile.goodys.R. A view is
      // found only if its id equals the value of the class used.
      id = R.id.bottomView;
      // findChildViewById is generic, so the type is checked only at this assignment: a view with
      // this id of another type throws ClassCastException here, not the NullPointerException
      // below.
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The id must exist as a field of the R class named here; otherwise this reference does not
      // compile.
      id = R.id.flameImageView;
      AppCompatImageView flameImageView = ViewBindings.findChildViewById(rootView, id);
      if (flameImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.ignoreTextView;
      AppCompatTextView ignoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (ignoreTextView == null) {
        break missingId;
      }

      // indicatorView also appears in both completed-mission bindings, read there from the same
      // imported R class.
      id = R.id.indicatorView;
      AppCompatImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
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

      id = air.gr.atcom.mobile.goodys.R.id.starsTextView;
      AppCompatTextView starsTextView = ViewBindings.findChildViewById(rootView, id);
      if (starsTextView == null) {
        break missingId;
      }

      // startGuideline comes after starsTextView because the searches follow alphabetical field
      // order, so the two guidelines are not checked together.
      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all sixteen searches succeed; a root of
      // another type throws ClassCastException here rather than the NullPointerException below.
      return new LayoutMissionsViewBinding((ConstraintLayout) rootView, actionButton,
          allMissionsTextView, backgroundImageView, bottomImageView, bottomView, endGuideline,
          flameImageView, ignoreTextView, indicatorView, labelTextView, missionDescriptionTextView,
          missionTitleTextView, starsTextView, startGuideline, subtitleTextView, titleTextView);
    }
    // Example: if only missionTitleTextView is absent, the first eleven searches pass, id is set
    // to its value, the block breaks, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
