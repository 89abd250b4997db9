/*
 * Wraps the take-away layout, exposing its single RecyclerView child next to the ConstraintLayout
 * root. Both inflate overloads inflate that layout and pass its root to bind. bind finds the list
 * by id and throws a NullPointerException naming the id if it is absent. The field name matches
 * the one in FragmentTakeAwayAddressesBinding, but this class inflates a different layout
 * resource.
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

public final class FragmentTakeAwayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView takeAwayAddressesRecyclerView;

  private FragmentTakeAwayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView takeAwayAddressesRecyclerView) {
    this.rootView = rootView;
    this.takeAwayAddressesRecyclerView = takeAwayAddressesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeAwayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.takeAwayAddressesRecyclerView;
      RecyclerView takeAwayAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayAddressesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new FragmentTakeAwayBinding((ConstraintLayout) rootView, takeAwayAddressesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
