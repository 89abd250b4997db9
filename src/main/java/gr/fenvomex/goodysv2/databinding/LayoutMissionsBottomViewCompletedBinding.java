/*
 * Binds a layout that shows a text view and two image views, reached through public final fields.
 * inflate creates the layout and passes its root to bind. bind looks each child up by id in turn
 * and stops at the first one absent, so later children are not searched. Only when all three are
 * found is the root cast and the object built.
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

public final class LayoutMissionsBottomViewCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accomplishBadgeTitleTextView;

  @NonNull
  public final AppCompatImageView indicatorView;

  @NonNull
  public final AppCompatImageView owlImageView;

  private LayoutMissionsBottomViewCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accomplishBadgeTitleTextView,
      @NonNull AppCompatImageView indicatorView, @NonNull AppCompatImageView owlImageView) {
    this.rootView = rootView;
    this.accomplishBadgeTitleTextView = accomplishBadgeTitleTextView;
    this.indicatorView = indicatorView;
    this.owlImageView = owlImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissionsBottomViewCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionsBottomViewCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because adding the view is
    // done by hand below; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_missions_bottom_view_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionsBottomViewCompletedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.accomplishBadgeTitleTextView;
      AppCompatTextView accomplishBadgeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (accomplishBadgeTitleTextView == null) {
        break missingId;
      }

      // This id comes from gr.fenvomex.goodysv2.R, while the others come from
      // air.gr.atcom.mobile.goodys.R. A view is found only if its id equals the value in the class
      // used.
      id = R.id.indicatorView;
      AppCompatImageView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.owlImageView;
      AppCompatImageView owlImageView = ViewBindings.findChildViewById(rootView, id);
      if (owlImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after every child lookup succeeded; another
      // root type throws ClassCastException.
      return new LayoutMissionsBottomViewCompletedBinding((ConstraintLayout) rootView,
          accomplishBadgeTitleTextView, indicatorView, owlImageView);
    }
    // id is whatever the last lookup set: for example, if the text view is found and the indicator
    // is not, id equals the indicator's value and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
