/*
 * Binds the fragment_profile_registration_otp layout, whose root is a RelativeLayout, and exposes
 * fifteen required children: text views, images, two ConstraintLayouts, a text input field and its
 * input layout, a PIN entry widget and a button. inflate builds the hierarchy from the layout
 * resource and passes it to bind. bind tries every id in a fixed order, stops at the first child
 * that is not found and reports it by resource name; otherwise it hands all sixteen references to
 * the private constructor. The resulting fields are final and set once.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public final class FragmentProfileRegistrationOtpBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so callers of getRoot can use RelativeLayout-specific API without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDownImg;

  @NonNull
  public final AppCompatTextView bubbleErrorTextView;

  @NonNull
  public final AppCompatTextView bubbleTextView;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final AppCompatTextView editWrongNumberTextView;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final AppCompatTextView mobileTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView notDeliveredOtpTextView;

  @NonNull
  public final ConstraintLayout otpConstraintLayout;

  @NonNull
  public final AppCompatTextView otpTitleTextView;

  /**
   * The edit field and the TextInputLayout are bound as two separate fields, so text read from the
   * field and hints or errors shown on the layout go through different references.
   */
  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  /**
   * A PIN entry widget from a separate library. The binding only stores it, so its length and any
   * completion listener are set by the layout or by the caller.
   */
  @NonNull
  public final PinEntryEditText pinEntryEditText;

  @NonNull
  public final AppCompatTextView wrongOtpTextView;

  /**
   * Sixteen parameters in the same order as the fields; bind is the only caller.
   */
  private FragmentProfileRegistrationOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDownImg, @NonNull AppCompatTextView bubbleErrorTextView,
      @NonNull AppCompatTextView bubbleTextView, @NonNull ConstraintLayout countryCodeContainer,
      @NonNull AppCompatTextView editWrongNumberTextView, @NonNull ImageView flagImg,
      @NonNull AppCompatTextView mobileTextView, @NonNull MaterialButton nextButton,
      @NonNull AppCompatTextView notDeliveredOtpTextView,
      @NonNull ConstraintLayout otpConstraintLayout, @NonNull AppCompatTextView otpTitleTextView,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneTextInputLayout,
      @NonNull PinEntryEditText pinEntryEditText, @NonNull AppCompatTextView wrongOtpTextView) {
    this.rootView = rootView;
    this.arrowDownImg = arrowDownImg;
    this.bubbleErrorTextView = bubbleErrorTextView;
    this.bubbleTextView = bubbleTextView;
    this.countryCodeContainer = countryCodeContainer;
    this.editWrongNumberTextView = editWrongNumberTextView;
    this.flagImg = flagImg;
    this.mobileTextView = mobileTextView;
    this.nextButton = nextButton;
    this.notDeliveredOtpTextView = notDeliveredOtpTextView;
    this.otpConstraintLayout = otpConstraintLayout;
    this.otpTitleTextView = otpTitleTextView;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.pinEntryEditText = pinEntryEditText;
    this.wrongOtpTextView = wrongOtpTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); attaching is impossible on this path because
    // there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the new root rather than parent, and
    // the new root is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile_registration_otp, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true; otherwise addView is invoked
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRegistrationOtpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.arrowDownImg;
      // The first lookup: if arrowDownImg is absent, the exception names it and no other child is
      // checked.
      ImageView arrowDownImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImg == null) {
        break missingId;
      }

      id = R.id.bubbleErrorTextView;
      AppCompatTextView bubbleErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleErrorTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bubbleTextView;
      AppCompatTextView bubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextView == null) {
        break missingId;
      }

      id = R.id.countryCodeContainer;
      ConstraintLayout countryCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.editWrongNumberTextView;
      AppCompatTextView editWrongNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (editWrongNumberTextView == null) {
        break missingId;
      }

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.mobileTextView;
      AppCompatTextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.nextButton;
      // Example: with a layout lacking nextButton, the seven earlier views resolve and id has just
      // been set to nextButton's id. The break at the null check then leaves the remaining seven
      // lookups unrun.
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
      ConstraintLayout otpConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpConstraintLayout == null) {
        break missingId;
      }

      id = R.id.otpTitleTextView;
      AppCompatTextView otpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (otpTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextInputLayout;
      TextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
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

      // Reached only when all fifteen lookups returned non-null. The cast then requires the
      // supplied root to be a RelativeLayout and throws ClassCastException otherwise, a failure
      // the missing-view message does not cover.
      return new FragmentProfileRegistrationOtpBinding((RelativeLayout) rootView, arrowDownImg,
          bubbleErrorTextView, bubbleTextView, countryCodeContainer, editWrongNumberTextView,
          flagImg, mobileTextView, nextButton, notDeliveredOtpTextView, otpConstraintLayout,
          otpTitleTextView, phoneEditText, phoneTextInputLayout, pinEntryEditText, wrongOtpTextView);
    }
    // Because every break leaves id at the failing lookup, the name resolved here is always that
    // of the first absent child in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
