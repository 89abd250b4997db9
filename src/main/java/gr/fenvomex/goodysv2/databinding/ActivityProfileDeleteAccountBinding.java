/*
 * Gives typed access to the views of the delete-account screen: a scroll view, an info text, a
 * password field with its input layout, a delete button and an included toolbar. Callers get an
 * instance from inflate, which builds the layout and passes its root to bind, or by calling bind
 * on an existing tree. bind finds the views in a fixed order and wraps the included toolbar in a
 * LayoutToolbarBinding. It stops at the first missing view and throws an exception naming that id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

public final class ActivityProfileDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView deleteAccountScrollView;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * A nested binding for the included toolbar, so its child views are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding includeEditAccountToolbar;

  @NonNull
  public final AppCompatTextView infoTextView;

  /**
   * The password text is read from this field; passwordInputLayout is the wrapper around it that
   * shows the hint and any error.
   */
  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * Private; bind is the only way in, and it calls this only after all six views have been found.
   */
  private ActivityProfileDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView deleteAccountScrollView, @NonNull MaterialButton deleteButton,
      @NonNull LayoutToolbarBinding includeEditAccountToolbar,
      @NonNull AppCompatTextView infoTextView, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout) {
    this.rootView = rootView;
    this.deleteAccountScrollView = deleteAccountScrollView;
    this.deleteButton = deleteButton;
    this.includeEditAccountToolbar = includeEditAccountToolbar;
    this.infoTextView = infoTextView;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply to the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's own root, which bind expects, even when a parent
    // is passed for layout params.
    View root = inflater.inflate(R.layout.activity_profile_delete_account, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDeleteAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out to the throw after this block, leaving id on the
    // view that was missing.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.deleteAccountScrollView;
      ScrollView deleteAccountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountScrollView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.includeEditAccountToolbar;
      // The toolbar sits in an included layout, so its root is found as a plain View and then
      // wrapped on the next step.
      View includeEditAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeEditAccountToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeEditAccountToolbar = LayoutToolbarBinding.bind(includeEditAccountToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.infoTextView;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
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

      // The cast needs a ConstraintLayout at the layout root; any other type raises
      // ClassCastException instead of the missing-view error.
      return new ActivityProfileDeleteAccountBinding((ConstraintLayout) rootView,
          deleteAccountScrollView, deleteButton, binding_includeEditAccountToolbar, infoTextView,
          passwordEditText, passwordInputLayout);
    }
    // Only reached after a break; getResourceName makes the missing id readable as
    // package:type/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
