/*
 * Inflates or wraps the row_loyalty_monthly_gift layout and exposes its nine required children:
 * four image views, four text views and a CardView. Both inflate overloads pass the new root to
 * bind. bind finds each child by ID and constructs the binding only when every lookup succeeds;
 * the first missing ID aborts with a NullPointerException carrying that ID's resource name. Fields
 * are final and set once, so a binding always refers to the views present when it was built.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowLoyaltyMonthlyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView giftBackgroundImageView;

  /**
   * A CardView. Its child giftImageView is looked up separately by ID, since findChildViewById
   * searches the whole tree under the root.
   */
  @NonNull
  public final CardView giftCardView;

  @NonNull
  public final AppCompatImageView giftImageView;

  @NonNull
  public final AppCompatImageView monthlyGiftBackgroundImageView;

  @NonNull
  public final AppCompatTextView monthlyGiftContentTextView;

  @NonNull
  public final AppCompatTextView monthlyGiftLabelTextView;

  @NonNull
  public final AppCompatImageView monthlyGiftLogoImageView;

  @NonNull
  public final AppCompatTextView monthlyGiftTermsTextView;

  @NonNull
  public final AppCompatTextView monthlyGiftTitleTextView;

  /**
   * Private constructor; instances come only through bind, after each view has been found.
   */
  private RowLoyaltyMonthlyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView giftBackgroundImageView, @NonNull CardView giftCardView,
      @NonNull AppCompatImageView giftImageView,
      @NonNull AppCompatImageView monthlyGiftBackgroundImageView,
      @NonNull AppCompatTextView monthlyGiftContentTextView,
      @NonNull AppCompatTextView monthlyGiftLabelTextView,
      @NonNull AppCompatImageView monthlyGiftLogoImageView,
      @NonNull AppCompatTextView monthlyGiftTermsTextView,
      @NonNull AppCompatTextView monthlyGiftTitleTextView) {
    this.rootView = rootView;
    this.giftBackgroundImageView = giftBackgroundImageView;
    this.giftCardView = giftCardView;
    this.giftImageView = giftImageView;
    this.monthlyGiftBackgroundImageView = monthlyGiftBackgroundImageView;
    this.monthlyGiftContentTextView = monthlyGiftContentTextView;
    this.monthlyGiftLabelTextView = monthlyGiftLabelTextView;
    this.monthlyGiftLogoImageView = monthlyGiftLogoImageView;
    this.monthlyGiftTermsTextView = monthlyGiftTermsTextView;
    this.monthlyGiftTitleTextView = monthlyGiftTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, no attachment.
   */
  @NonNull
  public static RowLoyaltyMonthlyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyMonthlyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, while attachment waits for
    // the explicit addView call. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_loyalty_monthly_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyMonthlyGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so on a null result the break leaves id pointing at the
    // missing view. For example, if the layout lacks monthlyGiftLogoImageView, the six earlier
    // lookups succeed and the thrown message names monthlyGiftLogoImageView.
    missingId: {
      id = R.id.giftBackgroundImageView;
      AppCompatImageView giftBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.giftCardView;
      CardView giftCardView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardView == null) {
        break missingId;
      }

      id = R.id.giftImageView;
      AppCompatImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = R.id.monthlyGiftBackgroundImageView;
      AppCompatImageView monthlyGiftBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGiftBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.monthlyGiftContentTextView;
      AppCompatTextView monthlyGiftContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGiftContentTextView == null) {
        break missingId;
      }

      id = R.id.monthlyGiftLabelTextView;
      AppCompatTextView monthlyGiftLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGiftLabelTextView == null) {
        break missingId;
      }

      id = R.id.monthlyGiftLogoImageView;
      AppCompatImageView monthlyGiftLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGiftLogoImageView == null) {
        break missingId;
      }

      id = R.id.monthlyGiftTermsTextView;
      AppCompatTextView monthlyGiftTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGiftTermsTextView == null) {
        break missingId;
      }

      id = R.id.monthlyGiftTitleTextView;
      AppCompatTextView monthlyGiftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGiftTitleTextView == null) {
        break missingId;
      }

      // Built only after all nine checks pass; the cast demands a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new RowLoyaltyMonthlyGiftBinding((ConstraintLayout) rootView, giftBackgroundImageView,
          giftCardView, giftImageView, monthlyGiftBackgroundImageView, monthlyGiftContentTextView,
          monthlyGiftLabelTextView, monthlyGiftLogoImageView, monthlyGiftTermsTextView,
          monthlyGiftTitleTextView);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
