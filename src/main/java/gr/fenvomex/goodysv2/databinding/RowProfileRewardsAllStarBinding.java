/*
 * Binds the row_profile_rewards_all_star layout, a ConstraintLayout root with image and text
 * views, two guidelines, a LinearLayout and a FrameLayout. The inflate overloads inflate the
 * layout and delegate to bind, which can also take a root inflated elsewhere. bind checks fourteen
 * children in a fixed order, and the first one missing aborts with an exception naming its id.
 * Only when all fourteen are present does it call the private constructor, which fills every
 * public field once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileRewardsAllStarBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final AppCompatTextView couponAllStarValueTextView;

  @NonNull
  public final AppCompatTextView couponAllStarValueTypeTextView;

  @NonNull
  public final LinearLayout couponValueLinearLayout;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final AppCompatTextView rewardAllStarCodeTextView;

  @NonNull
  public final AppCompatTextView rewardAllStarCodeTitleTextView;

  @NonNull
  public final AppCompatTextView rewardAllStarEndDateTextView;

  @NonNull
  public final AppCompatTextView rewardAllStarEndDateTitleTextView;

  @NonNull
  public final AppCompatTextView rewardAllStarStartDateTextView;

  @NonNull
  public final AppCompatTextView rewardAllStarStartDateTitleTextView;

  @NonNull
  public final AppCompatTextView rewardAllStarStatusExpiredTextView;

  /**
   * The last child checked in bind, so it is reported as missing only when the thirteen checks
   * before it have passed.
   */
  @NonNull
  public final FrameLayout rewardInactiveShadowFrameLayout;

  /**
   * Only bind invokes this, passing the root plus fourteen views that have each been checked for
   * null.
   */
  private RowProfileRewardsAllStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView,
      @NonNull Guideline centerHorizontalGuideline,
      @NonNull AppCompatTextView couponAllStarValueTextView,
      @NonNull AppCompatTextView couponAllStarValueTypeTextView,
      @NonNull LinearLayout couponValueLinearLayout, @NonNull Guideline endVerticalGuideline,
      @NonNull AppCompatTextView rewardAllStarCodeTextView,
      @NonNull AppCompatTextView rewardAllStarCodeTitleTextView,
      @NonNull AppCompatTextView rewardAllStarEndDateTextView,
      @NonNull AppCompatTextView rewardAllStarEndDateTitleTextView,
      @NonNull AppCompatTextView rewardAllStarStartDateTextView,
      @NonNull AppCompatTextView rewardAllStarStartDateTitleTextView,
      @NonNull AppCompatTextView rewardAllStarStatusExpiredTextView,
      @NonNull FrameLayout rewardInactiveShadowFrameLayout) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.couponAllStarValueTextView = couponAllStarValueTextView;
    this.couponAllStarValueTypeTextView = couponAllStarValueTypeTextView;
    this.couponValueLinearLayout = couponValueLinearLayout;
    this.endVerticalGuideline = endVerticalGuideline;
    this.rewardAllStarCodeTextView = rewardAllStarCodeTextView;
    this.rewardAllStarCodeTitleTextView = rewardAllStarCodeTitleTextView;
    this.rewardAllStarEndDateTextView = rewardAllStarEndDateTextView;
    this.rewardAllStarEndDateTitleTextView = rewardAllStarEndDateTitleTextView;
    this.rewardAllStarStartDateTextView = rewardAllStarStartDateTextView;
    this.rewardAllStarStartDateTitleTextView = rewardAllStarStartDateTitleTextView;
    this.rewardAllStarStatusExpiredTextView = rewardAllStarStatusExpiredTextView;
    this.rewardInactiveShadowFrameLayout = rewardInactiveShadowFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileRewardsAllStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileRewardsAllStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in all cases. A given parent only supplies layout params,
    // and the addView below attaches the root, so bind always gets the row root.
    View root = inflater.inflate(R.layout.row_profile_rewards_all_star, parent, false);
    // Passing true while parent is null fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileRewardsAllStarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the child that was
    // not found; the block itself always returns on success.
    missingId: {
      // Ids come from two R classes, the fully qualified one and the imported one, and each lookup
      // uses exactly the class written on its line.
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // The guideline, linear layout and second guideline ids use the imported R class, unlike the
      // text-view ids around them.
      id = R.id.centerHorizontalGuideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.couponAllStarValueTextView;
      AppCompatTextView couponAllStarValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponAllStarValueTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.couponAllStarValueTypeTextView;
      AppCompatTextView couponAllStarValueTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponAllStarValueTypeTextView == null) {
        break missingId;
      }

      // Order decides which id is reported. If couponValueLinearLayout and endVerticalGuideline
      // are both missing, only couponValueLinearLayout is named, because its break runs first.
      id = R.id.couponValueLinearLayout;
      LinearLayout couponValueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponValueLinearLayout == null) {
        break missingId;
      }

      id = R.id.endVerticalGuideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      // The remaining text views all use the fully qualified R class and are checked strictly in
      // declaration order.
      id = air.gr.atcom.mobile.goodys.R.id.rewardAllStarCodeTextView;
      AppCompatTextView rewardAllStarCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllStarCodeTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardAllStarCodeTitleTextView;
      AppCompatTextView rewardAllStarCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllStarCodeTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardAllStarEndDateTextView;
      AppCompatTextView rewardAllStarEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllStarEndDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardAllStarEndDateTitleTextView;
      AppCompatTextView rewardAllStarEndDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllStarEndDateTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardAllStarStartDateTextView;
      AppCompatTextView rewardAllStarStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllStarStartDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardAllStarStartDateTitleTextView;
      AppCompatTextView rewardAllStarStartDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllStarStartDateTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardAllStarStatusExpiredTextView;
      AppCompatTextView rewardAllStarStatusExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllStarStatusExpiredTextView == null) {
        break missingId;
      }

      // The final check; passing it means all fourteen children were found.
      id = air.gr.atcom.mobile.goodys.R.id.rewardInactiveShadowFrameLayout;
      FrameLayout rewardInactiveShadowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardInactiveShadowFrameLayout == null) {
        break missingId;
      }

      // The root cast happens only after every child check; a non-ConstraintLayout root throws
      // ClassCastException here instead of the missing-view error.
      return new RowProfileRewardsAllStarBinding((ConstraintLayout) rootView, backgroundImageView,
          centerHorizontalGuideline, couponAllStarValueTextView, couponAllStarValueTypeTextView,
          couponValueLinearLayout, endVerticalGuideline, rewardAllStarCodeTextView,
          rewardAllStarCodeTitleTextView, rewardAllStarEndDateTextView,
          rewardAllStarEndDateTitleTextView, rewardAllStarStartDateTextView,
          rewardAllStarStartDateTitleTextView, rewardAllStarStatusExpiredTextView,
          rewardInactiveShadowFrameLayout);
    }
    // getResourceName converts the id left by the break into its full name. It throws
    // Resources.NotFoundException instead if the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
