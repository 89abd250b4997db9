/*
 * Gives typed, non-null access to the views of the fragment_delivery_confirm_address layout, whose
 * root is a RelativeLayout. Callers either use one of the inflate overloads, which always end by
 * calling bind, or pass an already inflated root straight to bind. bind looks up every required
 * child by id in a fixed order and wraps each included sub-layout in its own binding class. Only
 * after all of that does it call the private constructor, so every field of a returned instance is
 * set. If any lookup fails, no instance is created and bind throws with the resource name of the
 * first id that was not found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import gr.fenvomex.goodysv2.R;

public final class FragmentDeliveryConfirmAddressBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout, and getRoot is its only
   * public access.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup addressChipGroup;

  @NonNull
  public final LinearLayout addressChipLinearLayout;

  /**
   * Included sub-layouts like this one are held as their own binding objects, not as raw views, so
   * their children are reached through this object's fields.
   */
  @NonNull
  public final LayoutConfirmAddressDetailsAddressViewBinding addressInfoLayout;

  @NonNull
  public final AppCompatTextView addressNameTextView;

  @NonNull
  public final AppCompatTextView addressNumberTextView;

  @NonNull
  public final AppCompatTextView addressNumberTitleTextView;

  @NonNull
  public final LayoutConfirmAddressDetailsCityViewBinding cityInfoLayout;

  @NonNull
  public final AppCompatEditText commentsEditText;

  @NonNull
  public final LinearLayout commentsLinearLayout;

  @NonNull
  public final AppCompatTextView commentsTextView;

  @NonNull
  public final MaterialButton confirmAddressButton;

  /**
   * doorBellLayout, floorLayout and phoneNumberLayout share the binding type
   * LayoutConfirmGenericViewBinding, but each is a separate instance built from its own included
   * view.
   */
  @NonNull
  public final LayoutConfirmGenericViewBinding doorBellLayout;

  @NonNull
  public final LayoutConfirmGenericViewBinding floorLayout;

  @NonNull
  public final AppCompatTextView hintInfoTextView;

  @NonNull
  public final Chip homeChip;

  @NonNull
  public final LinearLayout numberLinearLayout;

  @NonNull
  public final Chip otherChip;

  @NonNull
  public final TextInputEditText otherTextEditText;

  @NonNull
  public final LayoutConfirmGenericViewBinding phoneNumberLayout;

  @NonNull
  public final LayoutConfirmAddressDetailsRegionViewBinding regionInfoLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout specialLinearLayout;

  @NonNull
  public final AppCompatTextView specialTextView;

  @NonNull
  public final AppCompatTextView specialTitleTextView;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final Chip workChip;

  @NonNull
  public final LayoutConfirmAddressDetailsZipCodeViewBinding zipCodeInfoLayout;

  /**
   * Private so that only bind can create an instance, and only after each argument has passed its
   * null check; it stores the references and does nothing else.
   */
  private FragmentDeliveryConfirmAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup addressChipGroup, @NonNull LinearLayout addressChipLinearLayout,
      @NonNull LayoutConfirmAddressDetailsAddressViewBinding addressInfoLayout,
      @NonNull AppCompatTextView addressNameTextView,
      @NonNull AppCompatTextView addressNumberTextView,
      @NonNull AppCompatTextView addressNumberTitleTextView,
      @NonNull LayoutConfirmAddressDetailsCityViewBinding cityInfoLayout,
      @NonNull AppCompatEditText commentsEditText, @NonNull LinearLayout commentsLinearLayout,
      @NonNull AppCompatTextView commentsTextView,
      @NonNull MaterialButton confirmAddressButton,
      @NonNull LayoutConfirmGenericViewBinding doorBellLayout,
      @NonNull LayoutConfirmGenericViewBinding floorLayout,
      @NonNull AppCompatTextView hintInfoTextView, @NonNull Chip homeChip,
      @NonNull LinearLayout numberLinearLayout, @NonNull Chip otherChip,
      @NonNull TextInputEditText otherTextEditText,
      @NonNull LayoutConfirmGenericViewBinding phoneNumberLayout,
      @NonNull LayoutConfirmAddressDetailsRegionViewBinding regionInfoLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout specialLinearLayout,
      @NonNull AppCompatTextView specialTextView,
      @NonNull AppCompatTextView specialTitleTextView,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull Chip workChip,
      @NonNull LayoutConfirmAddressDetailsZipCodeViewBinding zipCodeInfoLayout) {
    this.rootView = rootView;
    this.addressChipGroup = addressChipGroup;
    this.addressChipLinearLayout = addressChipLinearLayout;
    this.addressInfoLayout = addressInfoLayout;
    this.addressNameTextView = addressNameTextView;
    this.addressNumberTextView = addressNumberTextView;
    this.addressNumberTitleTextView = addressNumberTitleTextView;
    this.cityInfoLayout = cityInfoLayout;
    this.commentsEditText = commentsEditText;
    this.commentsLinearLayout = commentsLinearLayout;
    this.commentsTextView = commentsTextView;
    this.confirmAddressButton = confirmAddressButton;
    this.doorBellLayout = doorBellLayout;
    this.floorLayout = floorLayout;
    this.hintInfoTextView = hintInfoTextView;
    this.homeChip = homeChip;
    this.numberLinearLayout = numberLinearLayout;
    this.otherChip = otherChip;
    this.otherTextEditText = otherTextEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.regionInfoLayout = regionInfoLayout;
    this.scrollView = scrollView;
    this.specialLinearLayout = specialLinearLayout;
    this.specialTextView = specialTextView;
    this.specialTitleTextView = specialTitleTextView;
    this.toolbarLayout = toolbarLayout;
    this.workChip = workChip;
    this.zipCodeInfoLayout = zipCodeInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides the ViewBinding method with the concrete RelativeLayout type, so callers get the
    // root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_delivery_confirm_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryConfirmAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Each break skips the return at the end of this block and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.addressChipGroup;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. Its generic result is cast to the variable's type, so a view
      // of another class with this id fails with a ClassCastException instead.
      ChipGroup addressChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressChipGroup == null) {
        break missingId;
      }

      id = R.id.addressChipLinearLayout;
      LinearLayout addressChipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressChipLinearLayout == null) {
        break missingId;
      }

      id = R.id.addressInfoLayout;
      // An included layout is first found as a plain View and then handed to the bind method of
      // its own binding class, which builds the nested binding.
      View addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }
      LayoutConfirmAddressDetailsAddressViewBinding binding_addressInfoLayout = LayoutConfirmAddressDetailsAddressViewBinding.bind(addressInfoLayout);

      id = R.id.addressNameTextView;
      AppCompatTextView addressNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressNumberTextView;
      AppCompatTextView addressNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberTextView == null) {
        break missingId;
      }

      id = R.id.addressNumberTitleTextView;
      AppCompatTextView addressNumberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.cityInfoLayout;
      View cityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInfoLayout == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before later lookups run; if a
      // later id is missing, the nested bindings built so far are discarded along with the rest.
      LayoutConfirmAddressDetailsCityViewBinding binding_cityInfoLayout = LayoutConfirmAddressDetailsCityViewBinding.bind(cityInfoLayout);

      id = air.gr.atcom.mobile.goodys.R.id.commentsEditText;
      AppCompatEditText commentsEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentsEditText == null) {
        break missingId;
      }

      id = R.id.commentsLinearLayout;
      LinearLayout commentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLinearLayout == null) {
        break missingId;
      }

      id = R.id.commentsTextView;
      AppCompatTextView commentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsTextView == null) {
        break missingId;
      }

      id = R.id.confirmAddressButton;
      MaterialButton confirmAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressButton == null) {
        break missingId;
      }

      id = R.id.doorBellLayout;
      View doorBellLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorBellLayout == null) {
        break missingId;
      }
      LayoutConfirmGenericViewBinding binding_doorBellLayout = LayoutConfirmGenericViewBinding.bind(doorBellLayout);

      id = R.id.floorLayout;
      View floorLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorLayout == null) {
        break missingId;
      }
      LayoutConfirmGenericViewBinding binding_floorLayout = LayoutConfirmGenericViewBinding.bind(floorLayout);

      id = R.id.hintInfoTextView;
      AppCompatTextView hintInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintInfoTextView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If homeChip and workChip were both absent, the
      // error would name homeChip, because this check runs first and its break leaves the block
      // before workChip is tried.
      id = R.id.homeChip;
      Chip homeChip = ViewBindings.findChildViewById(rootView, id);
      if (homeChip == null) {
        break missingId;
      }

      id = R.id.numberLinearLayout;
      LinearLayout numberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLinearLayout == null) {
        break missingId;
      }

      id = R.id.otherChip;
      Chip otherChip = ViewBindings.findChildViewById(rootView, id);
      if (otherChip == null) {
        break missingId;
      }

      id = R.id.otherTextEditText;
      TextInputEditText otherTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherTextEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      View phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }
      LayoutConfirmGenericViewBinding binding_phoneNumberLayout = LayoutConfirmGenericViewBinding.bind(phoneNumberLayout);

      id = R.id.regionInfoLayout;
      View regionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionInfoLayout == null) {
        break missingId;
      }
      LayoutConfirmAddressDetailsRegionViewBinding binding_regionInfoLayout = LayoutConfirmAddressDetailsRegionViewBinding.bind(regionInfoLayout);

      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.specialLinearLayout;
      LinearLayout specialLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.specialTextView;
      AppCompatTextView specialTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.specialTitleTextView;
      AppCompatTextView specialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is bound with LayoutToolbarBinding, the same type
      // FragmentDeliveryMethodBinding uses for its include field.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.workChip;
      Chip workChip = ViewBindings.findChildViewById(rootView, id);
      if (workChip == null) {
        break missingId;
      }

      id = R.id.zipCodeInfoLayout;
      View zipCodeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInfoLayout == null) {
        break missingId;
      }
      LayoutConfirmAddressDetailsZipCodeViewBinding binding_zipCodeInfoLayout = LayoutConfirmAddressDetailsZipCodeViewBinding.bind(zipCodeInfoLayout);

      // This is reached only when every lookup succeeded. The cast requires the layout's root to
      // be a RelativeLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentDeliveryConfirmAddressBinding((RelativeLayout) rootView, addressChipGroup,
          addressChipLinearLayout, binding_addressInfoLayout, addressNameTextView,
          addressNumberTextView, addressNumberTitleTextView, binding_cityInfoLayout,
          commentsEditText, commentsLinearLayout, commentsTextView, confirmAddressButton,
          binding_doorBellLayout, binding_floorLayout, hintInfoTextView, homeChip,
          numberLinearLayout, otherChip, otherTextEditText, binding_phoneNumberLayout,
          binding_regionInfoLayout, scrollView, specialLinearLayout, specialTextView,
          specialTitleTextView, binding_toolbarLayout, workChip, binding_zipCodeInfoLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned as null, so callers of bind and of both inflate
    // overloads get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
