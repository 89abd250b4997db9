/*
 * Binds the row_delivery_add_address layout: a ConstraintLayout root with a Material button and a
 * text view. inflate builds the layout, and bind checks that both children exist before building
 * the binding. If either is missing, bind throws with that view's resource name.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class RowDeliveryAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held. No click listener is set in this class, so the code holding the
   * binding wires up the button.
   */
  @NonNull
  public final MaterialButton addAddressButton;

  @NonNull
  public final AppCompatTextView addressNoFoundTextView;

  private RowDeliveryAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAddressButton,
      @NonNull AppCompatTextView addressNoFoundTextView) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressNoFoundTextView = addressNoFoundTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliveryAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeliveryAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent, if given, only supplies layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.row_delivery_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeliveryAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, then the text view. The first null found ends the search and is
    // the one reported.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addAddressButton;
      MaterialButton addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressNoFoundTextView;
      AppCompatTextView addressNoFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNoFoundTextView == null) {
        break missingId;
      }

      return new RowDeliveryAddAddressBinding((ConstraintLayout) rootView, addAddressButton,
          addressNoFoundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
