/*
 * Binds the QR code loyalty info screen: a scrolling description area, its text view, and an
 * included order-tracking toolbar. Callers get an instance from an inflate overload or from bind.
 * bind resolves the three children in order and stops with an exception naming the first one it
 * cannot find. The toolbar comes back as a nested binding, so its own children are also checked at
 * bind time.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityQrcodeLoyaltyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView descriptionContainer;

  @NonNull
  public final TextView descriptionTxtV;

  @NonNull
  public final LayoutToolbarTrackOrderBinding toolbar;

  /**
   * Reachable only from bind, which passes only references it has already found.
   */
  private ActivityQrcodeLoyaltyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView descriptionContainer, @NonNull TextView descriptionTxtV,
      @NonNull LayoutToolbarTrackOrderBinding toolbar) {
    this.rootView = rootView;
    this.descriptionContainer = descriptionContainer;
    this.descriptionTxtV = descriptionTxtV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attaching is a separate step, which is
    // why a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_qrcode_loyalty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeLoyaltyInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // If descriptionTxtV is missing, for example, id holds that ID when the block breaks, and the
    // toolbar is never searched for.
    missingId: {
      id = R.id.descriptionContainer;
      ScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      // The text view is looked up from the root, not from descriptionContainer, so this lookup
      // does not depend on where the text view sits under the root.
      id = R.id.descriptionTxtV;
      TextView descriptionTxtV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxtV == null) {
        break missingId;
      }

      // The toolbar ID comes from air.gr.atcom.mobile.goodys.R, not from the imported R.
      id = air.gr.atcom.mobile.goodys.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, which can throw if the included layout
      // lacks its own children.
      LayoutToolbarTrackOrderBinding binding_toolbar = LayoutToolbarTrackOrderBinding.bind(toolbar);

      return new ActivityQrcodeLoyaltyInfoBinding((ConstraintLayout) rootView, descriptionContainer,
          descriptionTxtV, binding_toolbar);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
