/*
 * Inflates the activity_profile_login layout, or wraps an already inflated root, and keeps its
 * password fields, login button, text views and nested toolbar binding as final fields. Both
 * inflate overloads end in bind, which finds every required child by ID before calling the private
 * constructor, so a returned binding never holds a null view; a missing view makes bind throw
 * instead. getRoot returns the ConstraintLayout that the caller places on screen.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView forgotPasswordTextView;

  /**
   * The included toolbar is held as its own binding object, not as a View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatTextView typePasswordTextView;

  private ActivityProfileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView forgotPasswordTextView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull MaterialButton loginButton,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull AppCompatTextView typePasswordTextView) {
    this.rootView = rootView;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.includeToolbar = includeToolbar;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.typePasswordTextView = typePasswordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached; the
    // caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater returns
    // the parent instead of the layout root, and bind needs the layout root. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_profile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      // Checks run in field-name order, so if the first two views are found but loginButton is
      // not, id still holds loginButton's ID when the block is left and the message ends in
      // "id/loginButton".
      id = air.gr.atcom.mobile.goodys.R.id.forgotPasswordTextView;
      AppCompatTextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.typePasswordTextView;
      AppCompatTextView typePasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (typePasswordTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with a ClassCastException.
      return new ActivityProfileLoginBinding((ConstraintLayout) rootView, forgotPasswordTextView,
          binding_includeToolbar, loginButton, passwordEditText, passwordInputLayout,
          typePasswordTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
