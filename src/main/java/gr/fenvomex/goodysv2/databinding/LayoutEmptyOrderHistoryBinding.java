/*
 * Gives typed, non-null access to the views of the empty order history layout: a button, an image,
 * two text views, a guideline and the root ConstraintLayout. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so an instance exists only after every
 * lookup has succeeded. bind checks the children in a fixed order and stops at the first one that
 * is absent. It reports that view's resource name in a NullPointerException.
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

public final class LayoutEmptyOrderHistoryBinding implements ViewBinding {
  /**
   * The same object as emptyOrderHistoryLayout. It is exposed through getRoot so callers can add
   * the whole layout to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton emptyButton;

  @NonNull
  public final AppCompatImageView emptyOrderHistoryImageView;

  @NonNull
  public final ConstraintLayout emptyOrderHistoryLayout;

  @NonNull
  public final AppCompatTextView emptyOrderHistoryTextView;

  @NonNull
  public final AppCompatTextView emptySubTitleTextView;

  @NonNull
  public final Guideline horizontalGuidLine;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked each
   * argument for null.
   */
  private LayoutEmptyOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton emptyButton, @NonNull AppCompatImageView emptyOrderHistoryImageView,
      @NonNull ConstraintLayout emptyOrderHistoryLayout,
      @NonNull AppCompatTextView emptyOrderHistoryTextView,
      @NonNull AppCompatTextView emptySubTitleTextView, @NonNull Guideline horizontalGuidLine) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyOrderHistoryImageView = emptyOrderHistoryImageView;
    this.emptyOrderHistoryLayout = emptyOrderHistoryLayout;
    this.emptyOrderHistoryTextView = emptyOrderHistoryTextView;
    this.emptySubTitleTextView = emptySubTitleTextView;
    this.horizontalGuidLine = horizontalGuidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // rather than the layout root that bind needs. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_empty_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.emptyButton;
      MaterialButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyOrderHistoryImageView;
      AppCompatImageView emptyOrderHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderHistoryImageView == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root is cast rather
      // than looked up. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the first two lookups have passed.
      ConstraintLayout emptyOrderHistoryLayout = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.emptyOrderHistoryTextView;
      AppCompatTextView emptyOrderHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderHistoryTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptySubTitleTextView;
      AppCompatTextView emptySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySubTitleTextView == null) {
        break missingId;
      }

      id = R.id.horizontalGuidLine;
      Guideline horizontalGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidLine == null) {
        break missingId;
      }

      return new LayoutEmptyOrderHistoryBinding((ConstraintLayout) rootView, emptyButton,
          emptyOrderHistoryImageView, emptyOrderHistoryLayout, emptyOrderHistoryTextView,
          emptySubTitleTextView, horizontalGuidLine);
    }
    // getResourceName yields the qualified form package:id/name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
