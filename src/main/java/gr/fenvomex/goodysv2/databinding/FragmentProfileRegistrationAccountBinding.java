/*
 * Wraps the inflated account-registration form layout. inflate builds the view tree, bind resolves
 * twenty required children below the root, and the private constructor stores them in public final
 * fields next to the RelativeLayout root. No child here is an included layout, so every field is a
 * plain view type and no nested bind calls can fail. The email, password, surname and username
 * inputs each appear as a TextInputLayout field and a separate TextInputEditText field, and bind
 * looks each one up on its own. bind either returns a fully filled binding or throws, naming the
 * first missing child, so callers never see a null field.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

public final class FragmentProfileRegistrationAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView atLeastEightCharactersTextView;

  @NonNull
  public final AppCompatTextView atLeastOneDigitTextView;

  @NonNull
  public final AppCompatTextView atLeastOneLetterTextView;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final LinearLayout discountsLayout;

  /**
   * Declared as SwitchCompat, like smsCheckBox, while termsCheckBox is an AppCompatCheckBox; if a
   * view of another class carries this id, bind fails with a ClassCastException when it assigns
   * the lookup result.
   */
  @NonNull
  public final SwitchCompat emailCheckBox;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * Paired with emailEditText but held in its own field; code that shows input errors and code
   * that reads the typed text use different fields.
   */
  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final AppCompatTextView learnAboutDiscountsTextView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatTextView registrationInfoSubTitle;

  @NonNull
  public final AppCompatTextView registrationInfoTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat smsCheckBox;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameTextInputLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextInputLayout userNameTextInputLayout;

  @NonNull
  public final TextInputEditText usernameEditText;

  /**
   * Receives the twenty children in the same alphabetical order as the fields; only bind calls it,
   * and only after every lookup has succeeded.
   */
  private FragmentProfileRegistrationAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView atLeastEightCharactersTextView,
      @NonNull AppCompatTextView atLeastOneDigitTextView,
      @NonNull AppCompatTextView atLeastOneLetterTextView,
      @NonNull MaterialButton createAccountButton, @NonNull LinearLayout discountsLayout,
      @NonNull SwitchCompat emailCheckBox, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull AppCompatTextView learnAboutDiscountsTextView,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull AppCompatTextView registrationInfoSubTitle,
      @NonNull AppCompatTextView registrationInfoTitle, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat smsCheckBox, @NonNull TextInputEditText surnameEditText,
      @NonNull TextInputLayout surnameTextInputLayout, @NonNull AppCompatCheckBox termsCheckBox,
      @NonNull TextInputLayout userNameTextInputLayout,
      @NonNull TextInputEditText usernameEditText) {
    this.rootView = rootView;
    this.atLeastEightCharactersTextView = atLeastEightCharactersTextView;
    this.atLeastOneDigitTextView = atLeastOneDigitTextView;
    this.atLeastOneLetterTextView = atLeastOneLetterTextView;
    this.createAccountButton = createAccountButton;
    this.discountsLayout = discountsLayout;
    this.emailCheckBox = emailCheckBox;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.learnAboutDiscountsTextView = learnAboutDiscountsTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.registrationInfoSubTitle = registrationInfoSubTitle;
    this.registrationInfoTitle = registrationInfoTitle;
    this.scrollView = scrollView;
    this.smsCheckBox = smsCheckBox;
    this.surnameEditText = surnameEditText;
    this.surnameTextInputLayout = surnameTextInputLayout;
    this.termsCheckBox = termsCheckBox;
    this.userNameTextInputLayout = userNameTextInputLayout;
    this.usernameEditText = usernameEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRegistrationAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRegistrationAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that the parent only supplies layout
    // params; the actual attach is the addView below.
    View root = inflater.inflate(R.layout.fragment_profile_registration_account, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must pass a
    // parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRegistrationAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break carries out the id of the view just searched. If usernameEditText is the only
    // missing child, all nineteen earlier lookups succeed and id holds its id when the block is
    // left; a missing atLeastEightCharactersTextView is reported at once, before any other child
    // is checked.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.atLeastEightCharactersTextView;
      AppCompatTextView atLeastEightCharactersTextView = ViewBindings.findChildViewById(rootView, id);
      if (atLeastEightCharactersTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.atLeastOneDigitTextView;
      AppCompatTextView atLeastOneDigitTextView = ViewBindings.findChildViewById(rootView, id);
      if (atLeastOneDigitTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.atLeastOneLetterTextView;
      AppCompatTextView atLeastOneLetterTextView = ViewBindings.findChildViewById(rootView, id);
      if (atLeastOneLetterTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.createAccountButton;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.discountsLayout;
      LinearLayout discountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailCheckBox;
      SwitchCompat emailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBox == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.learnAboutDiscountsTextView;
      AppCompatTextView learnAboutDiscountsTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnAboutDiscountsTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.registrationInfoSubTitle;
      AppCompatTextView registrationInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoSubTitle == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.registrationInfoTitle;
      AppCompatTextView registrationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoTitle == null) {
        break missingId;
      }

      // This id constant comes from a different resource class than the surrounding ones; the
      // lookup matches purely by integer value against the ids present in the inflated tree.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.smsCheckBox;
      SwitchCompat smsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckBox == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.surnameEditText;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.surnameTextInputLayout;
      TextInputLayout surnameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.termsCheckBox;
      // The terms control is looked up as an AppCompatCheckBox, unlike the two SwitchCompat
      // controls above; a layout that changes its widget class must also change this type.
      AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.userNameTextInputLayout;
      TextInputLayout userNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.usernameEditText;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a layout with any other top-level type throws
      // ClassCastException here, after all twenty lookups have already passed.
      return new FragmentProfileRegistrationAccountBinding((RelativeLayout) rootView,
          atLeastEightCharactersTextView, atLeastOneDigitTextView, atLeastOneLetterTextView,
          createAccountButton, discountsLayout, emailCheckBox, emailEditText, emailTextInputLayout,
          learnAboutDiscountsTextView, passwordEditText, passwordTextInputLayout,
          registrationInfoSubTitle, registrationInfoTitle, scrollView, smsCheckBox,
          surnameEditText, surnameTextInputLayout, termsCheckBox, userNameTextInputLayout,
          usernameEditText);
    }
    // Reached only when the block was left by a break; the resource name of the last searched id
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
