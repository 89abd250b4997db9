/*
 * Binds a layout that has a button and an image view: inflate creates the view tree and bind finds
 * both children, failing on the first one absent. Callers read the public fields or take the root
 * from getRoot; nothing here changes after construction.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutMissionsGrayBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView bottomImageView;

  private LayoutMissionsGrayBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatImageView bottomImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomImageView = bottomImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissionsGrayBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionsGrayBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the flag check below does it instead, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_missions_gray_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionsGrayBottomViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The button is checked first, so if both views were absent, only the button's id would be
      // reported.
      id = air.gr.atcom.mobile.goodys.R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomImageView;
      AppCompatImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      // Reached only after both searches found their view; rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new LayoutMissionsGrayBottomViewBinding((ConstraintLayout) rootView, actionButton,
          bottomImageView);
    }
    // id names the lookup that failed and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
