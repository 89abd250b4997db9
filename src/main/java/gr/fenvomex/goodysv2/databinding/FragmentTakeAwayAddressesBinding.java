/*
 * Binds the take-away addresses layout, whose only named child is a RecyclerView held in a public
 * final field. inflate builds the view tree from the layout and hands its root to bind. bind finds
 * the list by id and either wraps it together with the ConstraintLayout root or throws with the
 * missing id's resource name.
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

public final class FragmentTakeAwayAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView takeAwayAddressesRecyclerView;

  private FragmentTakeAwayAddressesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTakeAwayAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeAwayAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params without being attached. addView below attaches it
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_take_away_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeAwayAddressesBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return, and id still holds the list's id for the
    // message.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.takeAwayAddressesRecyclerView;
      RecyclerView takeAwayAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayAddressesRecyclerView == null) {
        break missingId;
      }

      return new FragmentTakeAwayAddressesBinding((ConstraintLayout) rootView,
          takeAwayAddressesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
