/*
 * Wraps the views of the home activity layout as typed fields so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind, which resolves
 * each required child by id and only then constructs the holder with its final fields. bind can
 * also be called on a root inflated elsewhere. A missing child stops binding with an exception
 * naming its resource id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import gr.fenvomex.core.ui.custom.frameLayout.InterceptTouchFrameLayout;
import gr.fenvomex.goodysv2.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final InterceptTouchFrameLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so both
   * fields refer to one view.
   */
  @NonNull
  public final InterceptTouchFrameLayout rootFrameLayout;

  @NonNull
  public final ConstraintLayout transparentConstraintLayout;

  private ActivityHomeBinding(@NonNull InterceptTouchFrameLayout rootView,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull FrameLayout fragmentContainer,
      @NonNull InterceptTouchFrameLayout rootFrameLayout,
      @NonNull ConstraintLayout transparentConstraintLayout) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.fragmentContainer = fragmentContainer;
    this.rootFrameLayout = rootFrameLayout;
    this.transparentConstraintLayout = transparentConstraintLayout;
  }

  @Override
  @NonNull
  public InterceptTouchFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched for, so breaking out leaves it naming the first
    // required view that was not found, which the code after the block reports.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.bottomNavigationBar;
      BottomNavigationBar bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an InterceptTouchFrameLayout.
      InterceptTouchFrameLayout rootFrameLayout = (InterceptTouchFrameLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.transparentConstraintLayout;
      ConstraintLayout transparentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentConstraintLayout == null) {
        break missingId;
      }

      return new ActivityHomeBinding((InterceptTouchFrameLayout) rootView, bottomNavigationBar,
          fragmentContainer, rootFrameLayout, transparentConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
