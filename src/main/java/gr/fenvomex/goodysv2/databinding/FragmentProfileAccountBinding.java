/*
 * Gives typed access to the profile-account layout: a recycler list, an included toolbar layout
 * exposed as its own nested binding, and a plain top view. inflate creates the tree, and bind
 * checks each child in declaration order. The first missing id stops the checks and is reported by
 * name in a NullPointerException.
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

public final class FragmentProfileAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView profileAccountRecyclerView;

  /**
   * Exposes the included toolbar layout through its own binding class rather than as a bare View.
   */
  @NonNull
  public final LayoutToolbarBlackBinding profileAccountToolbar;

  @NonNull
  public final View topView;

  private FragmentProfileAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView profileAccountRecyclerView,
      @NonNull LayoutToolbarBlackBinding profileAccountToolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.profileAccountRecyclerView = profileAccountRecyclerView;
    this.profileAccountToolbar = profileAccountToolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching happens only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip straight to the error path, with id left on the view
    // that was not found.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.profileAccountRecyclerView;
      RecyclerView profileAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileAccountToolbar;
      // The included layout is found as a plain View first, because it must be wrapped in its own
      // binding afterwards.
      View profileAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountToolbar == null) {
        break missingId;
      }
      // Wrapping only after the null check means the nested bind is never handed a null view.
      LayoutToolbarBlackBinding binding_profileAccountToolbar = LayoutToolbarBlackBinding.bind(profileAccountToolbar);

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentProfileAccountBinding((ConstraintLayout) rootView,
          profileAccountRecyclerView, binding_profileAccountToolbar, topView);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
