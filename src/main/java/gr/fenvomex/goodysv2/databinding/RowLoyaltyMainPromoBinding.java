/*
 * Inflates or wraps the row_loyalty_main_promo layout and keeps typed references to its five
 * required children: two image views, a button and two text views. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and builds the object only when all five
 * are found; otherwise it throws NullPointerException naming the first missing ID. Every field is
 * final, so one binding stays tied to one view tree.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class RowLoyaltyMainPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mainPromoAllStarImageView;

  @NonNull
  public final AppCompatImageView mainPromoBackgroundImageView;

  @NonNull
  public final MaterialButton mainPromoButton;

  @NonNull
  public final AppCompatTextView mainPromoSubTextView;

  @NonNull
  public final AppCompatTextView mainPromoTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private RowLoyaltyMainPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mainPromoAllStarImageView,
      @NonNull AppCompatImageView mainPromoBackgroundImageView,
      @NonNull MaterialButton mainPromoButton, @NonNull AppCompatTextView mainPromoSubTextView,
      @NonNull AppCompatTextView mainPromoTitleTextView) {
    this.rootView = rootView;
    this.mainPromoAllStarImageView = mainPromoAllStarImageView;
    this.mainPromoBackgroundImageView = mainPromoBackgroundImageView;
    this.mainPromoButton = mainPromoButton;
    this.mainPromoSubTextView = mainPromoSubTextView;
    this.mainPromoTitleTextView = mainPromoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static RowLoyaltyMainPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyMainPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root, and attachment is done by
    // addView below, so bind sees the same view either way. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.row_loyalty_main_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyMainPromoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the view that was
    // missing. For example, if only mainPromoButton is absent, the first two lookups succeed and
    // the message ends with that button's resource name.
    missingId: {
      id = R.id.mainPromoAllStarImageView;
      AppCompatImageView mainPromoAllStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainPromoAllStarImageView == null) {
        break missingId;
      }

      id = R.id.mainPromoBackgroundImageView;
      AppCompatImageView mainPromoBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainPromoBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.mainPromoButton;
      MaterialButton mainPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (mainPromoButton == null) {
        break missingId;
      }

      id = R.id.mainPromoSubTextView;
      AppCompatTextView mainPromoSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainPromoSubTextView == null) {
        break missingId;
      }

      id = R.id.mainPromoTitleTextView;
      AppCompatTextView mainPromoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainPromoTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new RowLoyaltyMainPromoBinding((ConstraintLayout) rootView, mainPromoAllStarImageView,
          mainPromoBackgroundImageView, mainPromoButton, mainPromoSubTextView,
          mainPromoTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
