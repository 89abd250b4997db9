/*
 * Wraps the fragment_profile_registration_finish layout so callers get typed references to its
 * ConstraintLayout root and five child views. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every child and stops at the first one it cannot find; otherwise it builds an instance
 * whose fields are set once and never change.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class FragmentProfileRegistrationFinishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView burgerCenterImageView;

  @NonNull
  public final AppCompatTextView finishRegistrationTextView;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final AppCompatImageView topLeftImageView;

  @NonNull
  public final AppCompatImageView triangleRightImageView;

  private FragmentProfileRegistrationFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView burgerCenterImageView,
      @NonNull AppCompatTextView finishRegistrationTextView, @NonNull MaterialButton orderButton,
      @NonNull AppCompatImageView topLeftImageView,
      @NonNull AppCompatImageView triangleRightImageView) {
    this.rootView = rootView;
    this.burgerCenterImageView = burgerCenterImageView;
    this.finishRegistrationTextView = finishRegistrationTextView;
    this.orderButton = orderButton;
    this.topLeftImageView = topLeftImageView;
    this.triangleRightImageView = triangleRightImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRegistrationFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so they have no effect until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRegistrationFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout parameters suited to it, but attaching is
    // always refused here and done by hand below, so the value returned is the new root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_profile_registration_finish, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRegistrationFinishBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.burgerCenterImageView;
      // findChildViewById searches below the root and never matches the root view itself.
      AppCompatImageView burgerCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (burgerCenterImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.finishRegistrationTextView;
      AppCompatTextView finishRegistrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishRegistrationTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderButton;
      MaterialButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.topLeftImageView;
      AppCompatImageView topLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.triangleRightImageView;
      AppCompatImageView triangleRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleRightImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all five children were found.
      return new FragmentProfileRegistrationFinishBinding((ConstraintLayout) rootView,
          burgerCenterImageView, finishRegistrationTextView, orderButton, topLeftImageView,
          triangleRightImageView);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // orderButton is absent, the two later lookups are skipped and the message names orderButton's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
