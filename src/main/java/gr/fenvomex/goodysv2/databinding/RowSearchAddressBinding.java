/*
 * Wraps the row_search_address layout, exposing its ConstraintLayout root and a single text view.
 * Both inflate overloads and direct calls end in bind, which finds the text view by id or throws
 * naming that id.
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

public final class RowSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTextView;

  /**
   * The constructor is reachable only through bind, after the single lookup has returned a view.
   */
  private RowSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the row root is returned. It is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means addressTextView was not found under
    // rootView.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addressTextView;
      AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new RowSearchAddressBinding((ConstraintLayout) rootView, addressTextView);
    }
    // The id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
