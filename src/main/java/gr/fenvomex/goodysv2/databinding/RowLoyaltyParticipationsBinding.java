/*
 * Inflates or wraps the row_loyalty_participations layout and exposes five required children: an
 * image view, a Guideline and three text views. inflate hands its root to bind, and bind checks
 * each child by ID in a fixed order. A missing child stops construction with a
 * NullPointerException naming its ID. The root must be a ConstraintLayout.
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

import gr.fenvomex.goodysv2.R;

public final class RowLoyaltyParticipationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView allStarClubImageView;

  /**
   * A layout anchor rather than a visible control, yet bind still fails if the layout has no view
   * with this ID.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView paricipationsTitleTextView;

  @NonNull
  public final AppCompatTextView premiumSubTitleTextView;

  @NonNull
  public final AppCompatTextView previousWinnersTextView;

  /**
   * Private; bind supplies all five views after confirming each one exists.
   */
  private RowLoyaltyParticipationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView allStarClubImageView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView paricipationsTitleTextView,
      @NonNull AppCompatTextView premiumSubTitleTextView,
      @NonNull AppCompatTextView previousWinnersTextView) {
    this.rootView = rootView;
    this.allStarClubImageView = allStarClubImageView;
    this.guideline = guideline;
    this.paricipationsTitleTextView = paricipationsTitleTextView;
    this.premiumSubTitleTextView = premiumSubTitleTextView;
    this.previousWinnersTextView = previousWinnersTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is returned detached.
   */
  @NonNull
  public static RowLoyaltyParticipationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyParticipationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView does it when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.row_loyalty_participations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyParticipationsBinding bind(@NonNull View rootView) {
    int id;
    // The break exits this block with id set to the failed lookup's ID, which the code after the
    // block reports. If paricipationsTitleTextView is missing, the two earlier lookups succeed and
    // the message names paricipationsTitleTextView's ID.
    missingId: {
      id = R.id.allStarClubImageView;
      AppCompatImageView allStarClubImageView = ViewBindings.findChildViewById(rootView, id);
      if (allStarClubImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.paricipationsTitleTextView;
      AppCompatTextView paricipationsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paricipationsTitleTextView == null) {
        break missingId;
      }

      id = R.id.premiumSubTitleTextView;
      AppCompatTextView premiumSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.previousWinnersTextView;
      AppCompatTextView previousWinnersTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousWinnersTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowLoyaltyParticipationsBinding((ConstraintLayout) rootView, allStarClubImageView,
          guideline, paricipationsTitleTextView, premiumSubTitleTextView, previousWinnersTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
