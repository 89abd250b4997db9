/*
 * Binds the search-address pagination layout, a RelativeLayout with a ProgressBar and a
 * RecyclerView for address locations. Callers use one of the inflate overloads or call bind on an
 * existing view. Either path ends in bind, which requires both children to exist. bind either
 * returns a holder with non-null fields or throws before the constructor is reached.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutPaginationSearchAddressRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar moreProgressView;

  @NonNull
  public final RecyclerView searchAddressLocationRecyclerView;

  /**
   * Reachable only from bind, after each child has passed its null check.
   */
  private LayoutPaginationSearchAddressRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar moreProgressView,
      @NonNull RecyclerView searchAddressLocationRecyclerView) {
    this.rootView = rootView;
    this.moreProgressView = moreProgressView;
    this.searchAddressLocationRecyclerView = searchAddressLocationRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view that was passed to bind, with its concrete RelativeLayout type.
    return rootView;
  }

  @NonNull
  public static LayoutPaginationSearchAddressRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are generated for the root, and no parent
    // gets the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaginationSearchAddressRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so addView below is the only attach. That call requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pagination_search_address_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaginationSearchAddressRecyclerviewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the last tried ID names the missing view.
    int id;
    // A break from this block skips the return and falls through to the error path after it.
    missingId: {
      id = R.id.moreProgressView;
      ProgressBar moreProgressView = ViewBindings.findChildViewById(rootView, id);
      if (moreProgressView == null) {
        break missingId;
      }

      // The second lookup runs only after the ProgressBar is found. If this one fails, id already
      // points at searchAddressLocationRecyclerView.
      id = R.id.searchAddressLocationRecyclerView;
      RecyclerView searchAddressLocationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressLocationRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is any type other than RelativeLayout.
      return new LayoutPaginationSearchAddressRecyclerviewBinding((RelativeLayout) rootView,
          moreProgressView, searchAddressLocationRecyclerView);
    }
    // The message carries the full resource name of the missing ID, for example the package name
    // followed by :id/moreProgressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
