/*
 * Wraps the layout_order_details_header layout in a binding with nine required child views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up each child by id in declaration order. On success it builds an immutable set of references;
 * on the first miss it throws a NullPointerException naming that id. Callers then fill the text
 * views and handle the rating button through these fields.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutOrderDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loyaltyImageView;

  /**
   * Typed as FrameLayout, so bind fails with ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final FrameLayout loyaltyPointsFrameLayout;

  @NonNull
  public final AppCompatTextView orderDateTextView;

  @NonNull
  public final AppCompatTextView orderDetailsHeaderTextView;

  @NonNull
  public final AppCompatTextView orderLoyaltyPointsTextView;

  @NonNull
  public final AppCompatTextView orderNumberTextView;

  /**
   * A MaterialButton rather than an AppCompat view, so it needs the Material components library at
   * runtime; a view of another class under this id fails the assignment in bind.
   */
  @NonNull
  public final MaterialButton orderRatingButton;

  @NonNull
  public final AppCompatTextView orderRatingDateTextView;

  @NonNull
  public final AppCompatTextView orderTotalAmountTextView;

  private LayoutOrderDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loyaltyImageView,
      @NonNull FrameLayout loyaltyPointsFrameLayout,
      @NonNull AppCompatTextView orderDateTextView,
      @NonNull AppCompatTextView orderDetailsHeaderTextView,
      @NonNull AppCompatTextView orderLoyaltyPointsTextView,
      @NonNull AppCompatTextView orderNumberTextView, @NonNull MaterialButton orderRatingButton,
      @NonNull AppCompatTextView orderRatingDateTextView,
      @NonNull AppCompatTextView orderTotalAmountTextView) {
    this.rootView = rootView;
    this.loyaltyImageView = loyaltyImageView;
    this.loyaltyPointsFrameLayout = loyaltyPointsFrameLayout;
    this.orderDateTextView = orderDateTextView;
    this.orderDetailsHeaderTextView = orderDetailsHeaderTextView;
    this.orderLoyaltyPointsTextView = orderLoyaltyPointsTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderRatingButton = orderRatingButton;
    this.orderRatingDateTextView = orderRatingDateTextView;
    this.orderTotalAmountTextView = orderTotalAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is built without parent layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below keeps the return value as the layout root; with true,
    // inflate would return the parent, which could not be cast in bind.
    View root = inflater.inflate(R.layout.layout_order_details_header, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Only this id uses the imported R class; the eight below use another one, and each must
      // resolve to the view present in the inflated layout.
      id = R.id.loyaltyImageView;
      AppCompatImageView loyaltyImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyPointsFrameLayout;
      FrameLayout loyaltyPointsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderDateTextView;
      AppCompatTextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderDetailsHeaderTextView;
      AppCompatTextView orderDetailsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsHeaderTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderLoyaltyPointsTextView;
      AppCompatTextView orderLoyaltyPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderLoyaltyPointsTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderNumberTextView;
      AppCompatTextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      // Every id is set before its lookup so that, on a break, id names exactly the view that
      // failed.
      id = air.gr.atcom.mobile.goodys.R.id.orderRatingButton;
      MaterialButton orderRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingDateTextView;
      AppCompatTextView orderRatingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderTotalAmountTextView;
      AppCompatTextView orderTotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // ConstraintLayout.
      return new LayoutOrderDetailsHeaderBinding((ConstraintLayout) rootView, loyaltyImageView,
          loyaltyPointsFrameLayout, orderDateTextView, orderDetailsHeaderTextView,
          orderLoyaltyPointsTextView, orderNumberTextView, orderRatingButton,
          orderRatingDateTextView, orderTotalAmountTextView);
    }
    // Reached only by a break; the resource name makes the message readable instead of a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
