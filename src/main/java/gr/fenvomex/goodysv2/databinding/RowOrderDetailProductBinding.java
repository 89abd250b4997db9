/*
 * Binds one order-detail product row: five text views, an inner ConstraintLayout and a vertical
 * guideline under a RelativeLayout root. inflate builds the row from its layout and forwards the
 * root to bind, which looks up the seven children by id in field order. bind calls the private
 * constructor only when all seven lookups succeed, so callers never get a partly filled holder.
 * Otherwise the first failed lookup raises an exception that names it.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView discountPriceTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView productDescriptionTextView;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final AppCompatTextView productTitleTextView;

  @NonNull
  public final AppCompatTextView quantityTextView;

  @NonNull
  public final Guideline verticalGuidLine;

  /**
   * Takes the root and the seven children in the same order that bind resolves them.
   */
  private RowOrderDetailProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView discountPriceTextView,
      @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView productDescriptionTextView,
      @NonNull ConstraintLayout productLayout,
      @NonNull AppCompatTextView productTitleTextView,
      @NonNull AppCompatTextView quantityTextView, @NonNull Guideline verticalGuidLine) {
    this.rootView = rootView;
    this.discountPriceTextView = discountPriceTextView;
    this.priceTextView = priceTextView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productLayout = productLayout;
    this.productTitleTextView = productTitleTextView;
    this.quantityTextView = quantityTextView;
    this.verticalGuidLine = verticalGuidLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the row's root, which bind then casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_order_detail_product, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderDetailProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that was not
    // found. For example, if quantityTextView is missing, five earlier views are found, the sixth
    // check breaks, and the message names quantityTextView.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.discountPriceTextView;
      AppCompatTextView discountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productDescriptionTextView;
      AppCompatTextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      // The productLayout and verticalGuidLine ids come from the imported R class; the five
      // text-view ids come from the fully qualified one.
      id = R.id.productLayout;
      // findChildViewById searches the root's descendants, so productLayout is found wherever it
      // sits below the root.
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productTitleTextView;
      AppCompatTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quantityTextView;
      AppCompatTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.verticalGuidLine;
      Guideline verticalGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidLine == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new RowOrderDetailProductBinding((RelativeLayout) rootView, discountPriceTextView,
          priceTextView, productDescriptionTextView, productLayout, productTitleTextView,
          quantityTextView, verticalGuidLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
