/*
 * Holds typed references to the six child views of the row_loyalty_promo layout and to its
 * ConstraintLayout root. Both inflate methods build the view tree from that layout and hand its
 * root to bind. bind looks up each child by id in a fixed order. It either returns a binding that
 * holds all of them or throws, naming the first id it could not find. Callers then fill the row
 * through the public final fields and place it on screen through getRoot.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowLoyaltyPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView loyaltyPromoBackgroundImageView;

  @NonNull
  public final AppCompatTextView loyaltyPromoContentTextView;

  @NonNull
  public final AppCompatImageView loyaltyPromoImageView;

  @NonNull
  public final AppCompatImageView loyaltyPromoMrDigiImageView;

  @NonNull
  public final AppCompatTextView loyaltyPromoTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private RowLoyaltyPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView loyaltyPromoBackgroundImageView,
      @NonNull AppCompatTextView loyaltyPromoContentTextView,
      @NonNull AppCompatImageView loyaltyPromoImageView,
      @NonNull AppCompatImageView loyaltyPromoMrDigiImageView,
      @NonNull AppCompatTextView loyaltyPromoTitleTextView) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.loyaltyPromoBackgroundImageView = loyaltyPromoBackgroundImageView;
    this.loyaltyPromoContentTextView = loyaltyPromoContentTextView;
    this.loyaltyPromoImageView = loyaltyPromoImageView;
    this.loyaltyPromoMrDigiImageView = loyaltyPromoMrDigiImageView;
    this.loyaltyPromoTitleTextView = loyaltyPromoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoyaltyPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false returns the layout's own root rather
    // than the parent, which bind needs. The parent is still used to build the root's layout
    // params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.row_loyalty_promo, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyPromoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order written, so the exception names only the first missing one.
      // For example, if the title view alone were absent, the five earlier lookups pass and the
      // message ends with the title view's resource name.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.loyaltyPromoBackgroundImageView;
      AppCompatImageView loyaltyPromoBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPromoBackgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyPromoContentTextView;
      AppCompatTextView loyaltyPromoContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPromoContentTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyPromoImageView;
      AppCompatImageView loyaltyPromoImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPromoImageView == null) {
        break missingId;
      }

      id = R.id.loyaltyPromoMrDigiImageView;
      AppCompatImageView loyaltyPromoMrDigiImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPromoMrDigiImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyPromoTitleTextView;
      AppCompatTextView loyaltyPromoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPromoTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new RowLoyaltyPromoBinding((ConstraintLayout) rootView, appCompatImageView3,
          loyaltyPromoBackgroundImageView, loyaltyPromoContentTextView, loyaltyPromoImageView,
          loyaltyPromoMrDigiImageView, loyaltyPromoTitleTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
