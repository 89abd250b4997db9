/*
 * Wraps the inflated track-order toolbar and keeps direct references to its back button,
 * background view and text view, so callers skip repeated lookups. Both inflate overloads end in
 * bind. bind finds each required child in a fixed order and either builds the object or throws,
 * naming the first id it could not find. The root must be a Toolbar, and the toolbar field and
 * getRoot return that same object.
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

public final class LayoutToolbarTrackOrderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageButton backButtonImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBgView;

  @NonNull
  public final AppCompatTextView toolbarTextView;

  private LayoutToolbarTrackOrderBinding(@NonNull Toolbar rootView,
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
  public static LayoutToolbarTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the inflater returns
    // the inflated view itself, not the parent; attaching is done separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_toolbar_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTrackOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.backButtonImageView;
      AppCompatImageButton backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      // The root itself is the toolbar, so no lookup is needed. This cast runs after the back
      // button check, so a missing button is reported before a root of the wrong type raises
      // ClassCastException.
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

      return new LayoutToolbarTrackOrderBinding((Toolbar) rootView, backButtonImageView, toolbar,
          toolbarBgView, toolbarTextView);
    }
    // If toolbarBgView was the first view not found, id still holds its constant and
    // getResourceName yields a name like "<package>:id/toolbarBgView" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
