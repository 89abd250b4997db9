/*
 * Binds the social accounts layout: a ConstraintLayout root holding two parallel groups of views,
 * one for facebook and one for google. Each group has a button, a log-out image, a name container
 * and a name text. bind looks up all eight children in a fixed order, the facebook group first,
 * and stops at the first one it cannot find; the NullPointerException then names that view. Only
 * when every lookup succeeds does bind call the private constructor, so all public fields of a
 * returned binding are non-null.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutSocialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final AppCompatImageView facebookLogOutImageView;

  @NonNull
  public final RelativeLayout facebookUserNameLayout;

  @NonNull
  public final AppCompatTextView facebookUserNameTextView;

  @NonNull
  public final MaterialButton googleButton;

  @NonNull
  public final AppCompatImageView googleLogOutImageView;

  @NonNull
  public final RelativeLayout googleUserNameLayout;

  @NonNull
  public final AppCompatTextView googleUserNameTextView;

  /**
   * Takes the views in the same order that bind resolves them. The constructor only stores them
   * and checks nothing; it is private, so bind is its only caller.
   */
  private LayoutSocialViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton facebookButton, @NonNull AppCompatImageView facebookLogOutImageView,
      @NonNull RelativeLayout facebookUserNameLayout,
      @NonNull AppCompatTextView facebookUserNameTextView, @NonNull MaterialButton googleButton,
      @NonNull AppCompatImageView googleLogOutImageView,
      @NonNull RelativeLayout googleUserNameLayout,
      @NonNull AppCompatTextView googleUserNameTextView) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.facebookLogOutImageView = facebookLogOutImageView;
    this.facebookUserNameLayout = facebookUserNameLayout;
    this.facebookUserNameTextView = facebookUserNameTextView;
    this.googleButton = googleButton;
    this.googleLogOutImageView = googleLogOutImageView;
    this.googleUserNameLayout = googleUserNameLayout;
    this.googleUserNameTextView = googleUserNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView handles that only when attachToParent is true, and it
    // needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.layout_social_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      // Lookup order matters only for the error message: when several views are missing, the one
      // reported is the first in this sequence.
      id = air.gr.atcom.mobile.goodys.R.id.facebookButton;
      MaterialButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.facebookLogOutImageView;
      AppCompatImageView facebookLogOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogOutImageView == null) {
        break missingId;
      }

      // The name layout and its text view are each searched for from rootView, not from
      // facebookUserNameLayout, so the text view is found anywhere under the root.
      id = air.gr.atcom.mobile.goodys.R.id.facebookUserNameLayout;
      RelativeLayout facebookUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookUserNameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.facebookUserNameTextView;
      AppCompatTextView facebookUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookUserNameTextView == null) {
        break missingId;
      }

      // The google group repeats the facebook sequence with the same four view types. A failure
      // from here on means all four facebook views were already found.
      id = air.gr.atcom.mobile.goodys.R.id.googleButton;
      MaterialButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.googleLogOutImageView;
      AppCompatImageView googleLogOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (googleLogOutImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.googleUserNameLayout;
      RelativeLayout googleUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleUserNameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.googleUserNameTextView;
      AppCompatTextView googleUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (googleUserNameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails on this cast.
      return new LayoutSocialViewBinding((ConstraintLayout) rootView, facebookButton,
          facebookLogOutImageView, facebookUserNameLayout, facebookUserNameTextView, googleButton,
          googleLogOutImageView, googleUserNameLayout, googleUserNameTextView);
    }
    // For example, if everything up to googleButton resolved but googleLogOutImageView did not, id
    // still holds that view's id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
