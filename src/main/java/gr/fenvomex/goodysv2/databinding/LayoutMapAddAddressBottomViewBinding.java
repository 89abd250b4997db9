/*
 * Binds a bottom panel layout, exposing its title and three place-name text views, an options
 * container and a next button as final, typed fields. Both inflate overloads end in bind, which
 * resolves each child once in a fixed order and throws on the first absent one. The lookups mix
 * ids from two R classes. The layout id and addressOptionsLayout come from this package's R, and
 * the other five children from another package's R.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutMapAddAddressBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressDetailsTitleTextView;

  /**
   * The only container child; its contents are not bound here.
   */
  @NonNull
  public final LinearLayout addressOptionsLayout;

  @NonNull
  public final AppCompatTextView municipalityTextView;

  @NonNull
  public final AppCompatTextView neighborhoodTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView prefectureTextView;

  private LayoutMapAddAddressBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressDetailsTitleTextView,
      @NonNull LinearLayout addressOptionsLayout, @NonNull AppCompatTextView municipalityTextView,
      @NonNull AppCompatTextView neighborhoodTextView, @NonNull MaterialButton nextButton,
      @NonNull AppCompatTextView prefectureTextView) {
    this.rootView = rootView;
    this.addressDetailsTitleTextView = addressDetailsTitleTextView;
    this.addressOptionsLayout = addressOptionsLayout;
    this.municipalityTextView = municipalityTextView;
    this.neighborhoodTextView = neighborhoodTextView;
    this.nextButton = nextButton;
    this.prefectureTextView = prefectureTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAddAddressBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAddAddressBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from this package's R. The child ids in bind must still match ids
    // present in the inflated layout, or bind throws.
    View root = inflater.inflate(R.layout.layout_map_add_address_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAddAddressBottomViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id always holds the id last looked up, whichever R class it came from, so the message names
    // the right view. For example, a missing nextButton gives a message ending in id/nextButton.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addressDetailsTitleTextView;
      AppCompatTextView addressDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTitleTextView == null) {
        break missingId;
      }

      // addressOptionsLayout is the only child resolved through this package's R.
      id = R.id.addressOptionsLayout;
      LinearLayout addressOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressOptionsLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.municipalityTextView;
      AppCompatTextView municipalityTextView = ViewBindings.findChildViewById(rootView, id);
      if (municipalityTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.neighborhoodTextView;
      AppCompatTextView neighborhoodTextView = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.prefectureTextView;
      AppCompatTextView prefectureTextView = ViewBindings.findChildViewById(rootView, id);
      if (prefectureTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The four AppCompatTextView parameters share a
      // type, so reordering them would compile but mix up the fields.
      return new LayoutMapAddAddressBottomViewBinding((ConstraintLayout) rootView,
          addressDetailsTitleTextView, addressOptionsLayout, municipalityTextView,
          neighborhoodTextView, nextButton, prefectureTextView);
    }
    // getResourceName resolves through the root's Resources, so it names ids from either R class
    // that exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
