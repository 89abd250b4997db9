/*
 * Binds the layout_delivery_takeaway_old layout, which holds two buttons, deliveryMaterialButton
 * and takeawayMaterialButton. The root is exposed as deliveryMethodsOld. inflate inflates the
 * layout and passes the root to bind, which finds the delivery button, casts the root and then
 * finds the takeaway button. bind returns a populated instance or throws a NullPointerException
 * naming the first button it could not find.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutDeliveryTakeawayOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deliveryMaterialButton;

  /**
   * Holds the root again, so it and getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout deliveryMethodsOld;

  @NonNull
  public final MaterialButton takeawayMaterialButton;

  private LayoutDeliveryTakeawayOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deliveryMaterialButton,
      @NonNull ConstraintLayout deliveryMethodsOld,
      @NonNull MaterialButton takeawayMaterialButton) {
    this.rootView = rootView;
    this.deliveryMaterialButton = deliveryMaterialButton;
    this.deliveryMethodsOld = deliveryMethodsOld;
    this.takeawayMaterialButton = takeawayMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryTakeawayOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryTakeawayOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_delivery_takeaway_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryTakeawayOldBinding bind(@NonNull View rootView) {
    // Holds the id being sought, so a break leaves the missing button's id for the error message.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.deliveryMaterialButton;
      MaterialButton deliveryMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMaterialButton == null) {
        break missingId;
      }

      // The root is cast after the delivery button is found. A wrong root type surfaces as
      // ClassCastException only if that lookup succeeded.
      ConstraintLayout deliveryMethodsOld = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.takeawayMaterialButton;
      MaterialButton takeawayMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (takeawayMaterialButton == null) {
        break missingId;
      }

      return new LayoutDeliveryTakeawayOldBinding((ConstraintLayout) rootView,
          deliveryMaterialButton, deliveryMethodsOld, takeawayMaterialButton);
    }
    // If the delivery button is found but the takeaway button is not, the message names the
    // takeawayMaterialButton resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
