/*
 * Binds the views of a phone-number entry screen to typed fields: a country-code area with flag
 * and arrow images, a phone input and its layout, an error bubble, a title, a next button and an
 * included loader. Both inflate methods end in bind, and bind can also be called on a root that
 * was inflated elsewhere. bind resolves every required child in a fixed order and throws on the
 * first one it cannot find. So any instance that exists holds ten non-null references that never
 * change.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentForgotPasswordWithViberMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDownImg;

  @NonNull
  public final AppCompatTextView bubbleErrorTextView;

  @NonNull
  public final ConstraintLayout countryCodeContainer;

  @NonNull
  public final ImageView flagImg;

  /**
   * Binding of the included loader layout, so its inner views are reached through this object
   * rather than as a bare view.
   */
  @NonNull
  public final LayoutLoaderBinding layoutLoading;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView otpTitleTextView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private FragmentForgotPasswordWithViberMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDownImg, @NonNull AppCompatTextView bubbleErrorTextView,
      @NonNull ConstraintLayout countryCodeContainer, @NonNull ImageView flagImg,
      @NonNull LayoutLoaderBinding layoutLoading, @NonNull MaterialButton nextButton,
      @NonNull AppCompatTextView otpTitleTextView, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneTextInputLayout) {
    this.rootView = rootView;
    this.arrowDownImg = arrowDownImg;
    this.bubbleErrorTextView = bubbleErrorTextView;
    this.countryCodeContainer = countryCodeContainer;
    this.flagImg = flagImg;
    this.layoutLoading = layoutLoading;
    this.nextButton = nextButton;
    this.otpTitleTextView = otpTitleTextView;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordWithViberMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordWithViberMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for that
    // container, while the explicit addView below does the attaching. This keeps the inflated
    // root, not the parent, as the view passed to bind. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_with_viber_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordWithViberMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break the variable still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.arrowDownImg;
      ImageView arrowDownImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImg == null) {
        break missingId;
      }

      id = R.id.bubbleErrorTextView;
      AppCompatTextView bubbleErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleErrorTextView == null) {
        break missingId;
      }

      id = R.id.countryCodeContainer;
      ConstraintLayout countryCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeContainer == null) {
        break missingId;
      }

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // The include is found as a plain View and handed to LayoutLoaderBinding.bind, which
      // resolves the loader's own children and can throw for them.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_layoutLoading = LayoutLoaderBinding.bind(layoutLoading);

      id = air.gr.atcom.mobile.goodys.R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // Throws ClassCastException when the given root is not a ConstraintLayout, for example a
      // view from another layout.
      return new FragmentForgotPasswordWithViberMessageBinding((ConstraintLayout) rootView,
          arrowDownImg, bubbleErrorTextView, countryCodeContainer, flagImg, binding_layoutLoading,
          nextButton, otpTitleTextView, phoneEditText, phoneTextInputLayout);
    }
    // Maps the failing numeric id to its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
