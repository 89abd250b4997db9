/*
 * Binds a toolbar layout whose root is itself the Toolbar, with a back button, a background view
 * and a text view inside it. inflate creates the tree and bind finds the three children by id, in
 * the order back button, background, text, and throws naming the first one absent. The toolbar and
 * rootView fields refer to the same object, since both come from the root.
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

public final class LayoutMissionsToolbarBinding implements ViewBinding {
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

  private LayoutMissionsToolbarBinding(@NonNull Toolbar rootView,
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
  public static LayoutMissionsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag below does, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_missions_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionsToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.backButtonImageView;
      AppCompatImageButton backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      // No lookup is needed because the root is the toolbar. This cast runs after the back button
      // was found, so a root of another type throws ClassCastException before the remaining
      // searches.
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

      return new LayoutMissionsToolbarBinding((Toolbar) rootView, backButtonImageView, toolbar,
          toolbarBgView, toolbarTextView);
    }
    // If, say, the text view is absent, id holds its value from the last assignment and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
