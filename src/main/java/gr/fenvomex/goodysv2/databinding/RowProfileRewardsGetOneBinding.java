/*
 * Binds the row_profile_rewards_get_one layout to typed view fields, the same way as the free-item
 * row binding but with two coupon text views in place of the reward code titles. The inflate
 * overloads create the tree and pass its root to bind. bind resolves twelve required views by id,
 * in declaration order, and only then calls the private constructor, so no partially filled
 * binding can be returned. The fields are final references into that one inflated tree, and
 * getRoot exposes its top view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileRewardsGetOneBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is returned by getRoot and is the view every lookup in bind
   * searches under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final AppCompatTextView couponGetOneDescriptionTextView;

  @NonNull
  public final AppCompatTextView couponGetOneValueTextView;

  @NonNull
  public final LinearLayout dateLinearLayout;

  @NonNull
  public final LinearLayout endDateLinearLayout;

  @NonNull
  public final AppCompatTextView rewardGetOneEndDateTextView;

  @NonNull
  public final AppCompatTextView rewardGetOneEndDateTitleTextView;

  @NonNull
  public final FrameLayout rewardGetOneInactiveFrameLayout;

  @NonNull
  public final AppCompatTextView rewardGetOneStartDateTextView;

  @NonNull
  public final AppCompatTextView rewardGetOneStartDateTitleTextView;

  @NonNull
  public final AppCompatTextView rewardGetOneStatusTextView;

  @NonNull
  public final LinearLayout startDateLinearLayout;

  /**
   * Reachable only from bind, after all twelve lookups have succeeded. It copies each reference
   * into its field without checking anything.
   */
  private RowProfileRewardsGetOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView,
      @NonNull AppCompatTextView couponGetOneDescriptionTextView,
      @NonNull AppCompatTextView couponGetOneValueTextView, @NonNull LinearLayout dateLinearLayout,
      @NonNull LinearLayout endDateLinearLayout,
      @NonNull AppCompatTextView rewardGetOneEndDateTextView,
      @NonNull AppCompatTextView rewardGetOneEndDateTitleTextView,
      @NonNull FrameLayout rewardGetOneInactiveFrameLayout,
      @NonNull AppCompatTextView rewardGetOneStartDateTextView,
      @NonNull AppCompatTextView rewardGetOneStartDateTitleTextView,
      @NonNull AppCompatTextView rewardGetOneStatusTextView,
      @NonNull LinearLayout startDateLinearLayout) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.couponGetOneDescriptionTextView = couponGetOneDescriptionTextView;
    this.couponGetOneValueTextView = couponGetOneValueTextView;
    this.dateLinearLayout = dateLinearLayout;
    this.endDateLinearLayout = endDateLinearLayout;
    this.rewardGetOneEndDateTextView = rewardGetOneEndDateTextView;
    this.rewardGetOneEndDateTitleTextView = rewardGetOneEndDateTitleTextView;
    this.rewardGetOneInactiveFrameLayout = rewardGetOneInactiveFrameLayout;
    this.rewardGetOneStartDateTextView = rewardGetOneStartDateTextView;
    this.rewardGetOneStartDateTitleTextView = rewardGetOneStartDateTitleTextView;
    this.rewardGetOneStatusTextView = rewardGetOneStatusTextView;
    this.startDateLinearLayout = startDateLinearLayout;
  }

  /**
   * Satisfies ViewBinding by returning the stored ConstraintLayout. The view is attached to a
   * parent only if inflate was called with attachToParent true, or if the caller attaches it
   * later.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static RowProfileRewardsGetOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent true with a null parent fails at parent.addView, so a parent is
   * required whenever attaching.
   */
  @NonNull
  public static RowProfileRewardsGetOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it always receives false. The root is added by hand
    // below, which keeps inflation and attaching as separate steps that happen at most once each.
    View root = inflater.inflate(R.layout.row_profile_rewards_get_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is not found. Lookups run from
   * backgroundImageView to startDateLinearLayout, so an earlier missing id hides any later ones in
   * the message.
   */
  @NonNull
  public static RowProfileRewardsGetOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this block skips the constructor call and falls through to the throw below,
    // with id set to the view that was not found.
    missingId: {
      // Uses the id constant from another package's R class, as do all lookups except
      // dateLinearLayout, endDateLinearLayout and startDateLinearLayout.
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.couponGetOneDescriptionTextView;
      AppCompatTextView couponGetOneDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponGetOneDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.couponGetOneValueTextView;
      AppCompatTextView couponGetOneValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponGetOneValueTextView == null) {
        break missingId;
      }

      id = R.id.dateLinearLayout;
      LinearLayout dateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayout == null) {
        break missingId;
      }

      id = R.id.endDateLinearLayout;
      LinearLayout endDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardGetOneEndDateTextView;
      AppCompatTextView rewardGetOneEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardGetOneEndDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardGetOneEndDateTitleTextView;
      AppCompatTextView rewardGetOneEndDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardGetOneEndDateTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardGetOneInactiveFrameLayout;
      FrameLayout rewardGetOneInactiveFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardGetOneInactiveFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardGetOneStartDateTextView;
      AppCompatTextView rewardGetOneStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardGetOneStartDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardGetOneStartDateTitleTextView;
      AppCompatTextView rewardGetOneStartDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardGetOneStartDateTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardGetOneStatusTextView;
      AppCompatTextView rewardGetOneStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardGetOneStatusTextView == null) {
        break missingId;
      }

      id = R.id.startDateLinearLayout;
      LinearLayout startDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLinearLayout == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new RowProfileRewardsGetOneBinding((ConstraintLayout) rootView, backgroundImageView,
          couponGetOneDescriptionTextView, couponGetOneValueTextView, dateLinearLayout,
          endDateLinearLayout, rewardGetOneEndDateTextView, rewardGetOneEndDateTitleTextView,
          rewardGetOneInactiveFrameLayout, rewardGetOneStartDateTextView,
          rewardGetOneStartDateTitleTextView, rewardGetOneStatusTextView, startDateLinearLayout);
    }
    // Runs only after a failed lookup. The numeric id is converted to its resource name so that
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
