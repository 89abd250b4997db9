/*
 * Binds the layout that holds a RecyclerView for history points and a ProgressBar, so callers read
 * both as typed fields instead of calling findViewById. Both inflate overloads inflate the layout
 * resource and pass its root to bind. bind looks up each child in turn and throws at the first one
 * it cannot find. When every child is found, it builds the holder through the private constructor.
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

public final class LayoutPaginationHistoryPointsRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView historyPointsRecyclerView;

  @NonNull
  public final ProgressBar moreProgressView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutPaginationHistoryPointsRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView historyPointsRecyclerView, @NonNull ProgressBar moreProgressView) {
    this.rootView = rootView;
    this.historyPointsRecyclerView = historyPointsRecyclerView;
    this.moreProgressView = moreProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind cast from its argument, typed as RelativeLayout rather
    // than View.
    return rootView;
  }

  @NonNull
  public static LayoutPaginationHistoryPointsRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaginationHistoryPointsRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the parent shape the layout params, while
    // adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.layout_pagination_history_points_recycler_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaginationHistoryPointsRecyclerViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the last tried ID names the missing view.
    int id;
    missingId: {
      id = R.id.historyPointsRecyclerView;
      RecyclerView historyPointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreProgressView;
      ProgressBar moreProgressView = ViewBindings.findChildViewById(rootView, id);
      if (moreProgressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new LayoutPaginationHistoryPointsRecyclerViewBinding((RelativeLayout) rootView,
          historyPointsRecyclerView, moreProgressView);
    }
    // Reached only through a break. If the RecyclerView is found but the ProgressBar is not, id
    // still holds R.id.moreProgressView, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
