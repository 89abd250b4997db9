/*
 * Binds the activity_basket_offers_product_list layout: an included toolbar wrapped in a
 * LayoutToolbarBinding and a RecyclerView for the product list. inflate builds the view tree and
 * defers to bind. bind resolves the toolbar first, then the list, and a missing view stops it with
 * a NullPointerException naming that view's resource id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityBasketOffersProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView productListRecyclerView;

  private ActivityBasketOffersProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull RecyclerView productListRecyclerView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.productListRecyclerView = productListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketOffersProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketOffersProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without being
    // modified. addView below runs only for attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_basket_offers_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketOffersProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The toolbar is looked up as a plain View, because it is turned into a nested
      // LayoutToolbarBinding before being stored.
      id = R.id.includeToolbar;
      View includeToolbar;
      includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // Reached only once the toolbar binding exists. If the RecyclerView is missing, id now holds
      // its id and the error below names the list, not the toolbar.
      id = air.gr.atcom.mobile.goodys.R.id.productListRecyclerView;
      RecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new ActivityBasketOffersProductListBinding((ConstraintLayout) rootView,
          binding_includeToolbar, productListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
