/*
 * Wraps a ConstraintLayout row holding a background image, a logo image and a RecyclerView.
 * inflate builds the tree and delegates to bind. bind looks up the background, then the logo, then
 * the list, and builds the binding only when all three exist. The binding neither sets an adapter
 * nor configures the RecyclerView; callers do that through benefitsRecyclerView after binding.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowLoyaltyBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView benefitsBackgroundImageView;

  @NonNull
  public final AppCompatImageView benefitsLogoImageView;

  /**
   * Exposed without an adapter or layout manager being set here, so the list shows nothing until a
   * caller provides them.
   */
  @NonNull
  public final RecyclerView benefitsRecyclerView;

  /**
   * Private, so only bind builds instances, after checking every view.
   */
  private RowLoyaltyBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView benefitsBackgroundImageView,
      @NonNull AppCompatImageView benefitsLogoImageView,
      @NonNull RecyclerView benefitsRecyclerView) {
    this.rootView = rootView;
    this.benefitsBackgroundImageView = benefitsBackgroundImageView;
    this.benefitsLogoImageView = benefitsLogoImageView;
    this.benefitsRecyclerView = benefitsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root gets the parent's layout parameters without being attached; the check below does any
    // attaching.
    View root = inflater.inflate(R.layout.row_loyalty_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first missing view. With
    // the background missing, the logo and list are never searched.
    missingId: {
      id = R.id.benefitsBackgroundImageView;
      AppCompatImageView benefitsBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBackgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.benefitsLogoImageView;
      AppCompatImageView benefitsLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLogoImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.benefitsRecyclerView;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowLoyaltyBenefitsBinding((ConstraintLayout) rootView, benefitsBackgroundImageView,
          benefitsLogoImageView, benefitsRecyclerView);
    }
    // Turns the failing numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
