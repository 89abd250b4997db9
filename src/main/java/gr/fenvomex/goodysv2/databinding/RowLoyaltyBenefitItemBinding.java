/*
 * Wraps a ConstraintLayout row with a heading text view, an image and a title text view. inflate
 * creates the tree and hands it to bind. bind resolves the three children in field order, heading,
 * image, title, and builds the binding only when all three are found. The binding holds references
 * only, so callers fill in text and images through its public fields and add getRoot to their
 * container.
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

public final class RowLoyaltyBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loyaltyBenefitHeadingTextView;

  @NonNull
  public final AppCompatImageView loyaltyBenefitImageView;

  @NonNull
  public final AppCompatTextView loyaltyBenefitTitleTextView;

  /**
   * Private, so the null checks in bind are the only way to reach it.
   */
  private RowLoyaltyBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loyaltyBenefitHeadingTextView,
      @NonNull AppCompatImageView loyaltyBenefitImageView,
      @NonNull AppCompatTextView loyaltyBenefitTitleTextView) {
    this.rootView = rootView;
    this.loyaltyBenefitHeadingTextView = loyaltyBenefitHeadingTextView;
    this.loyaltyBenefitImageView = loyaltyBenefitImageView;
    this.loyaltyBenefitTitleTextView = loyaltyBenefitTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static RowLoyaltyBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters at this point; attachment depends
    // on attachToParent below.
    View root = inflater.inflate(R.layout.row_loyalty_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share id. If loyaltyBenefitTitleTextView is missing, heading and image
    // were found, id holds the title's identifier, and the break sends control to the throw.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.loyaltyBenefitHeadingTextView;
      AppCompatTextView loyaltyBenefitHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBenefitHeadingTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyBenefitImageView;
      AppCompatImageView loyaltyBenefitImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBenefitImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyBenefitTitleTextView;
      AppCompatTextView loyaltyBenefitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBenefitTitleTextView == null) {
        break missingId;
      }

      // Requires the row's root to be a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new RowLoyaltyBenefitItemBinding((ConstraintLayout) rootView,
          loyaltyBenefitHeadingTextView, loyaltyBenefitImageView, loyaltyBenefitTitleTextView);
    }
    // The message names only the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
