/*
 * Binds a toolbar layout that holds an address text input with its layout, an address results text
 * view, back and right buttons, a title, a background view and a text view. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the eight children in declaration
 * order and stops at the first one not found, throwing with that id's resource name. Only when
 * every lookup succeeds is the object built. The root must be a Toolbar and is stored both as
 * rootView and as toolbar.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

public final class LayoutToolbarWithAutocompleteEditTextBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final AppCompatTextView addressesResultTextView;

  @NonNull
  public final AppCompatImageButton backButtonImageView;

  @NonNull
  public final AppCompatImageButton rightButtonImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Same object as the root returned by getRoot, not a child found by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBgView;

  @NonNull
  public final AppCompatTextView toolbarTextView;

  private LayoutToolbarWithAutocompleteEditTextBinding(@NonNull Toolbar rootView,
      @NonNull TextInputEditText addressEditText, @NonNull TextInputLayout addressTextInputLayout,
      @NonNull AppCompatTextView addressesResultTextView,
      @NonNull AppCompatImageButton backButtonImageView,
      @NonNull AppCompatImageButton rightButtonImageView, @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull View toolbarBgView,
      @NonNull AppCompatTextView toolbarTextView) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressTextInputLayout = addressTextInputLayout;
    this.addressesResultTextView = addressesResultTextView;
    this.backButtonImageView = backButtonImageView;
    this.rightButtonImageView = rightButtonImageView;
    this.titleTextView = titleTextView;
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
  public static LayoutToolbarWithAutocompleteEditTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWithAutocompleteEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the inflater returns
    // the inflated view rather than the parent; the attach step follows separately.
    View root = inflater.inflate(R.layout.layout_toolbar_with_autocomplete_edit_text, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWithAutocompleteEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the first missing view in this order is reported. For example, with both
      // addressEditText and titleTextView absent, the message names addressEditText.
      id = R.id.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressTextInputLayout;
      TextInputLayout addressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressesResultTextView;
      AppCompatTextView addressesResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressesResultTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.backButtonImageView;
      AppCompatImageButton backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rightButtonImageView;
      AppCompatImageButton rightButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root serves as the toolbar with no lookup. The cast comes after six successful
      // lookups, so any of those missing is reported before a non-Toolbar root raises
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

      // Every local is non-null here, matching the @NonNull fields; the root is cast again for the
      // rootView argument.
      return new LayoutToolbarWithAutocompleteEditTextBinding((Toolbar) rootView, addressEditText,
          addressTextInputLayout, addressesResultTextView, backButtonImageView,
          rightButtonImageView, titleTextView, toolbar, toolbarBgView, toolbarTextView);
    }
    // id holds the constant of the view that failed, so a missing toolbarTextView gives a message
    // ending in a name like "<package>:id/toolbarTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
