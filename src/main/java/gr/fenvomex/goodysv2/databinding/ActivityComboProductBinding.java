/*
 * Gives typed access to the views of the combo product activity layout: the add-to-basket and
 * become-all-star buttons, a back button and toolbar, a scroll view, the product card with image,
 * title, description, price, discount price, points and out-of-stock text, a quantity picker, a
 * section list, a blur view, a fragment container and several bottom layouts. Callers get an
 * instance from inflate or bind, then read the public final fields. bind looks up twenty-five
 * children by id, one after another, and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first id that was absent.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;
import gr.fenvomex.goodysv2.ui.custom.counter.NumberPickerView;

public final class ActivityComboProductBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToBasketButton;

  @NonNull
  public final AppCompatImageButton backButtonImageView;

  @NonNull
  public final MaterialButton becomeAllStarButton;

  @NonNull
  public final ConstraintLayout bottomAllStarConstraintLayout;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ConstraintLayout bottomLayoutsContainer;

  @NonNull
  public final AppCompatImageView bottomSheetImageView;

  @NonNull
  public final ConstraintLayout bottomSheetView;

  /**
   * Typed as a plain View, so any view class under this id is accepted and callers get only View
   * methods on it.
   */
  @NonNull
  public final View comboBlurView;

  @NonNull
  public final RecyclerView comboSectionRecyclerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView membersOnlyImageView;

  @NonNull
  public final AppCompatTextView outOfStockTextView;

  @NonNull
  public final AppCompatImageView productBackgroundImageView;

  @NonNull
  public final CardView productCardView;

  @NonNull
  public final NumberPickerView productCounterView;

  @NonNull
  public final AppCompatTextView productDescriptionTextView;

  @NonNull
  public final AppCompatTextView productDiscountPriceTextView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final FrameLayout productPointsFrameLayout;

  /**
   * Typed as AppCompatTextView, so callers set text on it; an image view under this id would fail
   * in bind.
   */
  @NonNull
  public final AppCompatTextView productPointsImageView;

  @NonNull
  public final AppCompatTextView productPriceTextView;

  @NonNull
  public final AppCompatTextView productTitleTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance. The arguments are assigned in the same
   * order as bind passes them, and every field is final.
   */
  private ActivityComboProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToBasketButton,
      @NonNull AppCompatImageButton backButtonImageView,
      @NonNull MaterialButton becomeAllStarButton,
      @NonNull ConstraintLayout bottomAllStarConstraintLayout,
      @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull ConstraintLayout bottomLayoutsContainer,
      @NonNull AppCompatImageView bottomSheetImageView,
      @NonNull ConstraintLayout bottomSheetView, @NonNull View comboBlurView,
      @NonNull RecyclerView comboSectionRecyclerView, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView membersOnlyImageView,
      @NonNull AppCompatTextView outOfStockTextView,
      @NonNull AppCompatImageView productBackgroundImageView, @NonNull CardView productCardView,
      @NonNull NumberPickerView productCounterView,
      @NonNull AppCompatTextView productDescriptionTextView,
      @NonNull AppCompatTextView productDiscountPriceTextView,
      @NonNull AppCompatImageView productImageView,
      @NonNull FrameLayout productPointsFrameLayout,
      @NonNull AppCompatTextView productPointsImageView,
      @NonNull AppCompatTextView productPriceTextView,
      @NonNull AppCompatTextView productTitleTextView, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addToBasketButton = addToBasketButton;
    this.backButtonImageView = backButtonImageView;
    this.becomeAllStarButton = becomeAllStarButton;
    this.bottomAllStarConstraintLayout = bottomAllStarConstraintLayout;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.bottomLayoutsContainer = bottomLayoutsContainer;
    this.bottomSheetImageView = bottomSheetImageView;
    this.bottomSheetView = bottomSheetView;
    this.comboBlurView = comboBlurView;
    this.comboSectionRecyclerView = comboSectionRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.membersOnlyImageView = membersOnlyImageView;
    this.outOfStockTextView = outOfStockTextView;
    this.productBackgroundImageView = productBackgroundImageView;
    this.productCardView = productCardView;
    this.productCounterView = productCounterView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productDiscountPriceTextView = productDiscountPriceTextView;
    this.productImageView = productImageView;
    this.productPointsFrameLayout = productPointsFrameLayout;
    this.productPointsImageView = productPointsImageView;
    this.productPriceTextView = productPriceTextView;
    this.productTitleTextView = productTitleTextView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so it can be passed to setContentView or added to
    // another parent.
    return rootView;
  }

  @NonNull
  public static ActivityComboProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout params from the XML get no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComboProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing the parent only so the root gets layout params from it;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_combo_product, parent, false);
    // If attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout goes through the same checks as a
    // view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityComboProductBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Reaching the end of this block without a break means every lookup succeeded and the method
    // has already returned.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addToBasketButton;
      // findChildViewById searches below rootView and returns the result cast to the declared
      // type, so a view of another class under this id throws ClassCastException at this
      // assignment.
      MaterialButton addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.backButtonImageView;
      // The order of the checks decides which id is reported: if both this view and a later one
      // are absent, only this one is named.
      AppCompatImageButton backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.becomeAllStarButton;
      MaterialButton becomeAllStarButton = ViewBindings.findChildViewById(rootView, id);
      if (becomeAllStarButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomAllStarConstraintLayout;
      ConstraintLayout bottomAllStarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAllStarConstraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayoutsContainer;
      // Each lookup overwrites id before searching, so on a break id still holds the id that
      // failed.
      ConstraintLayout bottomLayoutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutsContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomSheetImageView;
      AppCompatImageView bottomSheetImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomSheetView;
      ConstraintLayout bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.comboBlurView;
      // Only a null result breaks out here, because the declared type View matches any view.
      View comboBlurView = ViewBindings.findChildViewById(rootView, id);
      if (comboBlurView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.comboSectionRecyclerView;
      // The recycler is found only; its adapter and layout manager are not set by bind.
      RecyclerView comboSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (comboSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // The container is bound as a FrameLayout; any fragment placed in it is added by the caller.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.membersOnlyImageView;
      AppCompatImageView membersOnlyImageView = ViewBindings.findChildViewById(rootView, id);
      if (membersOnlyImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.outOfStockTextView;
      AppCompatTextView outOfStockTextView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productBackgroundImageView;
      AppCompatImageView productBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (productBackgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productCardView;
      CardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productCounterView;
      // NumberPickerView is a custom view, so its class in the layout must match this type or the
      // assignment throws.
      NumberPickerView productCounterView = ViewBindings.findChildViewById(rootView, id);
      if (productCounterView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productDescriptionTextView;
      AppCompatTextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productDiscountPriceTextView;
      AppCompatTextView productDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPriceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productPointsFrameLayout;
      // The points frame and the points text below it are bound separately, so each can be shown
      // or hidden on its own.
      FrameLayout productPointsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productPointsFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productPointsImageView;
      AppCompatTextView productPointsImageView = ViewBindings.findChildViewById(rootView, id);
      if (productPointsImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productPriceTextView;
      AppCompatTextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productTitleTextView;
      AppCompatTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = com.facebook.R.id.scrollView;
      // scrollView is declared as NestedScrollView, so this id must resolve to that class in this
      // layout.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.toolbar;
      // This is the last check; once the toolbar is found, every field has a non-null view.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityComboProductBinding((ConstraintLayout) rootView, addToBasketButton,
          backButtonImageView, becomeAllStarButton, bottomAllStarConstraintLayout,
          bottomConstraintLayout, bottomLayoutsContainer, bottomSheetImageView, bottomSheetView,
          comboBlurView, comboSectionRecyclerView, fragmentContainer, membersOnlyImageView,
          outOfStockTextView, productBackgroundImageView, productCardView, productCounterView,
          productDescriptionTextView, productDiscountPriceTextView, productImageView,
          productPointsFrameLayout, productPointsImageView, productPriceTextView, productTitleTextView,
          scrollView, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form. If the id is not a
    // resource at all, this call throws its own exception instead of the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never get a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
