/*
 * Binds the product item card layout, whose root is a CardView, to thirteen typed child views.
 * These cover images, title, description, price and discount texts, a discount container, a stock
 * label and a favourite icon. The inflate overloads create the layout and hand its root to bind.
 * bind resolves each child by id in the order the fields are declared and builds the binding only
 * when all thirteen are present. The first missing child stops the lookup and its resource name
 * goes into a NullPointerException, so one failure hides any later ones.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProductItemBinding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot hands callers the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView backgroundProductImageView;

  /**
   * The lookup assigns the view with this id to a ConstraintLayout, so the layout element under
   * this id has to be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout discountRelativeLayout;

  @NonNull
  public final AppCompatImageView membersOnlyImageView;

  @NonNull
  public final AppCompatTextView outOfStockTextView;

  /**
   * Held as a plain FrameLayout; its id, like appCompatImageView's, is resolved through the
   * gr.fenvomex.goodysv2 R class.
   */
  @NonNull
  public final FrameLayout productBackgroundFrameLayout;

  @NonNull
  public final AppCompatTextView productDescriptionTextView;

  @NonNull
  public final AppCompatTextView productDiscountPercentageTextView;

  @NonNull
  public final AppCompatTextView productDiscountPriceTextView;

  @NonNull
  public final AppCompatImageView productFavoriteImageView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productPriceTextView;

  @NonNull
  public final AppCompatTextView productTitleTextView;

  /**
   * Arguments must follow field order, and many share a type: swapping two AppCompatTextView
   * arguments, for instance the price and discount price, still compiles but binds each label to
   * the wrong field.
   */
  private RowProductItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView backgroundProductImageView,
      @NonNull ConstraintLayout discountRelativeLayout,
      @NonNull AppCompatImageView membersOnlyImageView,
      @NonNull AppCompatTextView outOfStockTextView,
      @NonNull FrameLayout productBackgroundFrameLayout,
      @NonNull AppCompatTextView productDescriptionTextView,
      @NonNull AppCompatTextView productDiscountPercentageTextView,
      @NonNull AppCompatTextView productDiscountPriceTextView,
      @NonNull AppCompatImageView productFavoriteImageView,
      @NonNull AppCompatImageView productImageView,
      @NonNull AppCompatTextView productPriceTextView,
      @NonNull AppCompatTextView productTitleTextView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.backgroundProductImageView = backgroundProductImageView;
    this.discountRelativeLayout = discountRelativeLayout;
    this.membersOnlyImageView = membersOnlyImageView;
    this.outOfStockTextView = outOfStockTextView;
    this.productBackgroundFrameLayout = productBackgroundFrameLayout;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productDiscountPercentageTextView = productDiscountPercentageTextView;
    this.productDiscountPriceTextView = productDiscountPriceTextView;
    this.productFavoriteImageView = productFavoriteImageView;
    this.productImageView = productImageView;
    this.productPriceTextView = productPriceTextView;
    this.productTitleTextView = productTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received.
    return rootView;
  }

  @NonNull
  public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card has no container-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the card itself rather than the parent, which bind needs;
    // the parent, if given, still provides layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.row_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup exits here with id set to the last id tried, which the code after
    // the block reports.
    missingId: {
      // This id and productBackgroundFrameLayout's come from the gr.fenvomex.goodysv2 R class,
      // while the other lookups use air.gr.atcom.mobile.goodys.R; each id resolves against the
      // class named on its own line.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.backgroundProductImageView;
      AppCompatImageView backgroundProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProductImageView == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both this container and the title are absent, only this
      // id reaches the message.
      id = air.gr.atcom.mobile.goodys.R.id.discountRelativeLayout;
      ConstraintLayout discountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountRelativeLayout == null) {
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

      id = R.id.productBackgroundFrameLayout;
      FrameLayout productBackgroundFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBackgroundFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productDescriptionTextView;
      AppCompatTextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      // The three discount and price text views that follow share one type, so only their ids tell
      // them apart in the layout.
      id = air.gr.atcom.mobile.goodys.R.id.productDiscountPercentageTextView;
      AppCompatTextView productDiscountPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPercentageTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productDiscountPriceTextView;
      AppCompatTextView productDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPriceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productFavoriteImageView;
      AppCompatImageView productFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (productFavoriteImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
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

      // The cast throws ClassCastException when the root handed to bind is not a CardView.
      return new RowProductItemBinding((CardView) rootView, appCompatImageView,
          backgroundProductImageView, discountRelativeLayout, membersOnlyImageView,
          outOfStockTextView, productBackgroundFrameLayout, productDescriptionTextView,
          productDiscountPercentageTextView, productDiscountPriceTextView,
          productFavoriteImageView, productImageView, productPriceTextView, productTitleTextView);
    }
    // The resource name gives package, type and entry for the failed id, so the exception names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
