/*
 * Wraps a layout that holds a button and an image view, so callers can reach both without their
 * own lookups. Either inflate overload inflates the layout and hands its root to bind. bind finds
 * each child by id, in a fixed order, and builds the object only when both are present. The fields
 * are final and set once in the private constructor, so every instance comes from bind and holds
 * non-null views.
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

public final class LayoutMissionsBlackBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBlackMissionViewButton;

  @NonNull
  public final AppCompatImageView bottomImageView;

  private LayoutMissionsBlackBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionBlackMissionViewButton,
      @NonNull AppCompatImageView bottomImageView) {
    this.rootView = rootView;
    this.actionBlackMissionViewButton = actionBlackMissionViewButton;
    this.bottomImageView = bottomImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissionsBlackBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionsBlackBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent, while attaching
    // is left to the check below; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_missions_black_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionsBlackBottomViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.actionBlackMissionViewButton;
      MaterialButton actionBlackMissionViewButton = ViewBindings.findChildViewById(rootView, id);
      if (actionBlackMissionViewButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomImageView;
      AppCompatImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      // The cast runs only after both children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutMissionsBlackBottomViewBinding((ConstraintLayout) rootView,
          actionBlackMissionViewButton, bottomImageView);
    }
    // If the button is found but the image is not, id still holds the image's value, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
