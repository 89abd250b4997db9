/*
 * Binds the address details layout, a ConstraintLayout root with an editable searchEditText and a
 * thin separatorView. Inflation always ends in bind, which looks the two views up in that order.
 * If both views are missing, the exception names searchEditText, because the first failure stops
 * the search. A returned instance holds non-null references to both views and to the root.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutSearchAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final View separatorView;

  private LayoutSearchAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked, which means a null
    // parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_search_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAddressDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Reached only after searchEditText was found. Overwriting id here means a failure from now
      // on reports separatorView instead.
      id = air.gr.atcom.mobile.goodys.R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new LayoutSearchAddressDetailsBinding((ConstraintLayout) rootView, searchEditText,
          separatorView);
    }
    // getResourceName converts the numeric id into its readable package:type/entry name, so the
    // message points at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
