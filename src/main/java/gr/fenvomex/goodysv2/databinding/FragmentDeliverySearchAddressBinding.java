/*
 * Wraps the fragment_delivery_search_address layout in an object that holds typed references to
 * its views, so callers reach each widget through a field instead of repeated id lookups. Either
 * inflate overload builds the view tree and hands its root to bind. Bind finds every required
 * child, wraps the add-address row and the toolbar with their own binding classes, and stores the
 * results in final fields. A finished instance never changes, and a layout missing any required
 * view makes bind throw instead of returning a partly filled object.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class FragmentDeliverySearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RowDeliveryAddAddressBinding addAddressLayout;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final MaterialButton findLocationButton;

  @NonNull
  public final RecyclerView searchAddressRecyclerView;

  @NonNull
  public final LayoutToolbarWithSearchViewBinding toolbarIncludeLayout;

  private FragmentDeliverySearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowDeliveryAddAddressBinding addAddressLayout,
      @NonNull AppCompatImageView backgroundImageView,
      @NonNull MaterialButton findLocationButton, @NonNull RecyclerView searchAddressRecyclerView,
      @NonNull LayoutToolbarWithSearchViewBinding toolbarIncludeLayout) {
    this.rootView = rootView;
    this.addAddressLayout = addAddressLayout;
    this.backgroundImageView = backgroundImageView;
    this.findLocationButton = findLocationButton;
    this.searchAddressRecyclerView = searchAddressRecyclerView;
    this.toolbarIncludeLayout = toolbarIncludeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards lets a non-null parent
    // supply layout params while bind still receives the layout's own root; when attachToParent is
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_delivery_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverySearchAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still names the view that
      // was not found.
      id = air.gr.atcom.mobile.goodys.R.id.addAddressLayout;
      View addAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressLayout == null) {
        break missingId;
      }
      // The include is first checked to exist, then its own bind resolves its children and can
      // throw for them by itself.
      RowDeliveryAddAddressBinding binding__addAddressLayout = RowDeliveryAddAddressBinding.bind(addAddressLayout);

      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.findLocationButton;
      MaterialButton findLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (findLocationButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.searchAddressRecyclerView;
      RecyclerView searchAddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarIncludeLayout;
      View toolbarIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludeLayout == null) {
        break missingId;
      }
      LayoutToolbarWithSearchViewBinding binding__toolbarIncludeLayout = LayoutToolbarWithSearchViewBinding.bind(toolbarIncludeLayout);

      // The cast assumes the layout's root is a ConstraintLayout and runs only after every child
      // has been found.
      return new FragmentDeliverySearchAddressBinding((ConstraintLayout) rootView,
          binding__addAddressLayout, backgroundImageView, findLocationButton, searchAddressRecyclerView,
          binding__toolbarIncludeLayout);
    }
    // Only the first missing view is reported: if findLocationButton is absent while the two views
    // before it exist, the block stops there, the toolbar is never searched, and that button's
    // full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
