/*
 * Gives typed access to the six required views of the email-change layout: current and new email
 * inputs with their wrapping layouts, an included toolbar and an update button. inflate builds the
 * view tree from the layout resource and delegates to bind. bind looks each view up by id in a
 * fixed order. It then either builds the binding through the private constructor or throws naming
 * the first id it could not find.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileEditEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText currentEmailEditText;

  @NonNull
  public final TextInputLayout currentEmailTextInputLayout;

  /**
   * Nested binding of the included toolbar, created in bind from the include's root view.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextInputEditText newEmailEditText;

  @NonNull
  public final TextInputLayout newEmailTextInputLayout;

  @NonNull
  public final MaterialButton updateEmailButton;

  /**
   * Private, so it is only reached from bind after every reference has been checked for null.
   */
  private ActivityProfileEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText currentEmailEditText,
      @NonNull TextInputLayout currentEmailTextInputLayout,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextInputEditText newEmailEditText,
      @NonNull TextInputLayout newEmailTextInputLayout, @NonNull MaterialButton updateEmailButton) {
    this.rootView = rootView;
    this.currentEmailEditText = currentEmailEditText;
    this.currentEmailTextInputLayout = currentEmailTextInputLayout;
    this.includeToolbar = includeToolbar;
    this.newEmailEditText = newEmailEditText;
    this.newEmailTextInputLayout = newEmailTextInputLayout;
    this.updateEmailButton = updateEmailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. When attachToParent is true the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditEmailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and leaves id set to the missing view. For
    // example, if newEmailEditText is absent, the message names that id even though the three
    // views before it were found, and updateEmailButton is never searched.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.currentEmailEditText;
      TextInputEditText currentEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.currentEmailTextInputLayout;
      TextInputLayout currentEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The toolbar include is found as a plain View and wrapped in its own binding straight away.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.newEmailEditText;
      TextInputEditText newEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.newEmailTextInputLayout;
      TextInputLayout newEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.updateEmailButton;
      MaterialButton updateEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailButton == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is this layout's ConstraintLayout
      // root.
      return new ActivityProfileEditEmailBinding((ConstraintLayout) rootView,
          currentEmailEditText, currentEmailTextInputLayout, binding_includeToolbar, newEmailEditText,
          newEmailTextInputLayout, updateEmailButton);
    }
    // getResourceName gives the id's full resource name for the message. Throwing here means bind
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
