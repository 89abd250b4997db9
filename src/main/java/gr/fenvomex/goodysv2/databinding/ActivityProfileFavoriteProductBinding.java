/*
 * Gives the favourite-products screen typed access to its list, its pull-to-refresh container and
 * its toolbar, each resolved once from the inflated layout. inflate builds the tree from the
 * layout resource and passes it to bind. bind checks the three required children in turn and only
 * then builds the immutable binding. If a child is absent, bind throws with that view's resource
 * name.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileFavoriteProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favoriteProductRecyclerView;

  @NonNull
  public final SwipeRefreshLayout favoriteProductSwipeRefreshLayout;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private ActivityProfileFavoriteProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favoriteProductRecyclerView,
      @NonNull SwipeRefreshLayout favoriteProductSwipeRefreshLayout,
      @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.favoriteProductRecyclerView = favoriteProductRecyclerView;
    this.favoriteProductSwipeRefreshLayout = favoriteProductSwipeRefreshLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens afterwards,
    // so the returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_profile_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFavoriteProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up; after a break it identifies the missing one. For
    // example, a layout without the swipe container stops at the second lookup and reports that
    // container's ID.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.favoriteProductRecyclerView;
      RecyclerView favoriteProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.favoriteProductSwipeRefreshLayout;
      SwipeRefreshLayout favoriteProductSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar here means that a failure inside the toolbar layout also
      // surfaces from this bind call.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      return new ActivityProfileFavoriteProductBinding((ConstraintLayout) rootView,
          favoriteProductRecyclerView, favoriteProductSwipeRefreshLayout, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
