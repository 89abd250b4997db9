/*
 * Gives typed access to the views of the saved-addresses screen: an add button, a swipe-to-refresh
 * list, an included empty-state layout and an included toolbar. inflate builds the layout and
 * hands its root to bind; bind can also be called on an existing tree. bind finds each view under
 * the root in a fixed order. It wraps the two included layouts in their own binding types, and it
 * throws on the first view it cannot find, naming that id.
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

public final class ActivityProfileAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNewAddressButton;

  /**
   * Exposed as a nested binding, so the empty-state layout's children are reached through it
   * rather than by separate lookups.
   */
  @NonNull
  public final LayoutCustomEmptyBinding emptyAddressesLayout;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView profileAddressesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout profileAddressesSwipeRefreshLayout;

  /**
   * Private; only bind calls it, after every view has been found and each included layout has been
   * wrapped.
   */
  private ActivityProfileAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNewAddressButton,
      @NonNull LayoutCustomEmptyBinding emptyAddressesLayout,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull RecyclerView profileAddressesRecyclerView,
      @NonNull SwipeRefreshLayout profileAddressesSwipeRefreshLayout) {
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.emptyAddressesLayout = emptyAddressesLayout;
    this.includeToolbar = includeToolbar;
    this.profileAddressesRecyclerView = profileAddressesRecyclerView;
    this.profileAddressesSwipeRefreshLayout = profileAddressesSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's root rather than the
    // parent; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_profile_addresses, parent, false);
    // parent must be non-null whenever attachToParent is true, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddressesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id left on the id that
    // could not be found.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addNewAddressButton;
      MaterialButton addNewAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyAddressesLayout;
      // Fetched as a plain View because it is the root of an included layout; the next step builds
      // its own binding from it.
      View emptyAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressesLayout == null) {
        break missingId;
      }
      LayoutCustomEmptyBinding binding_emptyAddressesLayout = LayoutCustomEmptyBinding.bind(emptyAddressesLayout);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.profileAddressesRecyclerView;
      RecyclerView profileAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressesRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.profileAddressesSwipeRefreshLayout;
      SwipeRefreshLayout profileAddressesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressesSwipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // raises ClassCastException here.
      return new ActivityProfileAddressesBinding((ConstraintLayout) rootView, addNewAddressButton,
          binding_emptyAddressesLayout, binding_includeToolbar, profileAddressesRecyclerView,
          profileAddressesSwipeRefreshLayout);
    }
    // getResourceName gives the readable package:type/name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
