/*
 * Holds typed references to the views of the row_burger_type_item layout: a ConstraintLayout root
 * with two image views, a title text view, and a RelativeLayout holding a sub icon image view.
 * Callers either inflate the layout through one of the inflate methods or hand an existing root to
 * bind. Both paths end in bind, which looks up every child by id and builds the instance only when
 * all five are found. The fields are final and set once by the private constructor, so a binding
 * always refers to one row's views.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowBurgerTypeItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView burgerTypeBackgroundImageView;

  @NonNull
  public final AppCompatImageView burgerTypeImageView;

  @NonNull
  public final AppCompatTextView productTypeTitleTextView;

  @NonNull
  public final AppCompatImageView subIconImageView;

  @NonNull
  public final RelativeLayout subIconLayout;

  private RowBurgerTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView burgerTypeBackgroundImageView,
      @NonNull AppCompatImageView burgerTypeImageView,
      @NonNull AppCompatTextView productTypeTitleTextView,
      @NonNull AppCompatImageView subIconImageView, @NonNull RelativeLayout subIconLayout) {
    this.rootView = rootView;
    this.burgerTypeBackgroundImageView = burgerTypeBackgroundImageView;
    this.burgerTypeImageView = burgerTypeImageView;
    this.productTypeTitleTextView = productTypeTitleTextView;
    this.subIconImageView = subIconImageView;
    this.subIconLayout = subIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBurgerTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and false keeps
    // it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBurgerTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done below with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_burger_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBurgerTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. The first null breaks out of the labeled
    // block, so id names exactly that view and the later lookups are skipped.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.burgerTypeBackgroundImageView;
      AppCompatImageView burgerTypeBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (burgerTypeBackgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.burgerTypeImageView;
      AppCompatImageView burgerTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (burgerTypeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productTypeTitleTextView;
      AppCompatTextView productTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.subIconImageView;
      AppCompatImageView subIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (subIconImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.subIconLayout;
      RelativeLayout subIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (subIconLayout == null) {
        break missingId;
      }

      return new RowBurgerTypeItemBinding((ConstraintLayout) rootView, burgerTypeBackgroundImageView,
          burgerTypeImageView, productTypeTitleTextView, subIconImageView, subIconLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
