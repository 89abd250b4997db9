/*
 * Holds typed references to the views of the row_profile_rewards_bonus_star layout, so callers can
 * reach them without repeated lookups. A caller either uses an inflate overload, which inflates
 * that layout and hands the root to bind, or passes an already inflated root to bind directly.
 * bind looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds; otherwise it throws, naming the first absent id. The instance keeps no state
 * beyond these final references, which the private constructor sets once.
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

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing which row layout it holds.
 */
public final class RowProfileRewardsBonusStarBinding implements ViewBinding {
  /**
   * The root of the row is kept private and exposed only through getRoot, which narrows the return
   * type to ConstraintLayout.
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
   * Despite its name this is bound as a ConstraintLayout. findChildViewById is generic, so the
   * assignment in bind casts the found view, and a different view class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout couponValueLinearLayout;

  @NonNull
  public final Guideline endVerticalGuideline;

  @NonNull
  public final AppCompatImageView fireImgV;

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

  @NonNull
  public final AppCompatImageView starImgV;

  @NonNull
  public final AppCompatTextView subtitleTxtV;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null lookup. Each argument is stored unchanged.
   */
  private RowProfileRewardsBonusStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull Guideline centerHorizontalGuideline,
      @NonNull AppCompatTextView couponAllStarValueTextView,
      @NonNull AppCompatTextView couponAllStarValueTypeTextView,
      @NonNull ConstraintLayout couponValueLinearLayout, @NonNull Guideline endVerticalGuideline,
      @NonNull AppCompatImageView fireImgV, @NonNull AppCompatTextView rewardAllStarCodeTextView,
      @NonNull AppCompatTextView rewardAllStarCodeTitleTextView,
      @NonNull AppCompatTextView rewardAllStarEndDateTextView,
      @NonNull AppCompatTextView rewardAllStarEndDateTitleTextView,
      @NonNull AppCompatTextView rewardAllStarStartDateTextView,
      @NonNull AppCompatTextView rewardAllStarStartDateTitleTextView,
      @NonNull AppCompatTextView rewardAllStarStatusExpiredTextView,
      @NonNull FrameLayout rewardInactiveShadowFrameLayout, @NonNull AppCompatImageView starImgV,
      @NonNull AppCompatTextView subtitleTxtV) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.couponAllStarValueTextView = couponAllStarValueTextView;
    this.couponAllStarValueTypeTextView = couponAllStarValueTypeTextView;
    this.couponValueLinearLayout = couponValueLinearLayout;
    this.endVerticalGuideline = endVerticalGuideline;
    this.fireImgV = fireImgV;
    this.rewardAllStarCodeTextView = rewardAllStarCodeTextView;
    this.rewardAllStarCodeTitleTextView = rewardAllStarCodeTitleTextView;
    this.rewardAllStarEndDateTextView = rewardAllStarEndDateTextView;
    this.rewardAllStarEndDateTitleTextView = rewardAllStarEndDateTitleTextView;
    this.rewardAllStarStartDateTextView = rewardAllStarStartDateTextView;
    this.rewardAllStarStartDateTitleTextView = rewardAllStarStartDateTitleTextView;
    this.rewardAllStarStatusExpiredTextView = rewardAllStarStatusExpiredTextView;
    this.rewardInactiveShadowFrameLayout = rewardInactiveShadowFrameLayout;
    this.starImgV = starImgV;
    this.subtitleTxtV = subtitleTxtV;
  }

  /**
   * Returns the same view that bind received. After inflate, that is the freshly inflated row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached. The caller must add it to a parent itself.
   */
  @NonNull
  public static RowProfileRewardsBonusStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater.inflate always with attachToRoot false, so it only supplies
   * LayoutParams for the root; when requested, attaching happens afterwards through addView. With
   * attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static RowProfileRewardsBonusStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_profile_rewards_bonus_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is absent, the exception is thrown after the
    // row has already been added to parent.
    return bind(root);
  }

  /**
   * Each required child is looked up in a fixed order, and the first null result leaves the
   * labeled block with id still holding that lookup's id. For example, if the first two lookups
   * succeed but couponAllStarValueTextView is absent, id stays at that view's id and the message
   * names it. The views already found are discarded, and only the first absent view is ever
   * reported.
   */
  @NonNull
  public static RowProfileRewardsBonusStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some ids come from the air.gr.atcom.mobile.goodys R class and others from this package's R
      // class. Whichever class supplies an id, that id must match a view inside the inflated root,
      // or the lookup returns null.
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
      ConstraintLayout couponValueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponValueLinearLayout == null) {
        break missingId;
      }

      id = R.id.endVerticalGuideline;
      Guideline endVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.fireImgV;
      AppCompatImageView fireImgV = ViewBindings.findChildViewById(rootView, id);
      if (fireImgV == null) {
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

      id = R.id.starImgV;
      AppCompatImageView starImgV = ViewBindings.findChildViewById(rootView, id);
      if (starImgV == null) {
        break missingId;
      }

      id = R.id.subtitleTxtV;
      AppCompatTextView subtitleTxtV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxtV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child lookup succeeded.
      return new RowProfileRewardsBonusStarBinding((ConstraintLayout) rootView,
          backgroundImageView, centerHorizontalGuideline, couponAllStarValueTextView,
          couponAllStarValueTypeTextView, couponValueLinearLayout, endVerticalGuideline, fireImgV,
          rewardAllStarCodeTextView, rewardAllStarCodeTitleTextView, rewardAllStarEndDateTextView,
          rewardAllStarEndDateTitleTextView, rewardAllStarStartDateTextView,
          rewardAllStarStartDateTitleTextView, rewardAllStarStatusExpiredTextView,
          rewardInactiveShadowFrameLayout, starImgV, subtitleTxtV);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, so the error names the view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
