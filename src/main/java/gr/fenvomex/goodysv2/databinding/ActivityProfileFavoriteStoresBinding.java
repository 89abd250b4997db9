/*
 * Binds the favourite-stores screen: a list inside a pull-to-refresh container, an add button, an
 * included toolbar and an included empty-state layout. Two of the five fields are nested bindings
 * rather than views, so building this binding also builds those two. bind resolves the children in
 * declaration order and stops at the first one missing from the tree. inflate is the usual entry
 * point and ends in bind.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileFavoriteStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNewStoreButton;

  /**
   * Nested binding for the included empty-state layout. Nothing in this class changes its
   * visibility or the list's, so that is left to the caller.
   */
  @NonNull
  public final LayoutCustomEmptyBinding emptyAddressesLayout;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView profileFavoriteStoresRecyclerView;

  @NonNull
  public final SwipeRefreshLayout profileFavoriteStoresSwipeRefreshLayout;

  private ActivityProfileFavoriteStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNewStoreButton,
      @NonNull LayoutCustomEmptyBinding emptyAddressesLayout,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull RecyclerView profileFavoriteStoresRecyclerView,
      @NonNull SwipeRefreshLayout profileFavoriteStoresSwipeRefreshLayout) {
    this.rootView = rootView;
    this.addNewStoreButton = addNewStoreButton;
    this.emptyAddressesLayout = emptyAddressesLayout;
    this.includeToolbar = includeToolbar;
    this.profileFavoriteStoresRecyclerView = profileFavoriteStoresRecyclerView;
    this.profileFavoriteStoresSwipeRefreshLayout = profileFavoriteStoresSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityProfileFavoriteStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFavoriteStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_favorite_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFavoriteStoresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addNewStoreButton;
      MaterialButton addNewStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewStoreButton == null) {
        break missingId;
      }

      // The empty-state include is checked before the toolbar include, so if both are missing the
      // reported ID is the empty-state one.
      id = air.gr.atcom.mobile.goodys.R.id.emptyAddressesLayout;
      View emptyAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressesLayout == null) {
        break missingId;
      }
      // Turns the include's root into its own binding at once. This call can throw before the
      // later lookups run, so a view missing inside the empty-state layout is reported ahead of a
      // missing list or refresh container.
      LayoutCustomEmptyBinding binding_emptyAddressesLayout = LayoutCustomEmptyBinding.bind(emptyAddressesLayout);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.profileFavoriteStoresRecyclerView;
      RecyclerView profileFavoriteStoresRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileFavoriteStoresRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.profileFavoriteStoresSwipeRefreshLayout;
      SwipeRefreshLayout profileFavoriteStoresSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFavoriteStoresSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, the type that getRoot returns.
      return new ActivityProfileFavoriteStoresBinding((ConstraintLayout) rootView,
          addNewStoreButton, binding_emptyAddressesLayout, binding_includeToolbar,
          profileFavoriteStoresRecyclerView, profileFavoriteStoresSwipeRefreshLayout);
    }
    // Reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
