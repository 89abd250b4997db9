/*
 * Holds typed references to the profile registration layout's fragment host and its included
 * toolbar. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves every required child once, so a layout that lacks one fails as soon as
 * the binding is created.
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

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ActivityProfileRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters. Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order. The first null result breaks out with id still holding that
    // view's ID.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, whose bind resolves the toolbar's children and
      // can throw the same way.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityProfileRegistrationBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
