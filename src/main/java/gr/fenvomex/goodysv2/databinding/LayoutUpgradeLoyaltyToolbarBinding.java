/*
 * Wraps the inflated loyalty-upgrade toolbar and keeps references to its back button, background
 * view and text view. Both inflate overloads inflate the layout and call bind. bind looks each
 * child up in order and either builds the object or throws, naming the first id that was not
 * found. The root must be a Toolbar, and the toolbar field and getRoot hold that same object.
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

public final class LayoutUpgradeLoyaltyToolbarBinding implements ViewBinding {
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

  private LayoutUpgradeLoyaltyToolbarBinding(@NonNull Toolbar rootView,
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
  public static LayoutUpgradeLoyaltyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeLoyaltyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the inflater returns
    // the inflated view rather than the parent. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_upgrade_loyalty_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeLoyaltyToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.backButtonImageView;
      AppCompatImageButton backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      // No lookup is needed because the root is the toolbar. The cast comes after the back button
      // check, so a missing button is reported before a non-Toolbar root raises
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

      return new LayoutUpgradeLoyaltyToolbarBinding((Toolbar) rootView, backButtonImageView, toolbar,
          toolbarBgView, toolbarTextView);
    }
    // When toolbarTextView is the first missing view, id still holds its constant and the message
    // ends in a name like "<package>:id/toolbarTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
