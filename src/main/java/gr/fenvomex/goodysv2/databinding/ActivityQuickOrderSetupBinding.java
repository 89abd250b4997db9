/*
 * Binds the quick order setup form: an included toolbar, a nickname text field inside its input
 * layout, a title label and a save button. Callers get an instance from an inflate overload or
 * from bind. bind resolves the five children in order and throws, naming the first missing one.
 * Nothing is read or written here; the fields only give callers typed handles on the form's views.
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

public final class ActivityQuickOrderSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * The editable nickname field. Its surrounding TextInputLayout is held separately below, so
   * callers can set input-layout state on one without casting the other.
   */
  @NonNull
  public final TextInputEditText quickOrderNickName;

  @NonNull
  public final TextInputLayout quickOrderNickNameTextInputLayout;

  @NonNull
  public final AppCompatTextView quickOrderTitleTextView;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Instances come only from bind, so every field is non-null once the object exists.
   */
  private ActivityQuickOrderSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull TextInputEditText quickOrderNickName,
      @NonNull TextInputLayout quickOrderNickNameTextInputLayout,
      @NonNull AppCompatTextView quickOrderTitleTextView, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.quickOrderNickName = quickOrderNickName;
    this.quickOrderNickNameTextInputLayout = quickOrderNickNameTextInputLayout;
    this.quickOrderTitleTextView = quickOrderTitleTextView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickOrderSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickOrderSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, which is why attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_order_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickOrderSetupBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // The toolbar is checked first, so a layout missing both it and the save button reports the
    // toolbar.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include gets its own binding, whose bind checks the toolbar's children and can throw
      // before any later lookup runs.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // This ID and the rest after it come from air.gr.atcom.mobile.goodys.R, while includeToolbar
      // uses the imported R.
      id = air.gr.atcom.mobile.goodys.R.id.quickOrderNickName;
      TextInputEditText quickOrderNickName = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderNickName == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderNickNameTextInputLayout;
      // The input layout and the edit text are each looked up from the root, not one inside the
      // other, so each must be findable from the root on its own.
      TextInputLayout quickOrderNickNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderNickNameTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderTitleTextView;
      AppCompatTextView quickOrderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivityQuickOrderSetupBinding((ConstraintLayout) rootView, binding_includeToolbar,
          quickOrderNickName, quickOrderNickNameTextInputLayout, quickOrderTitleTextView, saveButton);
    }
    // The failed ID is turned into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
