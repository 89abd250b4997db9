/*
 * Binds the take-away details layout: a choose-store button, a close image and a store details
 * list under a ConstraintLayout root. bind looks these up in that order and builds the binding
 * only when all three exist. Otherwise it throws with the resource name of the first one missing.
 * The inflate overloads give bind a freshly inflated root.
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

public final class ActivityTakeAwayDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseStoreButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final RecyclerView storeDetailsRecyclerView;

  private ActivityTakeAwayDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseStoreButton, @NonNull AppCompatImageView closeImageView,
      @NonNull RecyclerView storeDetailsRecyclerView) {
    this.rootView = rootView;
    this.chooseStoreButton = chooseStoreButton;
    this.closeImageView = closeImageView;
    this.storeDetailsRecyclerView = storeDetailsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeAwayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeAwayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always sees the layout's own root, even when the root is then
    // added to parent.
    View root = inflater.inflate(R.layout.activity_take_away_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeAwayDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.chooseStoreButton;
      // findChildViewById is generic, so its result is cast to MaterialButton by this assignment.
      // A view with this id but another type throws ClassCastException rather than the
      // missing-view error.
      MaterialButton chooseStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseStoreButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeDetailsRecyclerView;
      RecyclerView storeDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsRecyclerView == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, so a partly filled binding is never returned.
      return new ActivityTakeAwayDetailsBinding((ConstraintLayout) rootView, chooseStoreButton,
          closeImageView, storeDetailsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name. For example, it names
    // closeImageView when that view was the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
