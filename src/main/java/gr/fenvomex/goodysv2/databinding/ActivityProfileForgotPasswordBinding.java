/*
 * Binds the forgot-password screen: an email field with its label views, new-password and
 * repeat-password fields with their layouts and info text, a send button and an included toolbar,
 * all inside a scroll container. inflate builds the tree and passes it to bind. bind finds each of
 * the fourteen required views in field order and throws on the first one that is missing. Every
 * field is final and non-null, so code holding a binding can use these views without null checks.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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

public final class ActivityProfileForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bubbleTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * A plain TextView, unlike the AppCompatTextView fields. The generic lookup in bind takes its
   * type from the receiving variable, so the view with this ID must be a compatible class, or a
   * ClassCastException occurs.
   */
  @NonNull
  public final TextView forgotEmailTxtV;

  @NonNull
  public final AppCompatTextView forgotPasswordInfoTextView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final AppCompatTextView newPasswordInfoTextView;

  @NonNull
  public final LinearLayout newPasswordLinearLayout;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordTextInputLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Receives views that bind has already checked. The constructor does no checking of its own, and
   * because it is private, bind is the only path that creates an instance.
   */
  private ActivityProfileForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bubbleTextView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView forgotEmailTxtV,
      @NonNull AppCompatTextView forgotPasswordInfoTextView,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull AppCompatTextView newPasswordInfoTextView,
      @NonNull LinearLayout newPasswordLinearLayout,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull TextInputEditText repeatPasswordEditText,
      @NonNull TextInputLayout repeatPasswordTextInputLayout, @NonNull ScrollView scrollView,
      @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.bubbleTextView = bubbleTextView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.forgotEmailTxtV = forgotEmailTxtV;
    this.forgotPasswordInfoTextView = forgotPasswordInfoTextView;
    this.includeToolbar = includeToolbar;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInfoTextView = newPasswordInfoTextView;
    this.newPasswordLinearLayout = newPasswordLinearLayout;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordTextInputLayout = repeatPasswordTextInputLayout;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and nothing attached.
   */
  @NonNull
  public static ActivityProfileForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to the parent only when asked; in that case the parent
   * must not be null.
   */
  @NonNull
  public static ActivityProfileForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups in sequence share one id variable. Each assignment comes before its lookup,
   * so a break leaves the failing ID behind. For example, if the layout has every view except the
   * send button, thirteen lookups succeed, id holds the send button's ID, and the message names
   * it.
   */
  @NonNull
  public static ActivityProfileForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.bubbleTextView;
      AppCompatTextView bubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.forgotEmailTxtV;
      TextView forgotEmailTxtV = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailTxtV == null) {
        break missingId;
      }

      id = R.id.forgotPasswordInfoTextView;
      AppCompatTextView forgotPasswordInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInfoTextView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is sixth in the order, so a view missing inside the toolbar layout is
      // reported before any missing new-password or repeat-password view.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.newPasswordInfoTextView;
      AppCompatTextView newPasswordInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInfoTextView == null) {
        break missingId;
      }

      id = R.id.newPasswordLinearLayout;
      LinearLayout newPasswordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.newPasswordTextInputLayout;
      TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.repeatPasswordEditText;
      TextInputEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.repeatPasswordTextInputLayout;
      TextInputLayout repeatPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextInputLayout == null) {
        break missingId;
      }

      // This ID comes from a different R class than the rest; the lookup still matches whatever
      // view in this tree carries that numeric ID.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Every reference is non-null at this point, matching the @NonNull fields.
      return new ActivityProfileForgotPasswordBinding((ConstraintLayout) rootView, bubbleTextView,
          emailEditText, emailInputLayout, forgotEmailTxtV, forgotPasswordInfoTextView,
          binding_includeToolbar, newPasswordEditText, newPasswordInfoTextView,
          newPasswordLinearLayout, newPasswordTextInputLayout, repeatPasswordEditText,
          repeatPasswordTextInputLayout, scrollView, sendButton);
    }
    // getResourceName gives the package-qualified name, in a form like package:id/sendButton, so
    // the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
