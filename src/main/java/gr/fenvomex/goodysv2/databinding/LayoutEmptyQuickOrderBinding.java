/*
 * Gives typed, non-null access to the views of the empty quick-order layout: four text views, two
 * images, a nested container, a button and the root ConstraintLayout. inflate inflates without
 * attaching, adds the root to the parent only on request, and passes it to bind. bind resolves
 * each child in a fixed order and stops at the first absent one with a NullPointerException that
 * names it. Only bind calls the private constructor, so every public field of a returned instance
 * is non-null.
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

public final class LayoutEmptyQuickOrderBinding implements ViewBinding {
  /**
   * The same view as quickOrderEmptyContainer. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTitle2ClicksTextView;

  @NonNull
  public final AppCompatTextView emptyTitleDescriptionTextView;

  @NonNull
  public final AppCompatTextView emptyTitleFavoriteOrderTextView;

  @NonNull
  public final AppCompatTextView emptyTitleOnlyWithTextView;

  @NonNull
  public final AppCompatImageView misterDigiLogo;

  /**
   * A ConstraintLayout nested under the root and found by id. A view with this id of another type
   * raises ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout onlyWith2ClicksContainer;

  /**
   * The root layout itself rather than a descendant, so it shares its object with rootView.
   */
  @NonNull
  public final ConstraintLayout quickOrderEmptyContainer;

  @NonNull
  public final AppCompatImageView trackerLine;

  @NonNull
  public final MaterialButton wantButton;

  /**
   * Private, so instances can only be built by bind once every lookup has succeeded.
   */
  private LayoutEmptyQuickOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyTitle2ClicksTextView,
      @NonNull AppCompatTextView emptyTitleDescriptionTextView,
      @NonNull AppCompatTextView emptyTitleFavoriteOrderTextView,
      @NonNull AppCompatTextView emptyTitleOnlyWithTextView,
      @NonNull AppCompatImageView misterDigiLogo,
      @NonNull ConstraintLayout onlyWith2ClicksContainer,
      @NonNull ConstraintLayout quickOrderEmptyContainer,
      @NonNull AppCompatImageView trackerLine, @NonNull MaterialButton wantButton) {
    this.rootView = rootView;
    this.emptyTitle2ClicksTextView = emptyTitle2ClicksTextView;
    this.emptyTitleDescriptionTextView = emptyTitleDescriptionTextView;
    this.emptyTitleFavoriteOrderTextView = emptyTitleFavoriteOrderTextView;
    this.emptyTitleOnlyWithTextView = emptyTitleOnlyWithTextView;
    this.misterDigiLogo = misterDigiLogo;
    this.onlyWith2ClicksContainer = onlyWith2ClicksContainer;
    this.quickOrderEmptyContainer = quickOrderEmptyContainer;
    this.trackerLine = trackerLine;
    this.wantButton = wantButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied, and the root is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the layout root is returned, not the parent. Attaching,
    // if requested, happens below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_empty_quick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyQuickOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so after a break id is the first view in this order that was not
    // found. Views that come later are never checked.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.emptyTitle2ClicksTextView;
      AppCompatTextView emptyTitle2ClicksTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle2ClicksTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyTitleDescriptionTextView;
      AppCompatTextView emptyTitleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyTitleFavoriteOrderTextView;
      AppCompatTextView emptyTitleFavoriteOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleFavoriteOrderTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyTitleOnlyWithTextView;
      AppCompatTextView emptyTitleOnlyWithTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleOnlyWithTextView == null) {
        break missingId;
      }

      id = R.id.misterDigiLogo;
      AppCompatImageView misterDigiLogo = ViewBindings.findChildViewById(rootView, id);
      if (misterDigiLogo == null) {
        break missingId;
      }

      id = R.id.onlyWith2ClicksContainer;
      ConstraintLayout onlyWith2ClicksContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlyWith2ClicksContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById does not match the view
      // it starts from. If the root is not a ConstraintLayout, this throws ClassCastException
      // after six lookups have already passed.
      ConstraintLayout quickOrderEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.trackerLine;
      AppCompatImageView trackerLine = ViewBindings.findChildViewById(rootView, id);
      if (trackerLine == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.wantButton;
      MaterialButton wantButton = ViewBindings.findChildViewById(rootView, id);
      if (wantButton == null) {
        break missingId;
      }

      // rootView and quickOrderEmptyContainer are passed the same view.
      return new LayoutEmptyQuickOrderBinding((ConstraintLayout) rootView,
          emptyTitle2ClicksTextView, emptyTitleDescriptionTextView, emptyTitleFavoriteOrderTextView,
          emptyTitleOnlyWithTextView, misterDigiLogo, onlyWith2ClicksContainer,
          quickOrderEmptyContainer, trackerLine, wantButton);
    }
    // getResourceName turns the stored id into its qualified package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
