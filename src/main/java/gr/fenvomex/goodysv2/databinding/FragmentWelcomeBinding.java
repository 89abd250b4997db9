/*
 * Binds the welcome layout's seventeen named children to public final fields under a
 * ConstraintLayout root. They include buttons, text views, image views, nested layouts, a
 * ViewPager2 and a PageIndicatorView2. inflate creates the tree and passes its root to bind, which
 * looks every child up by id in field order and constructs the holder only after all seventeen are
 * found. A single absent child stops binding with a NullPointerException naming that child's id,
 * so the inflated layout must contain every id looked up here. Nothing in this class connects the
 * pager to the indicator or sets listeners; callers do that through the fields.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView2;

import gr.fenvomex.goodysv2.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any widget type under this id is accepted. For the typed fields, a
   * view of another type under the same id would fail with ClassCastException when assigned in
   * bind.
   */
  @NonNull
  public final View bottomEmptyView;

  @NonNull
  public final AppCompatImageView burgerHouseLogo;

  @NonNull
  public final AppCompatTextView carouselItemTitle;

  @NonNull
  public final ConstraintLayout createAccountLayout;

  @NonNull
  public final AppCompatTextView createAccountTextView;

  @NonNull
  public final ViewPager2 dashboardViewPager2;

  @NonNull
  public final LinearLayout deliveryTakeawayButton;

  @NonNull
  public final AppCompatTextView homeTakeAwayStoreAddressTextView;

  @NonNull
  public final AppCompatTextView homeTakeAwayTitleTextView;

  @NonNull
  public final AppCompatTextView loginIntoAccountTextView;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final AppCompatImageView orderRatingStickerButton;

  /**
   * This view is bound on its own, like dashboardViewPager2, and no code here links the two.
   */
  @NonNull
  public final PageIndicatorView2 pageIndicatorView2;

  @NonNull
  public final AppCompatTextView quickOrderTextView;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final AppCompatImageView storeImageView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * Parameters follow the same order as the fields and the lookups in bind; the constructor only
   * stores them.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomEmptyView,
      @NonNull AppCompatImageView burgerHouseLogo, @NonNull AppCompatTextView carouselItemTitle,
      @NonNull ConstraintLayout createAccountLayout,
      @NonNull AppCompatTextView createAccountTextView,
      @NonNull ViewPager2 dashboardViewPager2, @NonNull LinearLayout deliveryTakeawayButton,
      @NonNull AppCompatTextView homeTakeAwayStoreAddressTextView,
      @NonNull AppCompatTextView homeTakeAwayTitleTextView,
      @NonNull AppCompatTextView loginIntoAccountTextView, @NonNull MaterialButton orderButton,
      @NonNull AppCompatImageView orderRatingStickerButton,
      @NonNull PageIndicatorView2 pageIndicatorView2, @NonNull AppCompatTextView quickOrderTextView,
      @NonNull MaterialButton registerButton, @NonNull AppCompatImageView storeImageView,
      @NonNull LinearLayout titleLinearLayout) {
    this.rootView = rootView;
    this.bottomEmptyView = bottomEmptyView;
    this.burgerHouseLogo = burgerHouseLogo;
    this.carouselItemTitle = carouselItemTitle;
    this.createAccountLayout = createAccountLayout;
    this.createAccountTextView = createAccountTextView;
    this.dashboardViewPager2 = dashboardViewPager2;
    this.deliveryTakeawayButton = deliveryTakeawayButton;
    this.homeTakeAwayStoreAddressTextView = homeTakeAwayStoreAddressTextView;
    this.homeTakeAwayTitleTextView = homeTakeAwayTitleTextView;
    this.loginIntoAccountTextView = loginIntoAccountTextView;
    this.orderButton = orderButton;
    this.orderRatingStickerButton = orderRatingStickerButton;
    this.pageIndicatorView2 = pageIndicatorView2;
    this.quickOrderTextView = quickOrderTextView;
    this.registerButton = registerButton;
    this.storeImageView = storeImageView;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it gets the parent's layout
    // params. addView below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for all seventeen lookups. A break skips the
    // constructor call and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.bottomEmptyView;
      View bottomEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmptyView == null) {
        break missingId;
      }

      id = R.id.burgerHouseLogo;
      AppCompatImageView burgerHouseLogo = ViewBindings.findChildViewById(rootView, id);
      if (burgerHouseLogo == null) {
        break missingId;
      }

      // This id, like most below, is read from an R class in a different package from the one
      // imported for the layout. findChildViewById compares only the int value against the ids in
      // the inflated tree.
      id = air.gr.atcom.mobile.goodys.R.id.carouselItemTitle;
      AppCompatTextView carouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTitle == null) {
        break missingId;
      }

      id = R.id.createAccountLayout;
      ConstraintLayout createAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.createAccountTextView;
      AppCompatTextView createAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.dashboardViewPager2;
      ViewPager2 dashboardViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardViewPager2 == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.deliveryTakeawayButton;
      LinearLayout deliveryTakeawayButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTakeawayButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.homeTakeAwayStoreAddressTextView;
      AppCompatTextView homeTakeAwayStoreAddressTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (homeTakeAwayStoreAddressTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.homeTakeAwayTitleTextView;
      AppCompatTextView homeTakeAwayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTakeAwayTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loginIntoAccountTextView;
      AppCompatTextView loginIntoAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginIntoAccountTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderButton;
      MaterialButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingStickerButton;
      AppCompatImageView orderRatingStickerButton = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingStickerButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.pageIndicatorView2;
      PageIndicatorView2 pageIndicatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView2 == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderTextView;
      AppCompatTextView quickOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderTextView == null) {
        break missingId;
      }

      // The only id in this method read from this package's R class.
      id = gr.fenvomex.core.R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeImageView;
      AppCompatImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, bottomEmptyView,
          burgerHouseLogo, carouselItemTitle, createAccountLayout, createAccountTextView,
          dashboardViewPager2, deliveryTakeawayButton, homeTakeAwayStoreAddressTextView,
          homeTakeAwayTitleTextView, loginIntoAccountTextView, orderButton, orderRatingStickerButton,
          pageIndicatorView2, quickOrderTextView, registerButton, storeImageView,
          titleLinearLayout);
    }
    // If createAccountLayout is missing and every earlier child is present, id holds that child's
    // id here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
