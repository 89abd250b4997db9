/*
 * Binds a pagination layout whose root is a RelativeLayout holding a ProgressBar and a
 * RecyclerView for profile account rewards. Inflation and binding are split: inflate produces the
 * view tree, and bind validates it. bind checks the ProgressBar first, then the RecyclerView, and
 * throws NullPointerException naming the first child it cannot find. On success, the private
 * constructor stores both children beside the root.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutPaginationRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar moreProgressView;

  @NonNull
  public final RecyclerView profileAccountRewardsRecyclerView;

  /**
   * Takes views that bind has already found, so no null check happens here.
   */
  private LayoutPaginationRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar moreProgressView,
      @NonNull RecyclerView profileAccountRewardsRecyclerView) {
    this.rootView = rootView;
    this.moreProgressView = moreProgressView;
    this.profileAccountRewardsRecyclerView = profileAccountRewardsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaginationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaginationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added to parent below only when
    // that flag is true, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.layout_pagination_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaginationRecyclerViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the last tried ID names the missing view.
    int id;
    // The ProgressBar is looked up before the RecyclerView, so if both are missing, the error
    // names moreProgressView.
    missingId: {
      id = R.id.moreProgressView;
      ProgressBar moreProgressView = ViewBindings.findChildViewById(rootView, id);
      if (moreProgressView == null) {
        break missingId;
      }

      id = R.id.profileAccountRewardsRecyclerView;
      RecyclerView profileAccountRewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountRewardsRecyclerView == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if the view given to bind is not a
      // RelativeLayout.
      return new LayoutPaginationRecyclerViewBinding((RelativeLayout) rootView, moreProgressView,
          profileAccountRewardsRecyclerView);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
