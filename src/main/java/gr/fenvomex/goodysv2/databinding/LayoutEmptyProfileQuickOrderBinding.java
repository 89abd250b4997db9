/*
 * Gives typed, non-null access to the empty quick-order section of the profile layout: a button,
 * four images, two text views, a nested image container and the root ConstraintLayout. inflate
 * always inflates without attaching, optionally adds the root to the parent, then hands it to
 * bind. bind looks up eight descendants in a fixed order, and the first absent one aborts with a
 * NullPointerException naming its resource. The root is taken by a cast only after all eight
 * lookups succeed, so a wrong root type shows up last.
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

public final class LayoutEmptyProfileQuickOrderBinding implements ViewBinding {
  /**
   * Holds the same object as profileQuickOrderEmptyContainer. getRoot returns it so a caller can
   * place the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton emptyButton;

  @NonNull
  public final AppCompatImageView emptyProfileQuickOrderBottomImageView;

  @NonNull
  public final AppCompatTextView emptyProfileQuickOrderDescriptionTextView;

  @NonNull
  public final AppCompatImageView emptyProfileQuickOrderLeftImageView;

  @NonNull
  public final AppCompatImageView emptyProfileQuickOrderRightImageView;

  @NonNull
  public final AppCompatTextView emptyProfileQuickOrderTitleTextView;

  @NonNull
  public final AppCompatImageView emptyProfileQuickOrderTopImageView;

  /**
   * A nested ConstraintLayout found by id beneath the root. It is a different object from the root
   * container.
   */
  @NonNull
  public final ConstraintLayout emptyProfileQuickOrderTopImagesContainer;

  /**
   * The layout root itself, also stored in rootView.
   */
  @NonNull
  public final ConstraintLayout profileQuickOrderEmptyContainer;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private LayoutEmptyProfileQuickOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton emptyButton,
      @NonNull AppCompatImageView emptyProfileQuickOrderBottomImageView,
      @NonNull AppCompatTextView emptyProfileQuickOrderDescriptionTextView,
      @NonNull AppCompatImageView emptyProfileQuickOrderLeftImageView,
      @NonNull AppCompatImageView emptyProfileQuickOrderRightImageView,
      @NonNull AppCompatTextView emptyProfileQuickOrderTitleTextView,
      @NonNull AppCompatImageView emptyProfileQuickOrderTopImageView,
      @NonNull ConstraintLayout emptyProfileQuickOrderTopImagesContainer,
      @NonNull ConstraintLayout profileQuickOrderEmptyContainer) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyProfileQuickOrderBottomImageView = emptyProfileQuickOrderBottomImageView;
    this.emptyProfileQuickOrderDescriptionTextView = emptyProfileQuickOrderDescriptionTextView;
    this.emptyProfileQuickOrderLeftImageView = emptyProfileQuickOrderLeftImageView;
    this.emptyProfileQuickOrderRightImageView = emptyProfileQuickOrderRightImageView;
    this.emptyProfileQuickOrderTitleTextView = emptyProfileQuickOrderTitleTextView;
    this.emptyProfileQuickOrderTopImageView = emptyProfileQuickOrderTopImageView;
    this.emptyProfileQuickOrderTopImagesContainer = emptyProfileQuickOrderTopImagesContainer;
    this.profileQuickOrderEmptyContainer = profileQuickOrderEmptyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyProfileQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyProfileQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view. This keeps the returned view the layout root. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_profile_quick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyProfileQuickOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into one exit path. Because id is updated
    // before each search, after a break it still names the view that was missing.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.emptyButton;
      MaterialButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.emptyProfileQuickOrderBottomImageView;
      AppCompatImageView emptyProfileQuickOrderBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileQuickOrderBottomImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyProfileQuickOrderDescriptionTextView;
      AppCompatTextView emptyProfileQuickOrderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileQuickOrderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyProfileQuickOrderLeftImageView;
      AppCompatImageView emptyProfileQuickOrderLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileQuickOrderLeftImageView == null) {
        break missingId;
      }

      id = R.id.emptyProfileQuickOrderRightImageView;
      AppCompatImageView emptyProfileQuickOrderRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileQuickOrderRightImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyProfileQuickOrderTitleTextView;
      AppCompatTextView emptyProfileQuickOrderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileQuickOrderTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyProfileQuickOrderTopImageView;
      AppCompatImageView emptyProfileQuickOrderTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileQuickOrderTopImageView == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment expects. If this id belongs to a
      // view that is not a ConstraintLayout, a ClassCastException is thrown here rather than a
      // missing-view error.
      id = R.id.emptyProfileQuickOrderTopImagesContainer;
      ConstraintLayout emptyProfileQuickOrderTopImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyProfileQuickOrderTopImagesContainer == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which skips the view it is given, so it
      // is cast. This cast fails with ClassCastException if the layout root is of another type.
      ConstraintLayout profileQuickOrderEmptyContainer = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as the container field, so both fields
      // refer to one view.
      return new LayoutEmptyProfileQuickOrderBinding((ConstraintLayout) rootView, emptyButton,
          emptyProfileQuickOrderBottomImageView, emptyProfileQuickOrderDescriptionTextView,
          emptyProfileQuickOrderLeftImageView, emptyProfileQuickOrderRightImageView,
          emptyProfileQuickOrderTitleTextView, emptyProfileQuickOrderTopImageView,
          emptyProfileQuickOrderTopImagesContainer, profileQuickOrderEmptyContainer);
    }
    // Only reached through a break. The message carries the qualified package:id/name form
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
