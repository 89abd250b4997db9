/*
 * Wraps a ConstraintLayout row with two images and a title text view. Both inflate overloads
 * finish in bind. bind finds loyaltyInfoAllStarImageView, then loyaltyInfoImageView, then
 * loyaltyTitleTextView, stopping at the first that is absent. Callers receive a binding only when
 * all three views exist, and then reach them through its final fields.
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

public final class RowLoyaltyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loyaltyInfoAllStarImageView;

  @NonNull
  public final AppCompatImageView loyaltyInfoImageView;

  @NonNull
  public final AppCompatTextView loyaltyTitleTextView;

  /**
   * Called only from bind, so all three views are known to be non-null here.
   */
  private RowLoyaltyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loyaltyInfoAllStarImageView,
      @NonNull AppCompatImageView loyaltyInfoImageView,
      @NonNull AppCompatTextView loyaltyTitleTextView) {
    this.rootView = rootView;
    this.loyaltyInfoAllStarImageView = loyaltyInfoAllStarImageView;
    this.loyaltyInfoImageView = loyaltyInfoImageView;
    this.loyaltyTitleTextView = loyaltyTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the root stays detached; attaching happens next
    // only if requested.
    View root = inflater.inflate(R.layout.row_loyalty_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id to the throw. If loyaltyInfoImageView is missing, the
    // all-star image was found and id names loyaltyInfoImageView.
    missingId: {
      id = R.id.loyaltyInfoAllStarImageView;
      AppCompatImageView loyaltyInfoAllStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoAllStarImageView == null) {
        break missingId;
      }

      id = R.id.loyaltyInfoImageView;
      AppCompatImageView loyaltyInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyTitleTextView;
      AppCompatTextView loyaltyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTitleTextView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a ConstraintLayout.
      return new RowLoyaltyInfoBinding((ConstraintLayout) rootView, loyaltyInfoAllStarImageView,
          loyaltyInfoImageView, loyaltyTitleTextView);
    }
    // Names the single missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
