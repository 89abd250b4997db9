/*
 * Inflates or wraps the activity_profile_quick_order layout and holds its list, pull-to-refresh
 * container, progress bar and nested toolbar binding as final fields. Both inflate overloads pass
 * the inflated root to bind, which resolves the four children by ID in field-name order and builds
 * the binding only when all are present; the first one missing is named in a thrown
 * NullPointerException.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileQuickOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final ProgressBar moreQuickOrderProgressView;

  @NonNull
  public final RecyclerView quickOrderRecyclerView;

  @NonNull
  public final SwipeRefreshLayout quickOrderSwipeRefreshLayout;

  private ActivityProfileQuickOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull ProgressBar moreQuickOrderProgressView,
      @NonNull RecyclerView quickOrderRecyclerView,
      @NonNull SwipeRefreshLayout quickOrderSwipeRefreshLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.moreQuickOrderProgressView = moreQuickOrderProgressView;
    this.quickOrderRecyclerView = quickOrderRecyclerView;
    this.quickOrderSwipeRefreshLayout = quickOrderSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; any
    // attaching happens in the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_quick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileQuickOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      // The toolbar is checked first here, so a layout without it reports "id/includeToolbar" even
      // if the list or refresh views are missing too.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it runs even when a later
      // view turns out to be missing.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.moreQuickOrderProgressView;
      ProgressBar moreQuickOrderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (moreQuickOrderProgressView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderRecyclerView;
      RecyclerView quickOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderSwipeRefreshLayout;
      SwipeRefreshLayout quickOrderSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element, else it throws ClassCastException.
      return new ActivityProfileQuickOrderBinding((ConstraintLayout) rootView,
          binding_includeToolbar, moreQuickOrderProgressView, quickOrderRecyclerView,
          quickOrderSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
