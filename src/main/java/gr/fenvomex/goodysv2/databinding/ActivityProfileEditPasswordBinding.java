/*
 * Wraps the inflated password-change layout so callers reach its views through typed fields
 * instead of repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * and hands it to bind. A caller can also call bind directly on a tree that is already inflated.
 * bind resolves every required view once and passes them all to the private constructor. All
 * fields are final, so an instance stays tied to one view tree for its whole lifetime.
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

public final class ActivityProfileEditPasswordBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the given view to ConstraintLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  /**
   * Holds a nested binding for the included toolbar layout, not a raw view;
   * LayoutToolbarBinding.bind resolves the toolbar's own views while this binding is built.
   */
  @NonNull
  public final LayoutToolbarBinding includeEditPasswordToolbar;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final AppCompatTextView newPasswordInfoTextView;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordTextInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  private ActivityProfileEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputLayout currentPasswordInputLayout,
      @NonNull LayoutToolbarBinding includeEditPasswordToolbar,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull AppCompatTextView newPasswordInfoTextView,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull TextInputEditText repeatPasswordEditText,
      @NonNull TextInputLayout repeatPasswordTextInputLayout, @NonNull MaterialButton saveButton,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.includeEditPasswordToolbar = includeEditPasswordToolbar;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInfoTextView = newPasswordInfoTextView;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordTextInputLayout = repeatPasswordTextInputLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same root view that was given to bind; this is the view a caller attaches or shows
   * as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is inflated standalone, gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params and the inflated root itself is returned; addView does the attaching. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_profile_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order and stores its ID in id before each lookup, so the
   * first null result leaves the labeled block with id naming that view. For example, if the
   * layout lacks the save button, every earlier lookup succeeds, id holds the save button's ID at
   * the break, and the exception message names that resource. The binding is built only when every
   * lookup succeeds.
   */
  @NonNull
  public static ActivityProfileEditPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.currentPasswordEditText;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.currentPasswordInputLayout;
      TextInputLayout currentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.includeEditPasswordToolbar;
      View includeEditPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeEditPasswordToolbar == null) {
        break missingId;
      }
      // The include is found as a plain view and then bound by the nested binding, which can
      // itself throw if the toolbar layout lacks any of its own required views.
      LayoutToolbarBinding binding_includeEditPasswordToolbar = LayoutToolbarBinding.bind(includeEditPasswordToolbar);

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

      id = air.gr.atcom.mobile.goodys.R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityProfileEditPasswordBinding((ConstraintLayout) rootView,
          currentPasswordEditText, currentPasswordInputLayout, binding_includeEditPasswordToolbar,
          newPasswordEditText, newPasswordInfoTextView, newPasswordTextInputLayout,
          repeatPasswordEditText, repeatPasswordTextInputLayout, saveButton, scrollView);
    }
    // Turns the numeric ID into its resource name so the error says which view was missing; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
