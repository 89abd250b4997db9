/*
 * Wraps a row whose root is a LinearLayout holding nine named views: four text views, two images,
 * two nested LinearLayouts and a FrameLayout. inflate only creates the tree and delegates to bind.
 * bind looks the nine views up in the same order as the constructor parameters, each success
 * letting the next lookup run, and builds the binding only after all of them are found. Callers
 * get each view as a final field and the root through getRoot.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowHistoryPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final AppCompatImageView bottomDotLineImageView;

  /**
   * A container nested under the root; findChildViewById searches the views beneath rootView, not
   * only its direct children, so nested layouts and the views inside them are both reachable.
   */
  @NonNull
  public final LinearLayout detailsLinearLayout;

  @NonNull
  public final AppCompatTextView historyPointsTextView;

  @NonNull
  public final AppCompatImageView loyaltyImageView;

  @NonNull
  public final LinearLayout pointsLinearLayout;

  @NonNull
  public final AppCompatTextView pointsTextView;

  @NonNull
  public final FrameLayout pointsValueFrameLayout;

  @NonNull
  public final AppCompatTextView starsTextView;

  /**
   * Takes the root plus the nine views in lookup order; private so instances are built only by
   * bind after every reference has been checked.
   */
  private RowHistoryPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionTextView,
      @NonNull AppCompatImageView bottomDotLineImageView,
      @NonNull LinearLayout detailsLinearLayout,
      @NonNull AppCompatTextView historyPointsTextView,
      @NonNull AppCompatImageView loyaltyImageView,
      @NonNull LinearLayout pointsLinearLayout,
      @NonNull AppCompatTextView pointsTextView,
      @NonNull FrameLayout pointsValueFrameLayout,
      @NonNull AppCompatTextView starsTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.bottomDotLineImageView = bottomDotLineImageView;
    this.detailsLinearLayout = detailsLinearLayout;
    this.historyPointsTextView = historyPointsTextView;
    this.loyaltyImageView = loyaltyImageView;
    this.pointsLinearLayout = pointsLinearLayout;
    this.pointsTextView = pointsTextView;
    this.pointsValueFrameLayout = pointsValueFrameLayout;
    this.starsTextView = starsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's getRoot to LinearLayout, so code holding this type can use
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static RowHistoryPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the root the parent's layout parameters without attaching it; attaching follows only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_history_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryPointItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out with id left on that view. If pointsTextView is missing, the
    // first six lookups succeed, id holds pointsTextView's identifier, and pointsValueFrameLayout
    // and starsTextView are never searched.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.actionTextView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomDotLineImageView;
      AppCompatImageView bottomDotLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDotLineImageView == null) {
        break missingId;
      }

      id = R.id.detailsLinearLayout;
      LinearLayout detailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.historyPointsTextView;
      AppCompatTextView historyPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointsTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyImageView;
      AppCompatImageView loyaltyImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyImageView == null) {
        break missingId;
      }

      id = R.id.pointsLinearLayout;
      LinearLayout pointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.pointsTextView;
      AppCompatTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.pointsValueFrameLayout;
      FrameLayout pointsValueFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsValueFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.starsTextView;
      AppCompatTextView starsTextView = ViewBindings.findChildViewById(rootView, id);
      if (starsTextView == null) {
        break missingId;
      }

      // Unlike most rows here, this root must be a LinearLayout for the cast to succeed.
      return new RowHistoryPointItemBinding((LinearLayout) rootView, actionTextView,
          bottomDotLineImageView, detailsLinearLayout, historyPointsTextView, loyaltyImageView,
          pointsLinearLayout, pointsTextView, pointsValueFrameLayout, starsTextView);
    }
    // Only the first missing view is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
