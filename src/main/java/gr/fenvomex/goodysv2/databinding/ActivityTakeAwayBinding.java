/*
 * Binds the take-away layout, whose ConstraintLayout root holds an address list, an included
 * search toolbar and a ConstraintLayout overlay. Callers go through inflate, which hands the new
 * root to bind. bind checks the three children in the order address list, toolbar include,
 * overlay, and throws a NullPointerException naming the first one that is absent.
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

public final class ActivityTakeAwayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView takeAwayAddressesRecyclerView;

  @NonNull
  public final LayoutToolbarWithSearchViewBinding toolbarIncludeLayout;

  @NonNull
  public final ConstraintLayout transparentConstraintLayout;

  private ActivityTakeAwayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView takeAwayAddressesRecyclerView,
      @NonNull LayoutToolbarWithSearchViewBinding toolbarIncludeLayout,
      @NonNull ConstraintLayout transparentConstraintLayout) {
    this.rootView = rootView;
    this.takeAwayAddressesRecyclerView = takeAwayAddressesRecyclerView;
    this.toolbarIncludeLayout = toolbarIncludeLayout;
    this.transparentConstraintLayout = transparentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for use as an activity content view: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_take_away, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeAwayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.takeAwayAddressesRecyclerView;
      RecyclerView takeAwayAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarIncludeLayout;
      // Looked up as a plain View because the include is wrapped by its own binding class, not
      // exposed as a widget.
      View toolbarIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludeLayout == null) {
        break missingId;
      }
      LayoutToolbarWithSearchViewBinding binding_toolbarIncludeLayout = LayoutToolbarWithSearchViewBinding.bind(toolbarIncludeLayout);

      // If the overlay is missing, the toolbar binding already built is dropped and the error
      // names transparentConstraintLayout.
      id = air.gr.atcom.mobile.goodys.R.id.transparentConstraintLayout;
      ConstraintLayout transparentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentConstraintLayout == null) {
        break missingId;
      }

      return new ActivityTakeAwayBinding((ConstraintLayout) rootView, takeAwayAddressesRecyclerView,
          binding_toolbarIncludeLayout, transparentConstraintLayout);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
