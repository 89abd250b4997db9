/*
 * Holds typed references to the views of the layout_custom_empty layout, so callers reach its
 * button, two text views, guideline and two image views without their own lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when every lookup succeeds. The first child that is
 * absent stops the sequence and is reported by resource name in a NullPointerException, so a
 * returned binding never has a null field.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class LayoutCustomEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout customEmpty;

  @NonNull
  public final MaterialButton emptyButton;

  @NonNull
  public final AppCompatTextView emptyTitleDescriptionTextView;

  @NonNull
  public final AppCompatTextView emptyTitleTextView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView misterDigiLogo;

  @NonNull
  public final AppCompatImageView misterDigiMotoImageView;

  private LayoutCustomEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customEmpty, @NonNull MaterialButton emptyButton,
      @NonNull AppCompatTextView emptyTitleDescriptionTextView,
      @NonNull AppCompatTextView emptyTitleTextView, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView misterDigiLogo, @NonNull AppCompatImageView misterDigiMotoImageView) {
    this.rootView = rootView;
    this.customEmpty = customEmpty;
    this.emptyButton = emptyButton;
    this.emptyTitleDescriptionTextView = emptyTitleDescriptionTextView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.guideline2 = guideline2;
    this.misterDigiLogo = misterDigiLogo;
    this.misterDigiMotoImageView = misterDigiMotoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static LayoutCustomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to the parent's
    // type while leaving the actual addition to the next step. Whenever attachToParent is true the
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_custom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEmptyBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the child that was
    // missing.
    int id;
    missingId: {
      // The root itself is the container and needs no lookup. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout customEmpty = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.emptyButton;
      MaterialButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyTitleDescriptionTextView;
      AppCompatTextView emptyTitleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyTitleTextView;
      AppCompatTextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.misterDigiLogo;
      AppCompatImageView misterDigiLogo = ViewBindings.findChildViewById(rootView, id);
      if (misterDigiLogo == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.misterDigiMotoImageView;
      AppCompatImageView misterDigiMotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (misterDigiMotoImageView == null) {
        break missingId;
      }

      return new LayoutCustomEmptyBinding((ConstraintLayout) rootView, customEmpty, emptyButton,
          emptyTitleDescriptionTextView, emptyTitleTextView, guideline2, misterDigiLogo,
          misterDigiMotoImageView);
    }
    // Turns the failing id into its full resource name. For example, if the first two lookups
    // succeed and emptyTitleTextView is null, the message ends with that entry's
    // package:id/emptyTitleTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
