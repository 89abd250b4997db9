/*
 * Holds typed references to the views of the row_profile_rewards_fixed_price layout. Callers
 * either use an inflate overload, which inflates that layout and hands the root to bind, or call
 * bind on a root they inflated themselves. bind resolves each required child by id in a fixed
 * order and constructs the instance only when all of them are present; otherwise it throws with
 * the name of the first missing id. All references are final and set once in the private
 * constructor.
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

/**
 * Compared with the bonus star row binding, this one has no fireImgV, starImgV or subtitleTxtV,
 * and its couponValueLinearLayout is a LinearLayout.
 */
public final class RowProfileRewardsFixedPriceBinding implements ViewBinding {
  /**
   * The root stays private and is returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final AppCompatTextView couponAllStarValueTextView;

  @NonNull
  public final AppCompatTextView couponAllStarValueTypeTextView;

  /**
   * Typed as LinearLayout here. The generic lookup in bind casts to this type, so a different view
   * class under this id throws ClassCastException.
   */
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

  @NonNull
  public final FrameLayout rewardInactiveShadowFrameLayout;

  /**
   * Only bind calls this constructor, after confirming that none of the fourteen child lookups
   * returned null.
   */
  private RowProfileRewardsFixedPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull Guideline centerHorizontalGuideline,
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

  /**
   * Returns exactly the view passed to bind, so callers that inflated through inflate receive the
   * row created there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root has no container LayoutParams and is left detached for the
   * caller to add.
   */
  @NonNull
  public static RowProfileRewardsFixedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so parent only supplies LayoutParams.
   * Attaching is a separate addView step that requires parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static RowProfileRewardsFixedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_profile_rewards_fixed_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view fails only once the row is
    // already in parent.
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null. For example, if
   * rewardAllStarEndDateTextView is absent, every lookup before it succeeds, id is left at that
   * view's id, and the break skips the return to reach the throw below. Later views are never
   * checked.
   */
  @NonNull
  public static RowProfileRewardsFixedPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are drawn partly from the air.gr.atcom.mobile.goodys R class and partly from
      // this package's R class. Each one must match a view inside the inflated root for the lookup
      // to succeed.
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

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

      id = air.gr.atcom.mobile.goodys.R.id.rewardInactiveShadowFrameLayout;
      FrameLayout rewardInactiveShadowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardInactiveShadowFrameLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowProfileRewardsFixedPriceBinding((ConstraintLayout) rootView,
          backgroundImageView, centerHorizontalGuideline, couponAllStarValueTextView,
          couponAllStarValueTypeTextView, couponValueLinearLayout, endVerticalGuideline,
          rewardAllStarCodeTextView, rewardAllStarCodeTitleTextView, rewardAllStarEndDateTextView,
          rewardAllStarEndDateTitleTextView, rewardAllStarStartDateTextView,
          rewardAllStarStartDateTitleTextView, rewardAllStarStatusExpiredTextView,
          rewardInactiveShadowFrameLayout);
    }
    // Only a break from the labeled block reaches this point. The resource name built from id
    // makes the message identify the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
