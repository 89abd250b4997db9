/*
 * Inflates or wraps the activity_profile_news layout and holds its list, pull-to-refresh container
 * and nested toolbar binding as final fields. Both inflate overloads end in bind, which resolves
 * all three children before the private constructor runs, so callers get either a complete binding
 * or a NullPointerException naming the missing ID.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout newsSwipeRefreshLayout;

  private ActivityProfileNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull RecyclerView newsRecyclerView,
      @NonNull SwipeRefreshLayout newsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.newsRecyclerView = newsRecyclerView;
    this.newsSwipeRefreshLayout = newsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: nothing is attached and no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
    // happens only afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar's view is handed to LayoutToolbarBinding.bind right away, so the stored field
      // is a nested binding rather than the raw included view.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.newsSwipeRefreshLayout;
      SwipeRefreshLayout newsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsSwipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityProfileNewsBinding((ConstraintLayout) rootView, binding_includeToolbar,
          newsRecyclerView, newsSwipeRefreshLayout);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
