/*
 * Binds the views of a screen holding a recycler view and a second ConstraintLayout to typed
 * fields. Callers use one of the inflate methods or pass an already inflated root to bind, which
 * returns only when both children are present.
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

public final class FragmentLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loyaltyRecyclerView;

  @NonNull
  public final ConstraintLayout transparentConstraintLayout;

  private FragmentLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loyaltyRecyclerView,
      @NonNull ConstraintLayout transparentConstraintLayout) {
    this.rootView = rootView;
    this.loyaltyRecyclerView = loyaltyRecyclerView;
    this.transparentConstraintLayout = transparentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches afterwards, so the view
    // returned by the inflater is the layout's own root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyBinding bind(@NonNull View rootView) {
    // Set before each of the two lookups; if the second one breaks, id still holds the second
    // view's id, so the error names that view and not the first.
    int id;
    missingId: {
      id = R.id.loyaltyRecyclerView;
      RecyclerView loyaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.transparentConstraintLayout;
      ConstraintLayout transparentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentConstraintLayout == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root handed to bind is not a
      // ConstraintLayout.
      return new FragmentLoyaltyBinding((ConstraintLayout) rootView, loyaltyRecyclerView,
          transparentConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
