/*
 * Holds direct references to the views of the row_premium_promo layout, so callers can read and
 * update them without repeated lookups. A binding comes from one of two routes: inflate builds the
 * layout and hands the new root to bind, or bind is given a root that is already inflated. bind
 * looks up twenty-seven child views by id in a fixed order and constructs the object only when
 * every one is found; otherwise it throws, naming the first absent id. All fields are final and
 * set once in the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;
import gr.fenvomex.goodysv2.ui.custom.loyaltyLevel.LoyaltyLevelView;

public final class RowPremiumPromoBinding implements ViewBinding {
  /**
   * Root of the row, typed ConstraintLayout because bind casts the given view to that type before
   * construction; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * A Guideline only positions constraints and draws nothing, yet it still has an id here and bind
   * fails if the layout lacks it.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final AppCompatTextView loyaltyHistoryTextView;

  @NonNull
  public final AppCompatImageView loyaltyInfoAllStarImageView;

  @NonNull
  public final AppCompatImageView loyaltyInfoImgV;

  @NonNull
  public final AppCompatTextView loyaltyLevelTextView;

  /**
   * Typed as the app's own LoyaltyLevelView, so the view under this id must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LoyaltyLevelView loyaltyLevelViewLayout;

  @NonNull
  public final ConstraintLayout loyaltyVoucherLayout;

  @NonNull
  public final AppCompatImageView mainPromoBackgroundImageView;

  @NonNull
  public final ConstraintLayout mrDigiLayout;

  @NonNull
  public final AppCompatTextView phoneNumberTextView;

  @NonNull
  public final AppCompatImageView premiumDigiImageView;

  @NonNull
  public final AppCompatTextView premiumStarTextView;

  @NonNull
  public final AppCompatTextView premiumStarValueTextView;

  @NonNull
  public final AppCompatTextView premiumTitleTextView;

  @NonNull
  public final AppCompatTextView premiumVoucherTextView;

  @NonNull
  public final AppCompatTextView premiumVoucherValueTextView;

  /**
   * Declared as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View progressBackgroundView;

  @NonNull
  public final ConstraintLayout qrCodeLoyaltyContainer;

  /**
   * The one text field typed as the platform TextView rather than AppCompatTextView; since
   * AppCompatTextView extends TextView, either kind of view under this id satisfies it.
   */
  @NonNull
  public final TextView qrCodeTxtV;

  @NonNull
  public final AppCompatImageView qrcodeDefaultImgV;

  @NonNull
  public final AppCompatTextView remainderPointsTextView;

  @NonNull
  public final AppCompatTextView remainerValueTextView;

  @NonNull
  public final ConstraintLayout starLayout;

  @NonNull
  public final AppCompatImageView voucherGiftImageView;

  @NonNull
  public final ConstraintLayout voucherLayout;

  @NonNull
  public final AppCompatSeekBar voucherSeekBar;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor just stores them.
   */
  private RowPremiumPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull Guideline centerGuideLine,
      @NonNull AppCompatTextView loyaltyHistoryTextView,
      @NonNull AppCompatImageView loyaltyInfoAllStarImageView,
      @NonNull AppCompatImageView loyaltyInfoImgV, @NonNull AppCompatTextView loyaltyLevelTextView,
      @NonNull LoyaltyLevelView loyaltyLevelViewLayout,
      @NonNull ConstraintLayout loyaltyVoucherLayout,
      @NonNull AppCompatImageView mainPromoBackgroundImageView,
      @NonNull ConstraintLayout mrDigiLayout, @NonNull AppCompatTextView phoneNumberTextView,
      @NonNull AppCompatImageView premiumDigiImageView,
      @NonNull AppCompatTextView premiumStarTextView,
      @NonNull AppCompatTextView premiumStarValueTextView,
      @NonNull AppCompatTextView premiumTitleTextView,
      @NonNull AppCompatTextView premiumVoucherTextView,
      @NonNull AppCompatTextView premiumVoucherValueTextView,
      @NonNull View progressBackgroundView, @NonNull ConstraintLayout qrCodeLoyaltyContainer,
      @NonNull TextView qrCodeTxtV, @NonNull AppCompatImageView qrcodeDefaultImgV,
      @NonNull AppCompatTextView remainderPointsTextView,
      @NonNull AppCompatTextView remainerValueTextView, @NonNull ConstraintLayout starLayout,
      @NonNull AppCompatImageView voucherGiftImageView, @NonNull ConstraintLayout voucherLayout,
      @NonNull AppCompatSeekBar voucherSeekBar) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.centerGuideLine = centerGuideLine;
    this.loyaltyHistoryTextView = loyaltyHistoryTextView;
    this.loyaltyInfoAllStarImageView = loyaltyInfoAllStarImageView;
    this.loyaltyInfoImgV = loyaltyInfoImgV;
    this.loyaltyLevelTextView = loyaltyLevelTextView;
    this.loyaltyLevelViewLayout = loyaltyLevelViewLayout;
    this.loyaltyVoucherLayout = loyaltyVoucherLayout;
    this.mainPromoBackgroundImageView = mainPromoBackgroundImageView;
    this.mrDigiLayout = mrDigiLayout;
    this.phoneNumberTextView = phoneNumberTextView;
    this.premiumDigiImageView = premiumDigiImageView;
    this.premiumStarTextView = premiumStarTextView;
    this.premiumStarValueTextView = premiumStarValueTextView;
    this.premiumTitleTextView = premiumTitleTextView;
    this.premiumVoucherTextView = premiumVoucherTextView;
    this.premiumVoucherValueTextView = premiumVoucherValueTextView;
    this.progressBackgroundView = progressBackgroundView;
    this.qrCodeLoyaltyContainer = qrCodeLoyaltyContainer;
    this.qrCodeTxtV = qrCodeTxtV;
    this.qrcodeDefaultImgV = qrcodeDefaultImgV;
    this.remainderPointsTextView = remainderPointsTextView;
    this.remainerValueTextView = remainerValueTextView;
    this.starLayout = starLayout;
    this.voucherGiftImageView = voucherGiftImageView;
    this.voucherLayout = voucherLayout;
    this.voucherSeekBar = voucherSeekBar;
  }

  /**
   * Covariant override of ViewBinding's getRoot, so callers get a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment; because no container is given, the
   * inflater generates no parent-derived layout params for the root, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static RowPremiumPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params for the root, while attaching
   * is always false there so the inflater returns the new root rather than the parent, which is
   * the view bind needs. When attachToParent is true the root is added afterwards, which requires
   * parent to be non-null. Example: inflate(inflater, list, false) yields a detached row carrying
   * list's layout params.
   */
  @NonNull
  public static RowPremiumPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_premium_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPremiumPromoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first failure, so a layout lacking both loyaltyInfoImgV and starLayout
    // reports only loyaltyInfoImgV, the earlier of the two in this order.
    missingId: {
      id = R.id.appCompatImageView5;
      // findChildViewById returns a type inferred from the variable it is assigned to, so a view
      // of an unrelated class under this id fails with ClassCastException at the assignment
      // instead of the missing-view error below.
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.centerGuideLine;
      Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      // This id, and several below, are taken from a fully qualified R class in a different
      // package from the imported one; whichever R class supplies it, the value must match an id
      // present in this layout or bind breaks out here.
      id = air.gr.atcom.mobile.goodys.R.id.loyaltyHistoryTextView;
      AppCompatTextView loyaltyHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyInfoAllStarImageView;
      AppCompatImageView loyaltyInfoAllStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoAllStarImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyInfoImgV;
      AppCompatImageView loyaltyInfoImgV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoImgV == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyLevelTextView;
      AppCompatTextView loyaltyLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLevelTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyLevelViewLayout;
      // The lookup yields the custom view type directly, so no separate cast is needed when the
      // field is assigned.
      LoyaltyLevelView loyaltyLevelViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLevelViewLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyVoucherLayout;
      ConstraintLayout loyaltyVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyVoucherLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.mainPromoBackgroundImageView;
      AppCompatImageView mainPromoBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainPromoBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.mrDigiLayout;
      ConstraintLayout mrDigiLayout = ViewBindings.findChildViewById(rootView, id);
      if (mrDigiLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.phoneNumberTextView;
      AppCompatTextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.premiumDigiImageView;
      AppCompatImageView premiumDigiImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumDigiImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.premiumStarTextView;
      AppCompatTextView premiumStarTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumStarTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.premiumStarValueTextView;
      AppCompatTextView premiumStarValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumStarValueTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.premiumTitleTextView;
      AppCompatTextView premiumTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.premiumVoucherTextView;
      AppCompatTextView premiumVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumVoucherTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.premiumVoucherValueTextView;
      AppCompatTextView premiumVoucherValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumVoucherValueTextView == null) {
        break missingId;
      }

      id = R.id.progressBackgroundView;
      // Looked up as plain View, so any view class under this id passes the check.
      View progressBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (progressBackgroundView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.qrCodeLoyaltyContainer;
      ConstraintLayout qrCodeLoyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLoyaltyContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.qrCodeTxtV;
      // Looked up as TextView, so both platform and AppCompat text views pass here.
      TextView qrCodeTxtV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTxtV == null) {
        break missingId;
      }

      id = R.id.qrcodeDefaultImgV;
      AppCompatImageView qrcodeDefaultImgV = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeDefaultImgV == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.remainderPointsTextView;
      AppCompatTextView remainderPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainderPointsTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.remainerValueTextView;
      AppCompatTextView remainerValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainerValueTextView == null) {
        break missingId;
      }

      id = R.id.starLayout;
      ConstraintLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.voucherGiftImageView;
      AppCompatImageView voucherGiftImageView = ViewBindings.findChildViewById(rootView, id);
      if (voucherGiftImageView == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      ConstraintLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.voucherSeekBar;
      AppCompatSeekBar voucherSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voucherSeekBar == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here even when all children exist.
      return new RowPremiumPromoBinding((ConstraintLayout) rootView, appCompatImageView5,
          centerGuideLine, loyaltyHistoryTextView, loyaltyInfoAllStarImageView, loyaltyInfoImgV,
          loyaltyLevelTextView, loyaltyLevelViewLayout, loyaltyVoucherLayout,
          mainPromoBackgroundImageView, mrDigiLayout, phoneNumberTextView, premiumDigiImageView,
          premiumStarTextView, premiumStarValueTextView, premiumTitleTextView,
          premiumVoucherTextView, premiumVoucherValueTextView, progressBackgroundView,
          qrCodeLoyaltyContainer, qrCodeTxtV, qrcodeDefaultImgV, remainderPointsTextView,
          remainerValueTextView, starLayout, voucherGiftImageView, voucherLayout, voucherSeekBar);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // the message ends with something like id/starLayout and identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException, so callers of bind and inflate
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
