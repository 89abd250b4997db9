/*
 * Binds the layout_delivery_takeaway_dine_in layout: three parallel groups of views for delivery,
 * takeaway and dine-in, each with a container, a label text view and a button, plus an extra
 * dineInNewLabel text view. The root is exposed as deliveryMethodsNew. inflate inflates the layout
 * and passes the root to bind, which looks up ten children by id and casts the root in between.
 * bind returns an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing view in lookup order.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutDeliveryTakeawayDineInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final AppCompatTextView deliveryLabelTextView;

  @NonNull
  public final MaterialButton deliveryMaterialButton;

  /**
   * Same ConstraintLayout as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout deliveryMethodsNew;

  @NonNull
  public final ConstraintLayout dineInContainer;

  @NonNull
  public final AppCompatTextView dineInLabelTextView;

  @NonNull
  public final MaterialButton dineInMaterialButton;

  /**
   * Belongs to the dine-in group, but unlike the other groups' views it is a fourth view of its
   * own. It is required like the rest, so a layout without it cannot be bound.
   */
  @NonNull
  public final AppCompatTextView dineInNewLabel;

  @NonNull
  public final ConstraintLayout takeawayContainer;

  @NonNull
  public final AppCompatTextView takeawayLabelTextView;

  @NonNull
  public final MaterialButton takeawayMaterialButton;

  private LayoutDeliveryTakeawayDineInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deliveryContainer, @NonNull AppCompatTextView deliveryLabelTextView,
      @NonNull MaterialButton deliveryMaterialButton,
      @NonNull ConstraintLayout deliveryMethodsNew, @NonNull ConstraintLayout dineInContainer,
      @NonNull AppCompatTextView dineInLabelTextView,
      @NonNull MaterialButton dineInMaterialButton, @NonNull AppCompatTextView dineInNewLabel,
      @NonNull ConstraintLayout takeawayContainer,
      @NonNull AppCompatTextView takeawayLabelTextView,
      @NonNull MaterialButton takeawayMaterialButton) {
    this.rootView = rootView;
    this.deliveryContainer = deliveryContainer;
    this.deliveryLabelTextView = deliveryLabelTextView;
    this.deliveryMaterialButton = deliveryMaterialButton;
    this.deliveryMethodsNew = deliveryMethodsNew;
    this.dineInContainer = dineInContainer;
    this.dineInLabelTextView = dineInLabelTextView;
    this.dineInMaterialButton = dineInMaterialButton;
    this.dineInNewLabel = dineInNewLabel;
    this.takeawayContainer = takeawayContainer;
    this.takeawayLabelTextView = takeawayLabelTextView;
    this.takeawayMaterialButton = takeawayMaterialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryTakeawayDineInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryTakeawayDineInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params match the parent's type. The
    // optional addView follows, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_delivery_takeaway_dine_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryTakeawayDineInBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a break leaves it pointing at the missing one.
    int id;
    missingId: {
      // Lookups run delivery group first, then the root cast, then dine-in, then takeaway. Only
      // the first missing view in this order is reported, even if several are absent.
      id = R.id.deliveryContainer;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.deliveryLabelTextView;
      AppCompatTextView deliveryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabelTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.deliveryMaterialButton;
      MaterialButton deliveryMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMaterialButton == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. A root of the wrong type is detected
      // only after the three delivery views have been found.
      ConstraintLayout deliveryMethodsNew = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.dineInContainer;
      ConstraintLayout dineInContainer = ViewBindings.findChildViewById(rootView, id);
      if (dineInContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.dineInLabelTextView;
      AppCompatTextView dineInLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dineInLabelTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.dineInMaterialButton;
      MaterialButton dineInMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (dineInMaterialButton == null) {
        break missingId;
      }

      // Checked after the dine-in button and before the takeaway container. If only this view is
      // missing, all delivery and dine-in lookups before it succeed and the error names
      // dineInNewLabel.
      id = air.gr.atcom.mobile.goodys.R.id.dineInNewLabel;
      AppCompatTextView dineInNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (dineInNewLabel == null) {
        break missingId;
      }

      id = R.id.takeawayContainer;
      ConstraintLayout takeawayContainer = ViewBindings.findChildViewById(rootView, id);
      if (takeawayContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.takeawayLabelTextView;
      AppCompatTextView takeawayLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeawayLabelTextView == null) {
        break missingId;
      }

      // The last lookup. Reaching the return after it means all ten children were found and the
      // root cast succeeded.
      id = air.gr.atcom.mobile.goodys.R.id.takeawayMaterialButton;
      MaterialButton takeawayMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (takeawayMaterialButton == null) {
        break missingId;
      }

      return new LayoutDeliveryTakeawayDineInBinding((ConstraintLayout) rootView, deliveryContainer,
          deliveryLabelTextView, deliveryMaterialButton, deliveryMethodsNew, dineInContainer,
          dineInLabelTextView, dineInMaterialButton, dineInNewLabel, takeawayContainer,
          takeawayLabelTextView, takeawayMaterialButton);
    }
    // Converts the id left by the break into its resource name for the exception message. For
    // example, if takeawayContainer is the first view that is absent, the message ends with its
    // package:id/takeawayContainer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
