/*
 * Holds typed references to the parts of a layout with one text view and two image views. Both
 * inflate overloads end in bind, which searches the root's descendants for each id in a fixed
 * order: title text, owl image, indicator. The first failed search jumps out of the labelled
 * block, skipping the rest, and the method throws with that id's name. Otherwise the root is cast
 * and the binding built.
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

public final class LayoutMissionsBottomViewCompletedBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView blackMissionAccomplishBadgeTitleTextView;

  @NonNull
  public final AppCompatImageView blackMissionOwlImageView;

  @NonNull
  public final AppCompatImageView indicatorView;

  private LayoutMissionsBottomViewCompletedBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blackMissionAccomplishBadgeTitleTextView,
      @NonNull AppCompatImageView blackMissionOwlImageView,
      @NonNull AppCompatImageView indicatorView) {
    this.rootView = rootView;
    this.blackMissionAccomplishBadgeTitleTextView = blackMissionAccomplishBadgeTitleTextView;
    this.blackMissionOwlImageView = blackMissionOwlImageView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissionsBottomViewCompletedBlackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so this form never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionsBottomViewCompletedBlackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps attachment under the flag; with a
    // parent, its layout params still apply. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_missions_bottom_view_completed_black, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionsBottomViewCompletedBlackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.blackMissionAccomplishBadgeTitleTextView;
      // A null here means no view with this id sits under rootView; the other two lookups then
      // never run.
      AppCompatTextView blackMissionAccomplishBadgeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackMissionAccomplishBadgeTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.blackMissionOwlImageView;
      AppCompatImageView blackMissionOwlImageView = ViewBindings.findChildViewById(rootView, id);
      if (blackMissionOwlImageView == null) {
        break missingId;
      }

      // Unlike the two ids above, this one is read from gr.fenvomex.goodysv2.R. A view is found only
      // if its id matches that class's value.
      id = R.id.indicatorView;
      AppCompatImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new LayoutMissionsBottomViewCompletedBlackBinding((ConstraintLayout) rootView,
          blackMissionAccomplishBadgeTitleTextView, blackMissionOwlImageView, indicatorView);
    }
    // For example, if the owl image is absent, id was last set to that image's value, and
    // getResourceName turns it into the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
