/*
 * Wraps an inflated winner row and keeps references to its date, gift and phone text views. Both
 * inflate overloads inflate the row and pass its root to bind. bind looks up the three children in
 * that order, throwing with the resource name of the first one missing, and otherwise builds the
 * object. The root must be a ConstraintLayout.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowAllStarClubWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView giftTextView;

  @NonNull
  public final AppCompatTextView phoneTextView;

  private RowAllStarClubWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView giftTextView,
      @NonNull AppCompatTextView phoneTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.giftTextView = giftTextView;
    this.phoneTextView = phoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllStarClubWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllStarClubWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the inflater returns
    // the inflated row itself. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_all_star_club_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllStarClubWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides what is reported. For example, with giftTextView and phoneTextView both
      // absent, the message names giftTextView.
      id = air.gr.atcom.mobile.goodys.R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.giftTextView;
      AppCompatTextView giftTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.phoneTextView;
      AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a non-ConstraintLayout root raises ClassCastException.
      return new RowAllStarClubWinnerBinding((ConstraintLayout) rootView, dateTextView,
          giftTextView, phoneTextView);
    }
    // id still holds the failing constant, so a missing phoneTextView gives a message ending in a
    // name like "<package>:id/phoneTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
