/*
 * Binds the history points toolbar layout: a Toolbar root with a back button, a background view
 * and a title text view. inflate always routes through bind, which searches for the three children
 * in order and takes the toolbar field from the root itself. The first missing child stops bind
 * with a NullPointerException that names it. Otherwise bind returns an instance in which getRoot()
 * and toolbar are the same object.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutToolbarHistoryPointsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton backButtonImageView;

  /**
   * This is the root Toolbar under a second name, not a nested toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBgView;

  @NonNull
  public final AppCompatTextView toolbarTextView;

  private LayoutToolbarHistoryPointsBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageButton backButtonImageView, @NonNull Toolbar toolbar,
      @NonNull View toolbarBgView, @NonNull AppCompatTextView toolbarTextView) {
    this.rootView = rootView;
    this.backButtonImageView = backButtonImageView;
    this.toolbar = toolbar;
    this.toolbarBgView = toolbarBgView;
    this.toolbarTextView = toolbarTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarHistoryPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarHistoryPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters while leaving the attach
    // decision to addView. As a result, attachToParent true with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.layout_toolbar_history_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarHistoryPointsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      // Children are checked in the order back button, background, title. With several missing,
      // the back button is the one named.
      id = air.gr.atcom.mobile.goodys.R.id.backButtonImageView;
      AppCompatImageButton backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      // The root is the Toolbar, so it is cast rather than looked up. A root of another view type
      // throws ClassCastException here, not the missing-view NullPointerException.
      Toolbar toolbar = (Toolbar) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.toolbarBgView;
      View toolbarBgView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBgView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.toolbarTextView;
      AppCompatTextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      // The cast root and toolbar are the same reference, given to the constructor twice.
      return new LayoutToolbarHistoryPointsBinding((Toolbar) rootView, backButtonImageView, toolbar,
          toolbarBgView, toolbarTextView);
    }
    // id still holds the view that failed. For example, a layout without toolbarTextView but with
    // the other two children produces a message naming toolbarTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
