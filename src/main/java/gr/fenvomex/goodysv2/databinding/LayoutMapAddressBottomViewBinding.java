/*
 * Binds a bottom panel layout with a number input, four text views, two LinearLayout containers
 * and a next button, handing callers final, typed references to each. Both inflate overloads call
 * bind. bind looks up the eight children in a fixed order and throws NullPointerException naming
 * the first that is absent. The two containers take their ids from this package's R, and the other
 * six children from another package's R. The root is reachable only through getRoot().
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutMapAddressBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable child; every other text child is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText addressNumberEditText;

  @NonNull
  public final AppCompatTextView addressNumberTextView;

  @NonNull
  public final AppCompatTextView addressTitleTextView;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Container views are exposed directly; the views inside them are not bound unless they appear
   * below.
   */
  @NonNull
  public final LinearLayout numberLinearLayout;

  @NonNull
  public final LinearLayout specialLinearLayout;

  @NonNull
  public final AppCompatTextView specialTextView;

  @NonNull
  public final AppCompatTextView specialTitleTextView;

  private LayoutMapAddressBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText addressNumberEditText,
      @NonNull AppCompatTextView addressNumberTextView, @NonNull AppCompatTextView addressTitleTextView,
      @NonNull MaterialButton nextButton, @NonNull LinearLayout numberLinearLayout,
      @NonNull LinearLayout specialLinearLayout, @NonNull AppCompatTextView specialTextView,
      @NonNull AppCompatTextView specialTitleTextView) {
    this.rootView = rootView;
    this.addressNumberEditText = addressNumberEditText;
    this.addressNumberTextView = addressNumberTextView;
    this.addressTitleTextView = addressTitleTextView;
    this.nextButton = nextButton;
    this.numberLinearLayout = numberLinearLayout;
    this.specialLinearLayout = specialLinearLayout;
    this.specialTextView = specialTextView;
    this.specialTitleTextView = specialTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAddressBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAddressBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from this package's R. Inflating without attaching keeps the parent's
    // layout params and returns the panel's own root.
    View root = inflater.inflate(R.layout.layout_map_address_bottom_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; the root is added after inflation so the
      // inflater's return value is still the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAddressBottomViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, a missing nextButton ends the block before numberLinearLayout is checked and gives
    // a message ending in id/nextButton.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addressNumberEditText;
      AppCompatEditText addressNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressNumberTextView;
      AppCompatTextView addressNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNumberTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressTitleTextView;
      AppCompatTextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The two LinearLayout containers are the only ids resolved through this package's R; the
      // six other lookups use the other R class.
      id = R.id.numberLinearLayout;
      LinearLayout numberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLinearLayout == null) {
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

      // Last lookup; once it passes, every constructor argument below is non-null.
      id = air.gr.atcom.mobile.goodys.R.id.specialTitleTextView;
      AppCompatTextView specialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialTitleTextView == null) {
        break missingId;
      }

      // The root is cast here with no field of its own, so a root that is not a ConstraintLayout
      // throws ClassCastException only after all eight lookups succeed. The four AppCompatTextView
      // arguments share a type, so their order must match the constructor's.
      return new LayoutMapAddressBottomViewBinding((ConstraintLayout) rootView,
          addressNumberEditText, addressNumberTextView, addressTitleTextView, nextButton,
          numberLinearLayout, specialLinearLayout, specialTextView, specialTitleTextView);
    }
    // The remembered id is resolved through the root's Resources so the message shows the missing
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
