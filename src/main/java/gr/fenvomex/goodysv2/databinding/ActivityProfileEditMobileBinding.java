/*
 * Binds the mobile-number editing layout, which holds a number input, a PIN-entry field and
 * several text views, to typed final fields. inflate creates the tree from the layout resource,
 * and bind resolves eleven child views by id, one after another, wrapping the toolbar include in
 * its own binding. Lookup stops at the first absent id and throws with that id's resource name, so
 * no instance exists with a missing view. On success, bind calls the private constructor, which
 * only stores the references.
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

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileEditMobileBinding implements ViewBinding {
  /**
   * Root of the layout. It is a ConstraintLayout separate from otpConstraintLayout, which is a
   * child found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bubbleTextView;

  @NonNull
  public final AppCompatTextView editWrongNumberTextView;

  /**
   * Nested binding for the included toolbar rather than its raw root view.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextInputEditText mobileEditText;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final AppCompatTextView mobileTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView notDeliveredOtpTextView;

  /**
   * Child ConstraintLayout found beneath the root by id; it is never the same object as rootView,
   * because findChildViewById only searches descendants.
   */
  @NonNull
  public final ConstraintLayout otpConstraintLayout;

  /**
   * Comes from an external pin-entry library but is found and cast exactly like the built-in
   * widgets.
   */
  @NonNull
  public final PinEntryEditText pinEntryEditText;

  @NonNull
  public final AppCompatTextView wrongOtpTextView;

  /**
   * Private so that only bind creates instances, after all eleven lookups have returned non-null
   * views.
   */
  private ActivityProfileEditMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bubbleTextView,
      @NonNull AppCompatTextView editWrongNumberTextView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull TextInputEditText mobileEditText,
      @NonNull TextInputLayout mobileTextInputLayout, @NonNull AppCompatTextView mobileTextView,
      @NonNull MaterialButton nextButton, @NonNull AppCompatTextView notDeliveredOtpTextView,
      @NonNull ConstraintLayout otpConstraintLayout, @NonNull PinEntryEditText pinEntryEditText,
      @NonNull AppCompatTextView wrongOtpTextView) {
    this.rootView = rootView;
    this.bubbleTextView = bubbleTextView;
    this.editWrongNumberTextView = editWrongNumberTextView;
    this.includeToolbar = includeToolbar;
    this.mobileEditText = mobileEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.mobileTextView = mobileTextView;
    this.nextButton = nextButton;
    this.notDeliveredOtpTextView = notDeliveredOtpTextView;
    this.otpConstraintLayout = otpConstraintLayout;
    this.pinEntryEditText = pinEntryEditText;
    this.wrongOtpTextView = wrongOtpTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; placing getRoot into a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout parameters unless
    // attachToParent asks for the manual addView below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_profile_edit_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws after root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditMobileBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out on null with id already set. For example, if pinEntryEditText
    // is missing, the nine lookups before it succeed, the break leaves id at the pinEntryEditText
    // id, and wrongOtpTextView is never searched.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.bubbleTextView;
      // findChildViewById searches below rootView only and returns null when no descendant has the
      // id; the assignment casts to the declared type.
      AppCompatTextView bubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.editWrongNumberTextView;
      AppCompatTextView editWrongNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (editWrongNumberTextView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Found untyped, then immediately wrapped by LayoutToolbarBinding.bind so the toolbar's own
      // children are reachable.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.mobileEditText;
      TextInputEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.mobileTextInputLayout;
      TextInputLayout mobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.mobileTextView;
      AppCompatTextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.notDeliveredOtpTextView;
      AppCompatTextView notDeliveredOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (notDeliveredOtpTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.otpConstraintLayout;
      // Typed by assignment, so the view under this id must be a ConstraintLayout or a
      // ClassCastException is thrown here.
      ConstraintLayout otpConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpConstraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.pinEntryEditText;
      PinEntryEditText pinEntryEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.wrongOtpTextView;
      AppCompatTextView wrongOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongOtpTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast requires the view passed to
      // bind to be this layout's ConstraintLayout root.
      return new ActivityProfileEditMobileBinding((ConstraintLayout) rootView, bubbleTextView,
          editWrongNumberTextView, binding_includeToolbar, mobileEditText, mobileTextInputLayout,
          mobileTextView, nextButton, notDeliveredOtpTextView, otpConstraintLayout, pinEntryEditText,
          wrongOtpTextView);
    }
    // Runs only after a break. The full resource name of the first missing id goes into the
    // message, and the exception keeps bind from returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
