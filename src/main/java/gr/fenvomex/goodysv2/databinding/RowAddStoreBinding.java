/*
 * Wraps an inflated add-store row and keeps references to its plus image and its text view. The
 * inflate overloads inflate the row and call bind. bind looks up both children in order and throws
 * with the first missing id's resource name, otherwise building the object. The root must be a
 * ConstraintLayout.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowAddStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView plusArrow;

  @NonNull
  public final AppCompatTextView storeAddNewAddressTextView;

  private RowAddStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView plusArrow, @NonNull AppCompatTextView storeAddNewAddressTextView) {
    this.rootView = rootView;
    this.plusArrow = plusArrow;
    this.storeAddNewAddressTextView = storeAddNewAddressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the inflated
    // row, not the parent, is returned. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both children are missing, only plusArrow is reported, because the block is left at the
      // first null.
      id = R.id.plusArrow;
      AppCompatImageView plusArrow = ViewBindings.findChildViewById(rootView, id);
      if (plusArrow == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeAddNewAddressTextView;
      AppCompatTextView storeAddNewAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddNewAddressTextView == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so missing children are reported before
      // a root that is not a ConstraintLayout raises ClassCastException.
      return new RowAddStoreBinding((ConstraintLayout) rootView, plusArrow,
          storeAddNewAddressTextView);
    }
    // Example: with plusArrow present but the text view absent, the message ends in a name like
    // "<package>:id/storeAddNewAddressTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
