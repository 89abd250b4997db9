/*
 * Binds the row_profile_order_history layout, a ConstraintLayout root whose children include image
 * and text views, a LinearLayout and a MaterialButton. The inflate overloads inflate the layout
 * and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves ten children by id in a fixed order. It then either builds the binding from all ten or
 * throws for the first one that is absent.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class RowProfileOrderHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the layout root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatTextView orderPriceTextView;

  /**
   * The one field typed as a Material component. The view under this id must be a MaterialButton
   * or a subclass, because the lookup result is assigned to that type.
   */
  @NonNull
  public final MaterialButton orderRatingButton;

  @NonNull
  public final AppCompatTextView orderRatingDateTextView;

  @NonNull
  public final AppCompatImageView orderStatusImageView;

  @NonNull
  public final LinearLayout orderStatusLinearLayout;

  @NonNull
  public final AppCompatTextView orderStatusTextView;

  @NonNull
  public final AppCompatTextView orderTimeTextView;

  @NonNull
  public final AppCompatImageView orderTypeImageView;

  @NonNull
  public final AppCompatTextView orderTypeTextView;

  /**
   * Called only from bind, once all ten lookups have returned non-null views, so no field is left
   * null.
   */
  private RowProfileOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatTextView orderPriceTextView,
      @NonNull MaterialButton orderRatingButton, @NonNull AppCompatTextView orderRatingDateTextView,
      @NonNull AppCompatImageView orderStatusImageView,
      @NonNull LinearLayout orderStatusLinearLayout, @NonNull AppCompatTextView orderStatusTextView,
      @NonNull AppCompatTextView orderTimeTextView, @NonNull AppCompatImageView orderTypeImageView,
      @NonNull AppCompatTextView orderTypeTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.orderPriceTextView = orderPriceTextView;
    this.orderRatingButton = orderRatingButton;
    this.orderRatingDateTextView = orderRatingDateTextView;
    this.orderStatusImageView = orderStatusImageView;
    this.orderStatusLinearLayout = orderStatusLinearLayout;
    this.orderStatusTextView = orderStatusTextView;
    this.orderTimeTextView = orderTimeTextView;
    this.orderTypeImageView = orderTypeImageView;
    this.orderTypeTextView = orderTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the caller must add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only shapes the root's
    // layout params, and attaching happens just below so that bind receives the row root rather
    // than the parent.
    View root = inflater.inflate(R.layout.row_profile_order_history, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block with id set to the failing id. Falling off
    // the end is impossible, because the block ends with a return.
    missingId: {
      // arrowImageView is looked up through the imported R class, while most later ids use the
      // fully qualified R class, each exactly as written.
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderPriceTextView;
      AppCompatTextView orderPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingButton;
      // The result is assigned to MaterialButton, so a view of another type under this id fails
      // with ClassCastException rather than with the missing-view message.
      MaterialButton orderRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingDateTextView;
      AppCompatTextView orderRatingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingDateTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusImageView;
      AppCompatImageView orderStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusImageView == null) {
        break missingId;
      }

      // Checks run in field order. If both orderStatusLinearLayout and orderTimeTextView are
      // absent, only orderStatusLinearLayout is named, because its break fires first.
      id = R.id.orderStatusLinearLayout;
      LinearLayout orderStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderStatusTextView;
      AppCompatTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderTimeTextView;
      AppCompatTextView orderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderTypeImageView;
      AppCompatImageView orderTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderTypeTextView;
      AppCompatTextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RowProfileOrderHistoryBinding((ConstraintLayout) rootView, arrowImageView,
          orderPriceTextView, orderRatingButton, orderRatingDateTextView, orderStatusImageView,
          orderStatusLinearLayout, orderStatusTextView, orderTimeTextView, orderTypeImageView,
          orderTypeTextView);
    }
    // getResourceName converts the numeric id left by the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
