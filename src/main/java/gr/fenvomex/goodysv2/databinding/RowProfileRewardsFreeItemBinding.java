/*
 * Binds the row_profile_rewards_free_item layout to typed view fields. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up twelve views under that root by
 * id and hands them, with the root, to the private constructor. Every lookup must succeed before
 * an instance exists, so a binding that callers hold has every field non-null. All fields are
 * final and point into that one tree, and callers reach its top view through getRoot.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileRewardsFreeItemBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final LinearLayout dateLinearLayout;

  @NonNull
  public final LinearLayout endDateLinearLayout;

  @NonNull
  public final AppCompatTextView rewardCodeTitleOneTextView;

  @NonNull
  public final AppCompatTextView rewardCodeTitleTwoTextView;

  @NonNull
  public final FrameLayout rewardFreeInactiveShadowFrameLayout;

  @NonNull
  public final AppCompatTextView rewardFreeItemEndDateTextView;

  @NonNull
  public final AppCompatTextView rewardFreeItemEndDateTitleTextView;

  @NonNull
  public final AppCompatTextView rewardFreeItemStartDateTextView;

  @NonNull
  public final AppCompatTextView rewardFreeItemStartDateTitleTextView;

  @NonNull
  public final AppCompatTextView rewardFreeItemStatusTextView;

  @NonNull
  public final LinearLayout startDateLinearLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view. The
   * constructor stores the references as given and checks nothing itself.
   */
  private RowProfileRewardsFreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull LinearLayout dateLinearLayout,
      @NonNull LinearLayout endDateLinearLayout, @NonNull AppCompatTextView rewardCodeTitleOneTextView,
      @NonNull AppCompatTextView rewardCodeTitleTwoTextView,
      @NonNull FrameLayout rewardFreeInactiveShadowFrameLayout,
      @NonNull AppCompatTextView rewardFreeItemEndDateTextView,
      @NonNull AppCompatTextView rewardFreeItemEndDateTitleTextView,
      @NonNull AppCompatTextView rewardFreeItemStartDateTextView,
      @NonNull AppCompatTextView rewardFreeItemStartDateTitleTextView,
      @NonNull AppCompatTextView rewardFreeItemStatusTextView,
      @NonNull LinearLayout startDateLinearLayout) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.dateLinearLayout = dateLinearLayout;
    this.endDateLinearLayout = endDateLinearLayout;
    this.rewardCodeTitleOneTextView = rewardCodeTitleOneTextView;
    this.rewardCodeTitleTwoTextView = rewardCodeTitleTwoTextView;
    this.rewardFreeInactiveShadowFrameLayout = rewardFreeInactiveShadowFrameLayout;
    this.rewardFreeItemEndDateTextView = rewardFreeItemEndDateTextView;
    this.rewardFreeItemEndDateTitleTextView = rewardFreeItemEndDateTitleTextView;
    this.rewardFreeItemStartDateTextView = rewardFreeItemStartDateTextView;
    this.rewardFreeItemStartDateTitleTextView = rewardFreeItemStartDateTitleTextView;
    this.rewardFreeItemStatusTextView = rewardFreeItemStatusTextView;
    this.startDateLinearLayout = startDateLinearLayout;
  }

  /**
   * Returns the same ConstraintLayout on every call. After inflate(inflater), or inflate with
   * attachToParent false, this view has no parent, so the caller must add it to a hierarchy before
   * it can be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root therefore gets no layout params
   * resolved against a parent and stays detached.
   */
  @NonNull
  public static RowProfileRewardsFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static RowProfileRewardsFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. The explicit addView below then attaches the root at most once, and only
    // when asked.
    View root = inflater.inflate(R.layout.row_profile_rewards_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one that is not found under rootView. If,
   * for example, both dateLinearLayout and rewardFreeItemStatusTextView are absent, the exception
   * names only dateLinearLayout. The final cast also requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static RowProfileRewardsFreeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block with id still holding the lookup that failed. Only a
    // complete set of views reaches the return inside the block, so the code after it runs solely
    // on failure.
    missingId: {
      // This id constant, like most here, is read from a different package's R class. Only
      // dateLinearLayout, endDateLinearLayout and startDateLinearLayout use the imported R.
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.dateLinearLayout;
      LinearLayout dateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayout == null) {
        break missingId;
      }

      id = R.id.endDateLinearLayout;
      LinearLayout endDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardCodeTitleOneTextView;
      AppCompatTextView rewardCodeTitleOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCodeTitleOneTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardCodeTitleTwoTextView;
      AppCompatTextView rewardCodeTitleTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCodeTitleTwoTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardFreeInactiveShadowFrameLayout;
      FrameLayout rewardFreeInactiveShadowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardFreeInactiveShadowFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardFreeItemEndDateTextView;
      AppCompatTextView rewardFreeItemEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardFreeItemEndDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardFreeItemEndDateTitleTextView;
      AppCompatTextView rewardFreeItemEndDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardFreeItemEndDateTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardFreeItemStartDateTextView;
      AppCompatTextView rewardFreeItemStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardFreeItemStartDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardFreeItemStartDateTitleTextView;
      AppCompatTextView rewardFreeItemStartDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardFreeItemStartDateTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardFreeItemStatusTextView;
      AppCompatTextView rewardFreeItemStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardFreeItemStatusTextView == null) {
        break missingId;
      }

      id = R.id.startDateLinearLayout;
      LinearLayout startDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLinearLayout == null) {
        break missingId;
      }

      // The cast is the one type check made on rootView itself. A root of another type throws
      // ClassCastException here, after every lookup has already passed.
      return new RowProfileRewardsFreeItemBinding((ConstraintLayout) rootView,
          backgroundImageView, dateLinearLayout, endDateLinearLayout, rewardCodeTitleOneTextView,
          rewardCodeTitleTwoTextView, rewardFreeInactiveShadowFrameLayout,
          rewardFreeItemEndDateTextView, rewardFreeItemEndDateTitleTextView,
          rewardFreeItemStartDateTextView, rewardFreeItemStartDateTitleTextView,
          rewardFreeItemStatusTextView, startDateLinearLayout);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name, so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
