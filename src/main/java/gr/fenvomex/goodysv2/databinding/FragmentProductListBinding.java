/*
 * Gives typed access to the views of the product-list layout, whose root is a swipe-refresh
 * container. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id. If one is missing, it throws a NullPointerException that names the first
 * missing id; otherwise it builds a binding whose references never change afterwards.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshLayout, because bind casts the one root view for both
   * arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout emptyProductLayout;

  @NonNull
  public final AppCompatTextView emptyProductTextView;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final MaterialButton reloadButton;

  /**
   * This view is not looked up among the children; it is the root itself, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentProductListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout emptyProductLayout,
      @NonNull AppCompatTextView emptyProductTextView,
      @NonNull RecyclerView productListRecyclerView, @NonNull MaterialButton reloadButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyProductLayout = emptyProductLayout;
    this.emptyProductTextView = emptyProductTextView;
    this.productListRecyclerView = productListRecyclerView;
    this.reloadButton = reloadButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, but with false, lets the root take that parent's layout params
    // while leaving the attaching to addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block while id still holds the id that failed, so
    // only the first missing view is reported. For example, if emptyProductTextView is absent, the
    // lookups stop there and the error names that id.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.emptyProductLayout;
      ConstraintLayout emptyProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyProductTextView;
      AppCompatTextView emptyProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productListRecyclerView;
      RecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.reloadButton;
      MaterialButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentProductListBinding((SwipeRefreshLayout) rootView, emptyProductLayout,
          emptyProductTextView, productListRecyclerView, reloadButton, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
