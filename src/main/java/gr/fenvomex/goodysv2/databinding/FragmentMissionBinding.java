/*
 * Binds a screen with a swipe-to-refresh container and an included empty-missions layout to typed
 * fields. Both inflate paths end in bind. bind looks up the two children in field order and either
 * returns a complete binding or throws for the first one not found.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included empty-state layout; its views are reached through this object.
   */
  @NonNull
  public final LayoutEmptyMissionsBinding emptyMissionsView;

  @NonNull
  public final SwipeRefreshLayout missionsSwipeRefreshLayout;

  private FragmentMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyMissionsBinding emptyMissionsView,
      @NonNull SwipeRefreshLayout missionsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyMissionsView = emptyMissionsView;
    this.missionsSwipeRefreshLayout = missionsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching, when asked for, is done by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.emptyMissionsView;
      View emptyMissionsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMissionsView == null) {
        break missingId;
      }
      // Wrapped right after the lookup, so a failure inside the included layout's own bind
      // surfaces before the swipe container is searched for.
      LayoutEmptyMissionsBinding binding_emptyMissionsView = LayoutEmptyMissionsBinding.bind(emptyMissionsView);

      id = air.gr.atcom.mobile.goodys.R.id.missionsSwipeRefreshLayout;
      SwipeRefreshLayout missionsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionsSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new FragmentMissionBinding((ConstraintLayout) rootView, binding_emptyMissionsView,
          missionsSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
