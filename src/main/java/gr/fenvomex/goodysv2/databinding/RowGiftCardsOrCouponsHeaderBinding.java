/*
 * Wraps a header layout made of a ConstraintLayout root and one AppCompatTextView for the title.
 * inflate creates the view tree and passes it to bind, which finds the title once. Callers then
 * place getRoot in a parent or list and set text through giftCardsTitleTextView.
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

import gr.fenvomex.goodysv2.R;

public final class RowGiftCardsOrCouponsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView giftCardsTitleTextView;

  private RowGiftCardsOrCouponsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView giftCardsTitleTextView) {
    this.rootView = rootView;
    this.giftCardsTitleTextView = giftCardsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGiftCardsOrCouponsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGiftCardsOrCouponsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is left to the check below
    // so the caller decides it.
    View root = inflater.inflate(R.layout.row_gift_cards_or_coupons_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGiftCardsOrCouponsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call; id then names the lookup that failed.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.giftCardsTitleTextView;
      AppCompatTextView giftCardsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowGiftCardsOrCouponsHeaderBinding((ConstraintLayout) rootView,
          giftCardsTitleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
