/*
 * Gives typed access to the empty transparent background layout, whose root ConstraintLayout holds
 * one required text view. inflate inflates without attaching, adds the root to the parent if
 * requested, and calls bind. bind needs only one lookup, so it checks inline instead of using a
 * labelled block.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutEmptyTransparentBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  /**
   * The root layout itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  private LayoutEmptyTransparentBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyTextView, @NonNull ConstraintLayout emptyView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTransparentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTransparentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind receives the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty_transparent_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTransparentBackgroundBinding bind(@NonNull View rootView) {
    // If the text view is absent, the exception message carries its qualified package:id/name from
    // getResourceName.
    int id = air.gr.atcom.mobile.goodys.R.id.emptyTextView;
    AppCompatTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
    if (emptyTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast because findChildViewById only searches below the view it starts from. A
    // root of another type throws ClassCastException.
    ConstraintLayout emptyView = (ConstraintLayout) rootView;

    return new LayoutEmptyTransparentBackgroundBinding((ConstraintLayout) rootView, emptyTextView,
        emptyView);
  }
}
