/*
 * Binds the confirm-address row that shows an address title and value. inflate creates the view
 * tree, optionally attaches it to a parent, and hands it to bind. bind finds the title text, the
 * value text and the linear layout among the root's children and stores them with the root. A
 * binding exists only when all three are present; otherwise bind throws a NullPointerException
 * naming the first missing ID, checked in the order title, value, layout.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutConfirmAddressDetailsAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressDetailTitleTextView;

  @NonNull
  public final AppCompatTextView addressDetailValueTextView;

  @NonNull
  public final LinearLayout addressLinearLayout;

  private LayoutConfirmAddressDetailsAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressDetailTitleTextView,
      @NonNull AppCompatTextView addressDetailValueTextView,
      @NonNull LinearLayout addressLinearLayout) {
    this.rootView = rootView;
    this.addressDetailTitleTextView = addressDetailTitleTextView;
    this.addressDetailValueTextView = addressDetailValueTextView;
    this.addressLinearLayout = addressLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAddressDetailsAddressViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless variant: the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAddressDetailsAddressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent is still used to size
    // the root's LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.layout_confirm_address_details_address_view, parent, false);
    // A true flag with a null parent makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmAddressDetailsAddressViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past this labeled block, leaving id set to the view that was missing,
    // for the error message below.
    missingId: {
      id = R.id.addressDetailTitleTextView;
      AppCompatTextView addressDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.addressDetailValueTextView;
      AppCompatTextView addressDetailValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailValueTextView == null) {
        break missingId;
      }

      id = R.id.addressLinearLayout;
      LinearLayout addressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLinearLayout == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose top element is not a ConstraintLayout
      // throws a ClassCastException here.
      return new LayoutConfirmAddressDetailsAddressViewBinding((ConstraintLayout) rootView,
          addressDetailTitleTextView, addressDetailValueTextView, addressLinearLayout);
    }
    // Turns the numeric ID into its readable package:id/name form, so the exception names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
