/*
 * Inflates or wraps the row_loyalty_missions layout and holds typed references to its fifteen
 * required children: seven text views, three image views, one button, one plain View and three
 * Guidelines. inflate creates the view tree, optionally adds it to a parent, and hands it to bind.
 * bind resolves every child by ID in alphabetical field order and returns a binding only if all of
 * them exist. If one is missing, the error names the first missing ID in that order, even when
 * later ones are missing too. The root view must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class RowLoyaltyMissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allMissionsTextView;

  @NonNull
  public final AppCompatImageView allStarImageView;

  /**
   * Typed as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View choicesSeparatorImageView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * The three Guideline fields are anchors that the layout's constraints position other views
   * against. They are still required by bind, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView headingTextView;

  @NonNull
  public final AppCompatTextView ignoreTextView;

  @NonNull
  public final AppCompatImageView loyaltyPromoBackgroundImageView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final AppCompatTextView missionsTitleTextView;

  @NonNull
  public final AppCompatTextView pointsTextView;

  @NonNull
  public final AppCompatImageView rightCornerImageView;

  @NonNull
  public final AppCompatTextView starsTextView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields.
   */
  private RowLoyaltyMissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allMissionsTextView,
      @NonNull AppCompatImageView allStarImageView, @NonNull View choicesSeparatorImageView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull Guideline endGuideline,
      @NonNull AppCompatTextView headingTextView, @NonNull AppCompatTextView ignoreTextView,
      @NonNull AppCompatImageView loyaltyPromoBackgroundImageView,
      @NonNull Guideline middleGuideline, @NonNull AppCompatTextView missionsTitleTextView,
      @NonNull AppCompatTextView pointsTextView, @NonNull AppCompatImageView rightCornerImageView,
      @NonNull AppCompatTextView starsTextView, @NonNull MaterialButton startButton,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.allMissionsTextView = allMissionsTextView;
    this.allStarImageView = allStarImageView;
    this.choicesSeparatorImageView = choicesSeparatorImageView;
    this.descriptionTextView = descriptionTextView;
    this.endGuideline = endGuideline;
    this.headingTextView = headingTextView;
    this.ignoreTextView = ignoreTextView;
    this.loyaltyPromoBackgroundImageView = loyaltyPromoBackgroundImageView;
    this.middleGuideline = middleGuideline;
    this.missionsTitleTextView = missionsTitleTextView;
    this.pointsTextView = pointsTextView;
    this.rightCornerImageView = rightCornerImageView;
    this.starsTextView = starsTextView;
    this.startButton = startButton;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is left detached, and the caller adds it to a
   * hierarchy.
   */
  @NonNull
  public static RowLoyaltyMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call, and addView attaches the root when
    // requested. parent must be non-null if attachToParent is true. When parent is null, the root
    // gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.row_loyalty_missions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyMissionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding the ID that failed. Checks run in field order, so if both headingTextView and
    // startButton are missing, only headingTextView is reported.
    missingId: {
      id = R.id.allMissionsTextView;
      AppCompatTextView allMissionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allMissionsTextView == null) {
        break missingId;
      }

      id = R.id.allStarImageView;
      AppCompatImageView allStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (allStarImageView == null) {
        break missingId;
      }

      id = R.id.choicesSeparatorImageView;
      View choicesSeparatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (choicesSeparatorImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      AppCompatTextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.ignoreTextView;
      AppCompatTextView ignoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (ignoreTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyPromoBackgroundImageView;
      AppCompatImageView loyaltyPromoBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPromoBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.missionsTitleTextView;
      AppCompatTextView missionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      AppCompatTextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.rightCornerImageView;
      AppCompatImageView rightCornerImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightCornerImageView == null) {
        break missingId;
      }

      id = R.id.starsTextView;
      AppCompatTextView starsTextView = ViewBindings.findChildViewById(rootView, id);
      if (starsTextView == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new RowLoyaltyMissionsBinding((ConstraintLayout) rootView, allMissionsTextView,
          allStarImageView, choicesSeparatorImageView, descriptionTextView, endGuideline,
          headingTextView, ignoreTextView, loyaltyPromoBackgroundImageView, middleGuideline,
          missionsTitleTextView, pointsTextView, rightCornerImageView, starsTextView, startButton,
          startGuideline);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the exception message
    // shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
