/*
 * Inflates or wraps the row_loyalty_pending_missions layout, whose only required child is a
 * RecyclerView. inflate passes the new root to bind. bind returns a binding when the RecyclerView
 * is found and otherwise throws NullPointerException with its resource name. The root must be a
 * ConstraintLayout.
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

public final class RowLoyaltyPendingMissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is exposed here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView pendingMissionsRecyclerView;

  private RowLoyaltyPendingMissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pendingMissionsRecyclerView) {
    this.rootView = rootView;
    this.pendingMissionsRecyclerView = pendingMissionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoyaltyPendingMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyPendingMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_loyalty_pending_missions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyPendingMissionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure always reports pendingMissionsRecyclerView's ID.
    missingId: {
      id = R.id.pendingMissionsRecyclerView;
      RecyclerView pendingMissionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingMissionsRecyclerView == null) {
        break missingId;
      }

      return new RowLoyaltyPendingMissionsBinding((ConstraintLayout) rootView,
          pendingMissionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
