/*
 * Gives typed access to the username login screen, which has a RelativeLayout root holding text
 * views, an input field and its layout, a login button, a guideline, a separator and two included
 * layouts. Each included layout is exposed as its own nested binding. The inflate overloads build
 * the tree and hand it to bind. bind looks up the fourteen children in field order and wraps each
 * included layout right after finding it. The first absent id ends the lookups and is reported by
 * name in a NullPointerException; otherwise, all references go into a binding that does not change
 * them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

public final class FragmentProfileLoginUsernameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bottomRectangleImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView createAccountTextView;

  @NonNull
  public final AppCompatTextView doNotHaveAccountTextView;

  @NonNull
  public final TextInputEditText emailOrPhoneEditText;

  @NonNull
  public final TextInputLayout emailOrPhoneTextInputLayout;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatTextView loginTextView;

  /**
   * Binding of the included toolbar layout, wrapped from the found view rather than kept as a raw
   * View.
   */
  @NonNull
  public final LayoutToolbarBinding loginToolbar;

  @NonNull
  public final AppCompatTextView loginWithFbTextView;

  /**
   * A Guideline is a ConstraintLayout helper view, yet bind still requires it to be present, like
   * any other child.
   */
  @NonNull
  public final Guideline middleGuideLine;

  @NonNull
  public final AppCompatTextView registerTextView;

  /**
   * Binding of the included social-buttons layout, wrapped in the same way as the toolbar.
   */
  @NonNull
  public final LayoutSocialViewBinding socialButtonsView;

  /**
   * Kept as a plain View because the code needs nothing more specific than View for it.
   */
  @NonNull
  public final View whiteSeparatorView;

  private FragmentProfileLoginUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bottomRectangleImageView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView createAccountTextView,
      @NonNull AppCompatTextView doNotHaveAccountTextView,
      @NonNull TextInputEditText emailOrPhoneEditText,
      @NonNull TextInputLayout emailOrPhoneTextInputLayout, @NonNull MaterialButton loginButton,
      @NonNull AppCompatTextView loginTextView, @NonNull LayoutToolbarBinding loginToolbar,
      @NonNull AppCompatTextView loginWithFbTextView, @NonNull Guideline middleGuideLine,
      @NonNull AppCompatTextView registerTextView,
      @NonNull LayoutSocialViewBinding socialButtonsView, @NonNull View whiteSeparatorView) {
    this.rootView = rootView;
    this.bottomRectangleImageView = bottomRectangleImageView;
    this.constraintLayout = constraintLayout;
    this.createAccountTextView = createAccountTextView;
    this.doNotHaveAccountTextView = doNotHaveAccountTextView;
    this.emailOrPhoneEditText = emailOrPhoneEditText;
    this.emailOrPhoneTextInputLayout = emailOrPhoneTextInputLayout;
    this.loginButton = loginButton;
    this.loginTextView = loginTextView;
    this.loginToolbar = loginToolbar;
    this.loginWithFbTextView = loginWithFbTextView;
    this.middleGuideLine = middleGuideLine;
    this.registerTextView = registerTextView;
    this.socialButtonsView = socialButtonsView;
    this.whiteSeparatorView = whiteSeparatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLoginUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params; the caller is responsible for adding
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLoginUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root that parent's layout params without attaching
    // it; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_login_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLoginUsernameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and id is overwritten before each one. For example, if the login
    // button is missing, the first six views are found, the check breaks at the button, and the
    // message names the login button's id.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.bottomRectangleImageView;
      AppCompatImageView bottomRectangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRectangleImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.createAccountTextView;
      AppCompatTextView createAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.doNotHaveAccountTextView;
      AppCompatTextView doNotHaveAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (doNotHaveAccountTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailOrPhoneEditText;
      TextInputEditText emailOrPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailOrPhoneTextInputLayout;
      TextInputLayout emailOrPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loginTextView;
      AppCompatTextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      // The included toolbar layout is located as a plain View and then wrapped in its own
      // binding.
      id = R.id.loginToolbar;
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null.
      LayoutToolbarBinding binding_loginToolbar = LayoutToolbarBinding.bind(loginToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.loginWithFbTextView;
      AppCompatTextView loginWithFbTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginWithFbTextView == null) {
        break missingId;
      }

      id = R.id.middleGuideLine;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.registerTextView;
      AppCompatTextView registerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerTextView == null) {
        break missingId;
      }

      id = R.id.socialButtonsView;
      View socialButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (socialButtonsView == null) {
        break missingId;
      }
      // As with the toolbar, wrapping follows the null check, and any failure inside the nested
      // bind would happen before the remaining lookups.
      LayoutSocialViewBinding binding_socialButtonsView = LayoutSocialViewBinding.bind(socialButtonsView);

      // Last required lookup; once it passes, every field of the binding has a value.
      id = R.id.whiteSeparatorView;
      View whiteSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (whiteSeparatorView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException, even though all
      // children were found.
      return new FragmentProfileLoginUsernameBinding((RelativeLayout) rootView,
          bottomRectangleImageView, constraintLayout, createAccountTextView,
          doNotHaveAccountTextView, emailOrPhoneEditText, emailOrPhoneTextInputLayout, loginButton,
          loginTextView, binding_loginToolbar, loginWithFbTextView, middleGuideLine,
          registerTextView, binding_socialButtonsView, whiteSeparatorView);
    }
    // Only reachable by a break, so id holds the first lookup that returned null, turned here into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
