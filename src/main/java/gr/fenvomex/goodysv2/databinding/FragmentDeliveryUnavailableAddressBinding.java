/*
 * Binds the fragment_delivery_unavailable_address layout, whose root is a RelativeLayout, to an
 * object with one final field per required view. These views include text and image views, two
 * continue buttons, an email field, a terms checkbox with its container, a scroll view and two
 * included layouts. Both inflate overloads end in bind, which searches the views in a fixed order
 * and stops at the first one that is absent. The separator and toolbar includes are wrapped in
 * their own binding classes. An instance is built only after every lookup succeeded, so each field
 * is usable as soon as the binding is returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class FragmentDeliveryUnavailableAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addressTextView;

  @NonNull
  public final MaterialButton continueDeliveryButton;

  @NonNull
  public final MaterialButton continueTakeAwayButton;

  @NonNull
  public final AppCompatImageView editAddressImageView;

  @NonNull
  public final RelativeLayout editAddressRelativeLayout;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final AppCompatImageView offerImageView;

  @NonNull
  public final AppCompatImageView pinImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView takeAwayInfoTextView;

  @NonNull
  public final RelativeLayout takeAwayRelativeLayout;

  @NonNull
  public final LayoutOrSeparatorViewBinding takeAwaySeparatorLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final LinearLayout termsLinearLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView totalTermTextView;

  /**
   * Private, so instances come only from bind, after every reference has been checked as present;
   * no field can hold null.
   */
  private FragmentDeliveryUnavailableAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addressTextView,
      @NonNull MaterialButton continueDeliveryButton,
      @NonNull MaterialButton continueTakeAwayButton,
      @NonNull AppCompatImageView editAddressImageView,
      @NonNull RelativeLayout editAddressRelativeLayout, @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatImageView infoImageView, @NonNull AppCompatTextView infoTextView,
      @NonNull AppCompatImageView offerImageView, @NonNull AppCompatImageView pinImageView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView takeAwayInfoTextView,
      @NonNull RelativeLayout takeAwayRelativeLayout,
      @NonNull LayoutOrSeparatorViewBinding takeAwaySeparatorLayout,
      @NonNull AppCompatCheckBox termsCheckBox, @NonNull LinearLayout termsLinearLayout,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull AppCompatTextView totalTermTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.continueDeliveryButton = continueDeliveryButton;
    this.continueTakeAwayButton = continueTakeAwayButton;
    this.editAddressImageView = editAddressImageView;
    this.editAddressRelativeLayout = editAddressRelativeLayout;
    this.emailEditText = emailEditText;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
    this.offerImageView = offerImageView;
    this.pinImageView = pinImageView;
    this.scrollView = scrollView;
    this.takeAwayInfoTextView = takeAwayInfoTextView;
    this.takeAwayRelativeLayout = takeAwayRelativeLayout;
    this.takeAwaySeparatorLayout = takeAwaySeparatorLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsLinearLayout = termsLinearLayout;
    this.toolbarLayout = toolbarLayout;
    this.totalTermTextView = totalTermTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryUnavailableAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a free-standing root that the caller
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryUnavailableAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_unavailable_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryUnavailableAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides what gets reported: if addressTextView and totalTermTextView are
      // both missing, the block breaks at addressTextView and the message names only that one.
      id = air.gr.atcom.mobile.goodys.R.id.addressTextView;
      AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // Each step reassigns id first, so at any break it points at the view that was just searched
      // for and not found.
      id = air.gr.atcom.mobile.goodys.R.id.continueDeliveryButton;
      MaterialButton continueDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (continueDeliveryButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.continueTakeAwayButton;
      MaterialButton continueTakeAwayButton = ViewBindings.findChildViewById(rootView, id);
      if (continueTakeAwayButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.editAddressImageView;
      AppCompatImageView editAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (editAddressImageView == null) {
        break missingId;
      }

      id = R.id.editAddressRelativeLayout;
      RelativeLayout editAddressRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAddressRelativeLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.infoTextView;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.offerImageView;
      AppCompatImageView offerImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerImageView == null) {
        break missingId;
      }

      id = R.id.pinImageView;
      AppCompatImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.takeAwayInfoTextView;
      AppCompatTextView takeAwayInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayInfoTextView == null) {
        break missingId;
      }

      id = R.id.takeAwayRelativeLayout;
      RelativeLayout takeAwayRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayRelativeLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because an include is handed to its own binding class, not cast
      // to a widget type.
      id = R.id.takeAwaySeparatorLayout;
      View takeAwaySeparatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeAwaySeparatorLayout == null) {
        break missingId;
      }
      // Binding the separator here can throw from inside LayoutOrSeparatorViewBinding if its own
      // children are missing, before the later views are searched.
      LayoutOrSeparatorViewBinding binding__takeAwaySeparatorLayout = LayoutOrSeparatorViewBinding.bind(takeAwaySeparatorLayout);

      id = air.gr.atcom.mobile.goodys.R.id.termsCheckBox;
      AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.termsLinearLayout;
      LinearLayout termsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Same pattern as the separator: presence is checked here and the toolbar's own children are
      // checked by LayoutToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding__toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = air.gr.atcom.mobile.goodys.R.id.totalTermTextView;
      AppCompatTextView totalTermTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTermTextView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups passed; the root cast fails if the layout's top
      // element is not a RelativeLayout.
      return new FragmentDeliveryUnavailableAddressBinding((RelativeLayout) rootView, addressTextView,
          continueDeliveryButton, continueTakeAwayButton, editAddressImageView,
          editAddressRelativeLayout, emailEditText, infoImageView, infoTextView,
          offerImageView, pinImageView, scrollView, takeAwayInfoTextView, takeAwayRelativeLayout,
          binding__takeAwaySeparatorLayout, termsCheckBox, termsLinearLayout, binding__toolbarLayout,
          totalTermTextView);
    }
    // getResourceName turns the numeric id into its qualified resource name so the exception
    // message is readable, and a NullPointerException is thrown in place of a binding with gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
