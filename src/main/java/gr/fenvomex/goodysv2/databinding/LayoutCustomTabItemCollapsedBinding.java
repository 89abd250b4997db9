/*
 * Binds the layout_custom_tab_item_collapsed layout, which has the same set of named views as the
 * tab item layout: an inner image container, an image, a title text, and the root exposed as
 * rootContainer. inflate produces the root and delegates to bind. bind looks up the children by id
 * in order and casts the root. It returns a fully populated instance or throws a
 * NullPointerException naming the first child it could not find.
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

public final class LayoutCustomTabItemCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageViewConstraintLayout;

  /**
   * Holds the root view again under this name, so rootContainer and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView tabImageView;

  @NonNull
  public final AppCompatTextView tabTitleTextView;

  private LayoutCustomTabItemCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageViewConstraintLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatImageView tabImageView, @NonNull AppCompatTextView tabTitleTextView) {
    this.rootView = rootView;
    this.imageViewConstraintLayout = imageViewConstraintLayout;
    this.rootContainer = rootContainer;
    this.tabImageView = tabImageView;
    this.tabTitleTextView = tabTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabItemCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabItemCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_tab_item_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabItemCollapsedBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the code after the labelled block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.imageViewConstraintLayout;
      ConstraintLayout imageViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConstraintLayout == null) {
        break missingId;
      }

      // No lookup is needed for the root. It must be a ConstraintLayout or the cast throws.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tabImageView;
      AppCompatImageView tabImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabImageView == null) {
        break missingId;
      }

      id = R.id.tabTitleTextView;
      AppCompatTextView tabTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTextView == null) {
        break missingId;
      }

      return new LayoutCustomTabItemCollapsedBinding((ConstraintLayout) rootView,
          imageViewConstraintLayout, rootContainer, tabImageView, tabTitleTextView);
    }
    // The message uses the full resource name, for example the entry for tabImageView when that
    // second lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
