/*
 * Wraps the row_quick_order_items layout, whose root is a CardView, and exposes that root and nine
 * child views as final typed fields. Both inflate overloads and direct calls end in bind. bind
 * checks each id in a fixed order and fails on the first one that is absent. An instance exists
 * only when every lookup has succeeded, so no public field is ever null.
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

public final class RowQuickOrderItemsBinding implements ViewBinding {
  /**
   * This field is typed as CardView because the layout's root element is one. bind casts to this
   * type, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView outOfStockTextView;

  @NonNull
  public final FrameLayout productBackgroundFrameLayout;

  @NonNull
  public final AppCompatTextView productDescriptionTextView;

  @NonNull
  public final AppCompatTextView productDiscountPriceTextView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productPriceTextView;

  @NonNull
  public final AppCompatTextView productQuantityTextView;

  /**
   * This field is a ConstraintLayout nested inside the CardView root. It is found by id like the
   * other children, not through getRoot.
   */
  @NonNull
  public final ConstraintLayout productTextContainer;

  @NonNull
  public final AppCompatTextView productTitleTextView;

  /**
   * The constructor is private and is reached only from bind with views that have all been checked
   * for null. Parameters follow the field order.
   */
  private RowQuickOrderItemsBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView outOfStockTextView,
      @NonNull FrameLayout productBackgroundFrameLayout,
      @NonNull AppCompatTextView productDescriptionTextView,
      @NonNull AppCompatTextView productDiscountPriceTextView,
      @NonNull AppCompatImageView productImageView,
      @NonNull AppCompatTextView productPriceTextView,
      @NonNull AppCompatTextView productQuantityTextView,
      @NonNull ConstraintLayout productTextContainer, @NonNull AppCompatTextView productTitleTextView) {
    this.rootView = rootView;
    this.outOfStockTextView = outOfStockTextView;
    this.productBackgroundFrameLayout = productBackgroundFrameLayout;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productDiscountPriceTextView = productDiscountPriceTextView;
    this.productImageView = productImageView;
    this.productPriceTextView = productPriceTextView;
    this.productQuantityTextView = productQuantityTextView;
    this.productTextContainer = productTextContainer;
    this.productTitleTextView = productTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not applied against a
   * container. Use the three-argument form when a parent is available.
   */
  @NonNull
  public static RowQuickOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuickOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself, which is what bind must receive.
    // Attaching happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.row_quick_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuickOrderItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view for the
    // message built after the block.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.outOfStockTextView;
      // findChildViewById searches the descendants of rootView. It returns null when no child has
      // this id or when rootView has no children to search.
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

      id = air.gr.atcom.mobile.goodys.R.id.productPriceTextView;
      AppCompatTextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productQuantityTextView;
      AppCompatTextView productQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextView == null) {
        break missingId;
      }

      // A missing container stops binding even though the other views may exist. For example, if
      // the first seven lookups succeed and this one returns null, the error names
      // productTextContainer and productTitleTextView is never looked up.
      id = R.id.productTextContainer;
      ConstraintLayout productTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTextContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productTitleTextView;
      AppCompatTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if bind is given a view of another type that
      // happens to contain all nine ids.
      return new RowQuickOrderItemsBinding((CardView) rootView, outOfStockTextView,
          productBackgroundFrameLayout, productDescriptionTextView, productDiscountPriceTextView,
          productImageView, productPriceTextView, productQuantityTextView, productTextContainer,
          productTitleTextView);
    }
    // getResourceName converts the failed id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
