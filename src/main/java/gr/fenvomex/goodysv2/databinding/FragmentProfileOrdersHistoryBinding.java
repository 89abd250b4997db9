/*
 * Wraps the inflated order-history layout. inflate builds the view tree, bind resolves four
 * required children below the root, and the private constructor stores them with the root in final
 * fields. The toolbar is an included sub-layout, so it is wrapped in its own binding, which checks
 * its own children. A missing child makes bind throw rather than return a partly filled binding.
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

public final class FragmentProfileOrdersHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar moreOrderHistoryProgressView;

  @NonNull
  public final RecyclerView orderHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout orderHistorySwipeRefreshLayout;

  /**
   * A nested binding of the included toolbar rather than a View; its widgets are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutToolbarBlackBinding ordersToolbar;

  private FragmentProfileOrdersHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar moreOrderHistoryProgressView,
      @NonNull RecyclerView orderHistoryRecyclerView,
      @NonNull SwipeRefreshLayout orderHistorySwipeRefreshLayout,
      @NonNull LayoutToolbarBlackBinding ordersToolbar) {
    this.rootView = rootView;
    this.moreOrderHistoryProgressView = moreOrderHistoryProgressView;
    this.orderHistoryRecyclerView = orderHistoryRecyclerView;
    this.orderHistorySwipeRefreshLayout = orderHistorySwipeRefreshLayout;
    this.ordersToolbar = ordersToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching, if asked for, happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOrdersHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and each one sets id before searching, so a break leaves id
    // naming the first missing view. For example, if only the swipe refresh layout is absent, the
    // first two lookups pass and id ends as that layout's id.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.moreOrderHistoryProgressView;
      ProgressBar moreOrderHistoryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (moreOrderHistoryProgressView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderHistoryRecyclerView;
      RecyclerView orderHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderHistorySwipeRefreshLayout;
      SwipeRefreshLayout orderHistorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ordersToolbar;
      View ordersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ordersToolbar == null) {
        break missingId;
      }
      // The included view's own bind runs here and throws if one of the toolbar's required
      // children is missing.
      LayoutToolbarBlackBinding binding_ordersToolbar = LayoutToolbarBlackBinding.bind(ordersToolbar);

      // The root is cast to ConstraintLayout; a layout with a different top-level type throws
      // ClassCastException here.
      return new FragmentProfileOrdersHistoryBinding((ConstraintLayout) rootView,
          moreOrderHistoryProgressView, orderHistoryRecyclerView, orderHistorySwipeRefreshLayout,
          binding_ordersToolbar);
    }
    // The numeric id is turned into its resource name only on this failure path, so that the
    // exception text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
