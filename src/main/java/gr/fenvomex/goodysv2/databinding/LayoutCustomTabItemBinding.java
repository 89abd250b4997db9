/*
 * Binds the layout_custom_tab_item layout to typed fields: an inner image container, the image
 * view, the title text view, and the root, which is exposed a second time as rootContainer.
 * inflate inflates the layout and hands the root to bind, which finds the three children by id in
 * order. If any child is absent, bind throws a NullPointerException naming it; otherwise it
 * returns an instance with all fields non-null.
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

public final class LayoutCustomTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageViewConstraintLayout;

  /**
   * Same object as rootView; bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView tabImageView;

  @NonNull
  public final AppCompatTextView tabTitleTextView;

  private LayoutCustomTabItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since false defers attaching. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inner container is sought before the root is cast. If it is missing, the error reports
      // its id even when the root's type is also wrong.
      id = R.id.imageViewConstraintLayout;
      ConstraintLayout imageViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConstraintLayout == null) {
        break missingId;
      }

      // The root doubles as rootContainer. A root that is not a ConstraintLayout throws
      // ClassCastException here.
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

      return new LayoutCustomTabItemBinding((ConstraintLayout) rootView, imageViewConstraintLayout,
          rootContainer, tabImageView, tabTitleTextView);
    }
    // Reports the last id assigned before the break. For example, if tabImageView is found but
    // tabTitleTextView is not, the message names tabTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
