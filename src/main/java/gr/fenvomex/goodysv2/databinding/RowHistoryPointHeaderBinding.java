/*
 * Wraps a row whose ConstraintLayout root holds a date text view between a top and a bottom
 * dotted-line image. Both inflate overloads end in bind. bind resolves the three children in a
 * fixed order (bottom line, dateTexView, top line) and stops at the first one missing, so one
 * failure reports exactly one id. The binding only keeps references and never changes the views.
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

public final class RowHistoryPointHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dateBottomDotLineImageView;

  @NonNull
  public final AppCompatTextView dateTexView;

  @NonNull
  public final AppCompatImageView dateTopDotLineImageView;

  /**
   * Private, so every instance comes from bind and holds only references that passed the null
   * checks.
   */
  private RowHistoryPointHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dateBottomDotLineImageView,
      @NonNull AppCompatTextView dateTexView, @NonNull AppCompatImageView dateTopDotLineImageView) {
    this.rootView = rootView;
    this.dateBottomDotLineImageView = dateBottomDotLineImageView;
    this.dateTexView = dateTexView;
    this.dateTopDotLineImageView = dateTopDotLineImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout parameters here but stays unattached unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_history_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryPointHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If dateTexView is absent, the bottom line was
    // already found, id holds dateTexView's identifier, and the top line is never searched.
    missingId: {
      id = R.id.dateBottomDotLineImageView;
      AppCompatImageView dateBottomDotLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomDotLineImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.dateTexView;
      AppCompatTextView dateTexView = ViewBindings.findChildViewById(rootView, id);
      if (dateTexView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.dateTopDotLineImageView;
      AppCompatImageView dateTopDotLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateTopDotLineImageView == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout.
      return new RowHistoryPointHeaderBinding((ConstraintLayout) rootView,
          dateBottomDotLineImageView, dateTexView, dateTopDotLineImageView);
    }
    // Turns the last id tried into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
