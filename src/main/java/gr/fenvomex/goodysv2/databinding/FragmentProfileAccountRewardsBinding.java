/*
 * Gives typed access to the rewards screen of the profile account: an included empty-state layout
 * exposed as its own nested binding, and a swipe-refresh container. bind checks the two ids in
 * that order and wraps the included view before the second lookup. A missing view raises a
 * NullPointerException naming its id. Otherwise, the root cast to ConstraintLayout becomes the
 * binding's root.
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

public final class FragmentProfileAccountRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included empty-state layout, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final LayoutEmptyRewardsBinding emptyRewardsView;

  @NonNull
  public final SwipeRefreshLayout rewardSwipeRefreshLayout;

  private FragmentProfileAccountRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyRewardsBinding emptyRewardsView,
      @NonNull SwipeRefreshLayout rewardSwipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyRewardsView = emptyRewardsView;
    this.rewardSwipeRefreshLayout = rewardSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAccountRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAccountRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below attaches the root when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_account_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAccountRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the empty-state view is missing, the swipe-refresh lookup never runs, and the error names
    // the empty-state id.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.emptyRewardsView;
      View emptyRewardsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardsView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayoutEmptyRewardsBinding binding_emptyRewardsView = LayoutEmptyRewardsBinding.bind(emptyRewardsView);

      id = air.gr.atcom.mobile.goodys.R.id.rewardSwipeRefreshLayout;
      SwipeRefreshLayout rewardSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardSwipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentProfileAccountRewardsBinding((ConstraintLayout) rootView,
          binding_emptyRewardsView, rewardSwipeRefreshLayout);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
