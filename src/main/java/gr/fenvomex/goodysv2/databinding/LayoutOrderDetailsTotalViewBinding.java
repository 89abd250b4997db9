/*
 * Binds the layout_order_details_total_view layout, a ConstraintLayout holding six text views and
 * one plain View, to final fields. Both inflate overloads inflate the layout and end in bind,
 * which looks up the seven children by id in declaration order. bind returns a binding only when
 * all seven are found; otherwise it throws a NullPointerException with the resource name of the
 * first missing one.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutOrderDetailsTotalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView discountAmountTextView;

  @NonNull
  public final AppCompatTextView discountOrderTextView;

  @NonNull
  public final AppCompatTextView finalTotalAmountTextView;

  @NonNull
  public final AppCompatTextView finalTotalOrderTextView;

  /**
   * Declared as a plain View, so bind accepts any view class under this id, unlike the text-view
   * fields.
   */
  @NonNull
  public final View footerHorizontalView;

  @NonNull
  public final AppCompatTextView totalAmountTextView;

  @NonNull
  public final AppCompatTextView totalOrderTextView;

  private LayoutOrderDetailsTotalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView discountAmountTextView,
      @NonNull AppCompatTextView discountOrderTextView,
      @NonNull AppCompatTextView finalTotalAmountTextView,
      @NonNull AppCompatTextView finalTotalOrderTextView, @NonNull View footerHorizontalView,
      @NonNull AppCompatTextView totalAmountTextView,
      @NonNull AppCompatTextView totalOrderTextView) {
    this.rootView = rootView;
    this.discountAmountTextView = discountAmountTextView;
    this.discountOrderTextView = discountOrderTextView;
    this.finalTotalAmountTextView = finalTotalAmountTextView;
    this.finalTotalOrderTextView = finalTotalOrderTextView;
    this.footerHorizontalView = footerHorizontalView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalOrderTextView = totalOrderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are taken from one and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind; the parent is used only for layout
    // parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_order_details_total_view, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsTotalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The two discount ids and footerHorizontalView come from the imported R class, the other
      // four from a second R class; lookups use only the integer values.
      id = R.id.discountAmountTextView;
      // Searches beneath rootView; a view of another class under this id makes the assignment
      // throw ClassCastException rather than break out.
      AppCompatTextView discountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTextView == null) {
        break missingId;
      }

      id = R.id.discountOrderTextView;
      AppCompatTextView discountOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountOrderTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.finalTotalAmountTextView;
      AppCompatTextView finalTotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalTotalAmountTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.finalTotalOrderTextView;
      AppCompatTextView finalTotalOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalTotalOrderTextView == null) {
        break missingId;
      }

      id = R.id.footerHorizontalView;
      View footerHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (footerHorizontalView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.totalAmountTextView;
      AppCompatTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.totalOrderTextView;
      AppCompatTextView totalOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderTextView == null) {
        break missingId;
      }

      // After all seven lookups succeed, a root that is not a ConstraintLayout still fails here
      // with ClassCastException.
      return new LayoutOrderDetailsTotalViewBinding((ConstraintLayout) rootView,
          discountAmountTextView, discountOrderTextView, finalTotalAmountTextView,
          finalTotalOrderTextView, footerHorizontalView, totalAmountTextView, totalOrderTextView);
    }
    // Only a break gets here, with id holding the first of the seven ids whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
