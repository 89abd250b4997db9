/*
 * Binds the quick order list screen, which holds a sub-product RecyclerView and an included
 * toolbar. Callers get an instance from an inflate overload or from bind. bind finds both children
 * and throws on the first one that is missing, naming it in the message.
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

public final class ActivityQuickOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subProductRecyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Reached only through bind, after both children have been found, so neither field is null.
   */
  private ActivityQuickOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subProductRecyclerView, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.subProductRecyclerView = subProductRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching is a separate addView call, so a null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_quick_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickOrderListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Order matters for the error: if both views are missing, the message names
    // subProductRecyclerView, because it is looked up first.
    missingId: {
      // This ID comes from air.gr.atcom.mobile.goodys.R. The toolbar ID below uses the imported R.
      id = air.gr.atcom.mobile.goodys.R.id.subProductRecyclerView;
      RecyclerView subProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, which checks the include's children and
      // can throw as well.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityQuickOrderListBinding((ConstraintLayout) rootView, subProductRecyclerView,
          binding_toolbarLayout);
    }
    // The exception names the missing view by its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
