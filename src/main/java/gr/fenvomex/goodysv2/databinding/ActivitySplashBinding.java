/*
 * Binds the splash screen layout's views to typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and either builds the binding or throws an
 * exception naming the first view it could not find.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView bottomImageView;

  /**
   * A layout helper rather than a visible image, but bind still requires it, so a layout without
   * it cannot be bound.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView topLeftImageView;

  @NonNull
  public final AppCompatImageView topRightImageView;

  @NonNull
  public final AppCompatImageView triangleRightImageView;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView bottomImageView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView topLeftImageView,
      @NonNull AppCompatImageView topRightImageView,
      @NonNull AppCompatImageView triangleRightImageView) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView4 = appCompatImageView4;
    this.bottomImageView = bottomImageView;
    this.guideline = guideline;
    this.topLeftImageView = topLeftImageView;
    this.topRightImageView = topRightImageView;
    this.triangleRightImageView = triangleRightImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachToRoot true returns the
    // parent rather than the layout root, and bind needs the layout root. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // holding the first view that was absent, and when every view is found the return inside the
    // block skips the error code below.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomImageView;
      AppCompatImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.topLeftImageView;
      AppCompatImageView topLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.topRightImageView;
      AppCompatImageView topRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (topRightImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.triangleRightImageView;
      AppCompatImageView triangleRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleRightImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatImageView4, bottomImageView, guideline, topLeftImageView, topRightImageView,
          triangleRightImageView);
    }
    // Example: with appCompatImageView2 found but appCompatImageView4 absent, id still holds
    // R.id.appCompatImageView4, and getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
