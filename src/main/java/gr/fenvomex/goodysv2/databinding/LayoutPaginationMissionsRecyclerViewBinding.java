/*
 * Binds the layout that holds the missions RecyclerView and a ProgressBar, and exposes both as
 * public final fields. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind checks each required child and only then calls the private constructor, so a finished
 * holder never has a null field.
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

public final class LayoutPaginationMissionsRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView missionsRecyclerView;

  @NonNull
  public final ProgressBar moreProgressView;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private LayoutPaginationMissionsRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView missionsRecyclerView, @NonNull ProgressBar moreProgressView) {
    this.rootView = rootView;
    this.missionsRecyclerView = missionsRecyclerView;
    this.moreProgressView = moreProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaginationMissionsRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaginationMissionsRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching happens only
    // through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pagination_missions_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaginationMissionsRecyclerViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the last tried ID names the missing view.
    int id;
    // The success path returns from inside this labeled block, so the statements after it run only
    // after a break.
    missingId: {
      id = R.id.missionsRecyclerView;
      RecyclerView missionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (missionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreProgressView;
      ProgressBar moreProgressView = ViewBindings.findChildViewById(rootView, id);
      if (moreProgressView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new LayoutPaginationMissionsRecyclerViewBinding((RelativeLayout) rootView,
          missionsRecyclerView, moreProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name rather than the raw int. A missing RecyclerView, for example, yields
    // a message ending in the package name followed by :id/missionsRecyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
