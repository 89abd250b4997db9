/*
 * Wraps the activity_root layout by inflating it or taking an existing view tree, checking that a
 * containerView child exists, and keeping typed references to that child and to the root. Both
 * inflate overloads end in bind, which is the only way to build an instance because the
 * constructor is private.
 */
package gr.fenvomex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.core.R;
import gr.fenvomex.core.ui.custom.frameLayout.InterceptTouchFrameLayout;

public final class ActivityRootBinding implements ViewBinding {
  /**
   * Holds the same CoordinatorLayout object as the public rootView field; getRoot returns this
   * one.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final InterceptTouchFrameLayout containerView;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityRootBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull InterceptTouchFrameLayout containerView, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.containerView = containerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it, skipping
    // construction.
    missingId: {
      id = R.id.containerView;
      InterceptTouchFrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      // Both root fields receive the same view cast to CoordinatorLayout, so a root of another
      // type fails here with ClassCastException.
      return new ActivityRootBinding((CoordinatorLayout) rootView, containerView, rootView_);
    }
    // Reached only when the lookup returned null; id still holds that lookup's resource id, so the
    // message gives the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
