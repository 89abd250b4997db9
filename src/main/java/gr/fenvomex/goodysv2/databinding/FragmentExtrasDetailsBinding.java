/*
 * Binds the fragment_extras_details layout, a FrameLayout root holding one required RecyclerView.
 * The inflate overloads pass the new root to bind, which returns a complete binding or throws,
 * naming the absent view.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentExtrasDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView extrasValueRecyclerView;

  private FragmentExtrasDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView extrasValueRecyclerView) {
    this.rootView = rootView;
    this.extrasValueRecyclerView = extrasValueRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtrasDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extras_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single required child, so any failure here names this RecyclerView.
      id = air.gr.atcom.mobile.goodys.R.id.extrasValueRecyclerView;
      RecyclerView extrasValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extrasValueRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails after the lookup has already succeeded.
      return new FragmentExtrasDetailsBinding((FrameLayout) rootView, extrasValueRecyclerView);
    }
    // Turns the id into its resource name for a readable error instead of returning a binding with
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
