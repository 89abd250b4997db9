/*
 * Binds the fragment_dine_in_addresses layout, a ConstraintLayout root with one required
 * RecyclerView. The inflate overloads feed the new root to bind, which either returns a complete
 * binding or throws, naming the missing view.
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

public final class FragmentDineInAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dineInAddressesRecyclerView;

  private FragmentDineInAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dineInAddressesRecyclerView) {
    this.rootView = rootView;
    this.dineInAddressesRecyclerView = dineInAddressesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDineInAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDineInAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView call, so attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_dine_in_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDineInAddressesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only lookup, so a missing list always produces this view's name in the exception.
      id = air.gr.atcom.mobile.goodys.R.id.dineInAddressesRecyclerView;
      RecyclerView dineInAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dineInAddressesRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new FragmentDineInAddressesBinding((ConstraintLayout) rootView,
          dineInAddressesRecyclerView);
    }
    // Converts the stored id to its resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
