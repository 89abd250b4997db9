/*
 * Binds the confirm-address row for the zip code, a linear layout holding a title and a value text
 * view. inflate builds the row from its layout resource, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up the three children by ID and returns an immutable holder
 * with the root. If any child is missing, bind throws a NullPointerException naming the first
 * absent ID in the order layout, title, value.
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

public final class LayoutConfirmAddressDetailsZipCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout zipCodeLinearLayout;

  @NonNull
  public final AppCompatTextView zipCodeTitleTextView;

  @NonNull
  public final AppCompatTextView zipCodeValueTextView;

  private LayoutConfirmAddressDetailsZipCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout zipCodeLinearLayout, @NonNull AppCompatTextView zipCodeTitleTextView,
      @NonNull AppCompatTextView zipCodeValueTextView) {
    this.rootView = rootView;
    this.zipCodeLinearLayout = zipCodeLinearLayout;
    this.zipCodeTitleTextView = zipCodeTitleTextView;
    this.zipCodeValueTextView = zipCodeValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAddressDetailsZipCodeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent, no attach, and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAddressDetailsZipCodeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root as the return value by never attaching here. The optional parent
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_confirm_address_details_zip_code_view, parent, false);
    // A null parent combined with attachToParent true leads to a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmAddressDetailsZipCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups share one failure path: break leaves this block with id set to the ID that returned
    // null.
    missingId: {
      id = R.id.zipCodeLinearLayout;
      LinearLayout zipCodeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLinearLayout == null) {
        break missingId;
      }

      id = R.id.zipCodeTitleTextView;
      AppCompatTextView zipCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.zipCodeValueTextView;
      AppCompatTextView zipCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeValueTextView == null) {
        break missingId;
      }

      // Builds the binding only after every required view was found. A root of any type other than
      // ConstraintLayout throws a ClassCastException at this cast.
      return new LayoutConfirmAddressDetailsZipCodeViewBinding((ConstraintLayout) rootView,
          zipCodeLinearLayout, zipCodeTitleTextView, zipCodeValueTextView);
    }
    // The ID is converted to its package:id/name string, for example ending in
    // id/zipCodeValueTextView, before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
