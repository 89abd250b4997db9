/*
 * Binds the stores map layout: a RelativeLayout root holding a store list, an included toolbar
 * with a search view, and a ConstraintLayout overlay. inflate builds the layout and passes its
 * root to bind. bind resolves each child by id in order and throws an exception naming the first
 * one it cannot find. The included toolbar is wrapped in its own binding class instead of being
 * exposed as a raw view.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityStoresMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout parentRelativeLayout;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final LayoutToolbarWithSearchViewBinding toolbarIncludeLayout;

  @NonNull
  public final ConstraintLayout transparentConstraintLayout;

  private ActivityStoresMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentRelativeLayout, @NonNull RecyclerView storeRecyclerView,
      @NonNull LayoutToolbarWithSearchViewBinding toolbarIncludeLayout,
      @NonNull ConstraintLayout transparentConstraintLayout) {
    this.rootView = rootView;
    this.parentRelativeLayout = parentRelativeLayout;
    this.storeRecyclerView = storeRecyclerView;
    this.toolbarIncludeLayout = toolbarIncludeLayout;
    this.transparentConstraintLayout = transparentConstraintLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoresMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so that bind receives the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_stores_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoresMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-view check.
      RelativeLayout parentRelativeLayout = (RelativeLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.storeRecyclerView;
      RecyclerView storeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarIncludeLayout;
      View toolbarIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludeLayout == null) {
        break missingId;
      }
      // The include's root view is handed to LayoutToolbarWithSearchViewBinding.bind, which
      // resolves the toolbar's own children. Any exception it throws is not caught here and passes
      // straight to the caller.
      LayoutToolbarWithSearchViewBinding binding_toolbarIncludeLayout = LayoutToolbarWithSearchViewBinding.bind(toolbarIncludeLayout);

      id = air.gr.atcom.mobile.goodys.R.id.transparentConstraintLayout;
      ConstraintLayout transparentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentConstraintLayout == null) {
        break missingId;
      }

      return new ActivityStoresMapBinding((RelativeLayout) rootView, parentRelativeLayout,
          storeRecyclerView, binding_toolbarIncludeLayout, transparentConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
