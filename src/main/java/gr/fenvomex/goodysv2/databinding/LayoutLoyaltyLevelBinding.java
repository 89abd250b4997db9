/*
 * Binds a level-progress layout made of a seek bar, previous and next image and text views, four
 * plain View children and three Guideline positions. It gives callers typed final references to
 * all twelve children plus the root. The inflate overloads feed bind, which checks children one by
 * one in a fixed order and stops at the first absent one. A layout missing several views therefore
 * reports only the earliest in that order. The root doubles as loyaltyLevelParentConstraintLayout.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutLoyaltyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are Views too, so they are found by the same lookup and must exist in the layout
   * like any other child.
   */
  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final View leftTransapentView;

  /**
   * Same object as the root returned by getRoot(); it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout loyaltyLevelParentConstraintLayout;

  @NonNull
  public final AppCompatSeekBar loyaltyLevelSeekBar;

  @NonNull
  public final AppCompatImageView nextLevelImageView;

  @NonNull
  public final AppCompatTextView nextLevelTextView;

  @NonNull
  public final AppCompatImageView previousLevelImageView;

  @NonNull
  public final AppCompatTextView previousTextView;

  @NonNull
  public final View redView;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final View rightTransparentView;

  @NonNull
  public final Guideline whiteGuideLine;

  @NonNull
  public final View whiteView;

  /**
   * Only stores the references. All checks happen in bind, the only caller of this private
   * constructor.
   */
  private LayoutLoyaltyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideLine, @NonNull View leftTransapentView,
      @NonNull ConstraintLayout loyaltyLevelParentConstraintLayout,
      @NonNull AppCompatSeekBar loyaltyLevelSeekBar, @NonNull AppCompatImageView nextLevelImageView,
      @NonNull AppCompatTextView nextLevelTextView,
      @NonNull AppCompatImageView previousLevelImageView,
      @NonNull AppCompatTextView previousTextView, @NonNull View redView,
      @NonNull Guideline rightGuideLine, @NonNull View rightTransparentView,
      @NonNull Guideline whiteGuideLine, @NonNull View whiteView) {
    this.rootView = rootView;
    this.leftGuideLine = leftGuideLine;
    this.leftTransapentView = leftTransapentView;
    this.loyaltyLevelParentConstraintLayout = loyaltyLevelParentConstraintLayout;
    this.loyaltyLevelSeekBar = loyaltyLevelSeekBar;
    this.nextLevelImageView = nextLevelImageView;
    this.nextLevelTextView = nextLevelTextView;
    this.previousLevelImageView = previousLevelImageView;
    this.previousTextView = previousTextView;
    this.redView = redView;
    this.rightGuideLine = rightGuideLine;
    this.rightTransparentView = rightTransparentView;
    this.whiteGuideLine = whiteGuideLine;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent.
    // addView performs the attach when asked.
    View root = inflater.inflate(R.layout.layout_loyalty_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyLevelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id tracks the current lookup so the message after a break names the first absent view. For
    // example, if both left views exist but loyaltyLevelSeekBar does not, the block exits there
    // and later views such as whiteView are never checked.
    missingId: {
      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.leftTransapentView;
      View leftTransapentView = ViewBindings.findChildViewById(rootView, id);
      if (leftTransapentView == null) {
        break missingId;
      }

      // The root's own entry is cast rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException before the seek bar is checked.
      ConstraintLayout loyaltyLevelParentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.loyaltyLevelSeekBar;
      // The lookup's result is cast to the assigned type, so a view with this id but another class
      // fails with ClassCastException rather than yielding null.
      AppCompatSeekBar loyaltyLevelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLevelSeekBar == null) {
        break missingId;
      }

      id = R.id.nextLevelImageView;
      AppCompatImageView nextLevelImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelImageView == null) {
        break missingId;
      }

      id = R.id.nextLevelTextView;
      AppCompatTextView nextLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelTextView == null) {
        break missingId;
      }

      id = R.id.previousLevelImageView;
      AppCompatImageView previousLevelImageView = ViewBindings.findChildViewById(rootView, id);
      if (previousLevelImageView == null) {
        break missingId;
      }

      id = R.id.previousTextView;
      AppCompatTextView previousTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousTextView == null) {
        break missingId;
      }

      id = R.id.redView;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.rightTransparentView;
      View rightTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (rightTransparentView == null) {
        break missingId;
      }

      id = R.id.whiteGuideLine;
      Guideline whiteGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (whiteGuideLine == null) {
        break missingId;
      }

      // whiteView is the last check. Reaching the constructor call means every bound field is
      // non-null.
      id = R.id.whiteView;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three Guidelines and four plain
      // Views share types, so swapping two of them would compile yet bind the wrong view.
      return new LayoutLoyaltyLevelBinding((ConstraintLayout) rootView, leftGuideLine,
          leftTransapentView, loyaltyLevelParentConstraintLayout, loyaltyLevelSeekBar,
          nextLevelImageView, nextLevelTextView, previousLevelImageView, previousTextView, redView,
          rightGuideLine, rightTransparentView, whiteGuideLine, whiteView);
    }
    // The id of the failed lookup becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
