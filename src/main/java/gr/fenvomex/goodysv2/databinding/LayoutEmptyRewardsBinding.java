/*
 * Gives typed, non-null access to the views of the empty rewards layout: a button, an image, two
 * text views, a guideline and the root ConstraintLayout. Both inflate overloads inflate the layout
 * without attaching it and then call bind. bind resolves each child in a fixed order and throws a
 * NullPointerException naming the first one that is missing. Because the constructor is private
 * and only bind calls it, every field of a returned instance refers to a real view.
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

public final class LayoutEmptyRewardsBinding implements ViewBinding {
  /**
   * The same object as emptyOrderHistoryLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton emptyButton;

  /**
   * Despite its name, this holds the root of this rewards layout, not a separate view.
   */
  @NonNull
  public final ConstraintLayout emptyOrderHistoryLayout;

  @NonNull
  public final AppCompatImageView emptyRewardsImageView;

  @NonNull
  public final AppCompatTextView emptyRewardsTextView;

  @NonNull
  public final AppCompatTextView emptySubTitleTextView;

  @NonNull
  public final Guideline horizontalGuidLine;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private LayoutEmptyRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton emptyButton,
      @NonNull ConstraintLayout emptyOrderHistoryLayout,
      @NonNull AppCompatImageView emptyRewardsImageView,
      @NonNull AppCompatTextView emptyRewardsTextView,
      @NonNull AppCompatTextView emptySubTitleTextView, @NonNull Guideline horizontalGuidLine) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyOrderHistoryLayout = emptyOrderHistoryLayout;
    this.emptyRewardsImageView = emptyRewardsImageView;
    this.emptyRewardsTextView = emptyRewardsTextView;
    this.emptySubTitleTextView = emptySubTitleTextView;
    this.horizontalGuidLine = horizontalGuidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and stays detached, so the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the layout root that bind expects.
    // If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_empty_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRewardsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when a lookup fails and breaks out, id still
    // identifies the missing view.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.emptyButton;
      MaterialButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      // findChildViewById never returns the view it is given, so the root is cast directly. A root
      // of another type throws ClassCastException here, after only the button lookup.
      ConstraintLayout emptyOrderHistoryLayout = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.emptyRewardsImageView;
      AppCompatImageView emptyRewardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardsImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyRewardsTextView;
      AppCompatTextView emptyRewardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardsTextView == null) {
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

      // rootView and emptyOrderHistoryLayout receive the same object.
      return new LayoutEmptyRewardsBinding((ConstraintLayout) rootView, emptyButton,
          emptyOrderHistoryLayout, emptyRewardsImageView, emptyRewardsTextView,
          emptySubTitleTextView, horizontalGuidLine);
    }
    // Reached only through a break. The resource name gives the qualified package:id/name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
