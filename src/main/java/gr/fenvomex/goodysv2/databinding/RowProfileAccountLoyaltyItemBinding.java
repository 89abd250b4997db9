/*
 * Binds the loyalty row of the profile account screen. Its RelativeLayout root holds two images,
 * text views for stars, collect, more and order points, a points container with a value frame, and
 * a guideline. inflate creates the row from its layout and passes it to bind, which looks up the
 * nine children in field order. The binding is built only once all nine are found; otherwise an
 * exception names the first id that was missing. No field here aliases the root.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileAccountLoyaltyItemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot returns that type instead of a ConstraintLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView allStarImageView;

  @NonNull
  public final AppCompatTextView collectTextView;

  @NonNull
  public final AppCompatImageView loyaltyImageView;

  @NonNull
  public final LinearLayout loyaltyPointsLinearLayout;

  @NonNull
  public final FrameLayout loyaltyPointsValueFrameLayout;

  @NonNull
  public final AppCompatTextView moreTextView;

  @NonNull
  public final AppCompatTextView orderLoyaltyPointsTextView;

  @NonNull
  public final AppCompatTextView starsTextView;

  /**
   * A Guideline is a view in the hierarchy, so it is bound and required like the visible children.
   */
  @NonNull
  public final Guideline verticalGuidLine;

  private RowProfileAccountLoyaltyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView allStarImageView, @NonNull AppCompatTextView collectTextView,
      @NonNull AppCompatImageView loyaltyImageView, @NonNull LinearLayout loyaltyPointsLinearLayout,
      @NonNull FrameLayout loyaltyPointsValueFrameLayout, @NonNull AppCompatTextView moreTextView,
      @NonNull AppCompatTextView orderLoyaltyPointsTextView,
      @NonNull AppCompatTextView starsTextView, @NonNull Guideline verticalGuidLine) {
    this.rootView = rootView;
    this.allStarImageView = allStarImageView;
    this.collectTextView = collectTextView;
    this.loyaltyImageView = loyaltyImageView;
    this.loyaltyPointsLinearLayout = loyaltyPointsLinearLayout;
    this.loyaltyPointsValueFrameLayout = loyaltyPointsValueFrameLayout;
    this.moreTextView = moreTextView;
    this.orderLoyaltyPointsTextView = orderLoyaltyPointsTextView;
    this.starsTextView = starsTextView;
    this.verticalGuidLine = verticalGuidLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileAccountLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileAccountLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens below so the returned root is
    // the row itself. With attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.row_profile_account_loyalty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileAccountLoyaltyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nine lookups run in field order, each storing its id first, so the first null breaks out
    // with id still on that view. For example, if only starsTextView is missing, the seven views
    // before it are found, the guideline is never looked up, and the message names starsTextView's
    // id.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.allStarImageView;
      AppCompatImageView allStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (allStarImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.collectTextView;
      AppCompatTextView collectTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyImageView;
      AppCompatImageView loyaltyImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loyaltyPointsLinearLayout;
      LinearLayout loyaltyPointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsLinearLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsValueFrameLayout;
      FrameLayout loyaltyPointsValueFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsValueFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.moreTextView;
      AppCompatTextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderLoyaltyPointsTextView;
      AppCompatTextView orderLoyaltyPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderLoyaltyPointsTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.starsTextView;
      AppCompatTextView starsTextView = ViewBindings.findChildViewById(rootView, id);
      if (starsTextView == null) {
        break missingId;
      }

      id = R.id.verticalGuidLine;
      Guideline verticalGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view error.
      return new RowProfileAccountLoyaltyItemBinding((RelativeLayout) rootView, allStarImageView,
          collectTextView, loyaltyImageView, loyaltyPointsLinearLayout,
          loyaltyPointsValueFrameLayout, moreTextView, orderLoyaltyPointsTextView, starsTextView,
          verticalGuidLine);
    }
    // getResourceName gives the full package:type/entry name of the last id assigned, which is the
    // one whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
