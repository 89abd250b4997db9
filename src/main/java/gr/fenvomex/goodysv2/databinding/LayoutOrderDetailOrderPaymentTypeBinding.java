/*
 * Binds the layout_order_detail_order_payment_type layout, a ConstraintLayout with seventeen
 * required child views, to public final fields. Both inflate overloads inflate the layout and hand
 * its root to bind. bind resolves every child by id in the order the fields are declared and
 * either returns a complete binding or throws, naming the first id it could not find. Because each
 * lookup must succeed, a binding never holds a null field, so a layout variant lacking any of
 * these views cannot be bound here.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutOrderDetailOrderPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderAddressTextView;

  @NonNull
  public final AppCompatTextView orderDeliveryMethodTextView;

  @NonNull
  public final AppCompatTextView orderPaymentInvoiceTextView;

  @NonNull
  public final AppCompatTextView orderPaymentMethodTextView;

  @NonNull
  public final AppCompatTextView orderPaymentOptionTextView;

  /**
   * First of three parallel sets (order type, payment type, quick order), each made of a
   * LinearLayout, a plain View and an AppCompatImageView; the quick-order set also has a switch
   * and two text views.
   */
  @NonNull
  public final LinearLayout orderTypeDetailsLinearLayout;

  @NonNull
  public final View orderTypeHorizontalView;

  @NonNull
  public final AppCompatImageView orderTypeImageView;

  @NonNull
  public final LinearLayout paymentTypeDetailsLinearLayout;

  @NonNull
  public final View paymentTypeHorizontalView;

  @NonNull
  public final AppCompatImageView paymentTypeImageView;

  @NonNull
  public final AppCompatTextView quickOrderDescriptionTextView;

  @NonNull
  public final LinearLayout quickOrderDetailsLinearLayout;

  @NonNull
  public final View quickOrderHorizontalView;

  @NonNull
  public final AppCompatImageView quickOrderImageView;

  /**
   * The only SwitchCompat here; its checked state lives in the view, so callers read and set it
   * through this field.
   */
  @NonNull
  public final SwitchCompat quickOrderSwitch;

  @NonNull
  public final AppCompatTextView quickOrderTextView;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private LayoutOrderDetailOrderPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderAddressTextView,
      @NonNull AppCompatTextView orderDeliveryMethodTextView,
      @NonNull AppCompatTextView orderPaymentInvoiceTextView,
      @NonNull AppCompatTextView orderPaymentMethodTextView,
      @NonNull AppCompatTextView orderPaymentOptionTextView,
      @NonNull LinearLayout orderTypeDetailsLinearLayout, @NonNull View orderTypeHorizontalView,
      @NonNull AppCompatImageView orderTypeImageView,
      @NonNull LinearLayout paymentTypeDetailsLinearLayout,
      @NonNull View paymentTypeHorizontalView, @NonNull AppCompatImageView paymentTypeImageView,
      @NonNull AppCompatTextView quickOrderDescriptionTextView,
      @NonNull LinearLayout quickOrderDetailsLinearLayout,
      @NonNull View quickOrderHorizontalView, @NonNull AppCompatImageView quickOrderImageView,
      @NonNull SwitchCompat quickOrderSwitch, @NonNull AppCompatTextView quickOrderTextView) {
    this.rootView = rootView;
    this.orderAddressTextView = orderAddressTextView;
    this.orderDeliveryMethodTextView = orderDeliveryMethodTextView;
    this.orderPaymentInvoiceTextView = orderPaymentInvoiceTextView;
    this.orderPaymentMethodTextView = orderPaymentMethodTextView;
    this.orderPaymentOptionTextView = orderPaymentOptionTextView;
    this.orderTypeDetailsLinearLayout = orderTypeDetailsLinearLayout;
    this.orderTypeHorizontalView = orderTypeHorizontalView;
    this.orderTypeImageView = orderTypeImageView;
    this.paymentTypeDetailsLinearLayout = paymentTypeDetailsLinearLayout;
    this.paymentTypeHorizontalView = paymentTypeHorizontalView;
    this.paymentTypeImageView = paymentTypeImageView;
    this.quickOrderDescriptionTextView = quickOrderDescriptionTextView;
    this.quickOrderDetailsLinearLayout = quickOrderDetailsLinearLayout;
    this.quickOrderHorizontalView = quickOrderHorizontalView;
    this.quickOrderImageView = quickOrderImageView;
    this.quickOrderSwitch = quickOrderSwitch;
    this.quickOrderTextView = quickOrderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailOrderPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailOrderPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout root, which bind
    // casts to ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_order_detail_order_payment_type, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailOrderPaymentTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Ids in this method come from two R classes; findChildViewById matches whichever integer is
      // passed, so each id must match the view in the inflated layout.
      id = air.gr.atcom.mobile.goodys.R.id.orderAddressTextView;
      // Lookups run in field order and stop at the first failure. For example, if
      // orderAddressTextView and quickOrderSwitch are both absent, only orderAddressTextView is
      // named in the exception.
      AppCompatTextView orderAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderDeliveryMethodTextView;
      AppCompatTextView orderDeliveryMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryMethodTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderPaymentInvoiceTextView;
      AppCompatTextView orderPaymentInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentInvoiceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderPaymentMethodTextView;
      AppCompatTextView orderPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethodTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderPaymentOptionTextView;
      AppCompatTextView orderPaymentOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentOptionTextView == null) {
        break missingId;
      }

      // Taken from the imported R class, unlike the text-view ids above.
      id = R.id.orderTypeDetailsLinearLayout;
      LinearLayout orderTypeDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderTypeHorizontalView;
      View orderTypeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeHorizontalView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderTypeImageView;
      AppCompatImageView orderTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeImageView == null) {
        break missingId;
      }

      id = R.id.paymentTypeDetailsLinearLayout;
      LinearLayout paymentTypeDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentTypeHorizontalView;
      View paymentTypeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeHorizontalView == null) {
        break missingId;
      }

      id = R.id.paymentTypeImageView;
      AppCompatImageView paymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderDescriptionTextView;
      AppCompatTextView quickOrderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.quickOrderDetailsLinearLayout;
      LinearLayout quickOrderDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.quickOrderHorizontalView;
      View quickOrderHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderHorizontalView == null) {
        break missingId;
      }

      id = R.id.quickOrderImageView;
      AppCompatImageView quickOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderSwitch;
      // findChildViewById returns whatever view has this id; if that view is not a SwitchCompat,
      // this assignment throws ClassCastException instead of the missing-view exception below.
      SwitchCompat quickOrderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderSwitch == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderTextView;
      AppCompatTextView quickOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderTextView == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed in is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all seventeen lookups succeed.
      return new LayoutOrderDetailOrderPaymentTypeBinding((ConstraintLayout) rootView,
          orderAddressTextView, orderDeliveryMethodTextView, orderPaymentInvoiceTextView,
          orderPaymentMethodTextView, orderPaymentOptionTextView, orderTypeDetailsLinearLayout,
          orderTypeHorizontalView, orderTypeImageView, paymentTypeDetailsLinearLayout,
          paymentTypeHorizontalView, paymentTypeImageView, quickOrderDescriptionTextView,
          quickOrderDetailsLinearLayout, quickOrderHorizontalView, quickOrderImageView,
          quickOrderSwitch, quickOrderTextView);
    }
    // Only a break reaches this line, so id still holds the first unresolved view's id, converted
    // here to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
