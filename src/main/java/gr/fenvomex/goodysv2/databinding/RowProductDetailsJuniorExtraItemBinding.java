/*
 * Binds the row_product_details_junior_extra_item layout, whose root is itself the background
 * container. inflate creates the view and hands the root to bind; bind finds the arrow and two
 * text views by id, reuses the root as the background field, and builds an immutable binding. A
 * missing child stops bind at the first absent id, which it reports by resource name.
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

public final class RowProductDetailsJuniorExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowNextImageView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields; changes made
   * through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout extraBackgroundView;

  @NonNull
  public final AppCompatTextView extraDescriptionTextView;

  @NonNull
  public final AppCompatTextView extraTitleTextView;

  /**
   * Private, so instances come only from bind once every child lookup has succeeded.
   */
  private RowProductDetailsJuniorExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowNextImageView,
      @NonNull ConstraintLayout extraBackgroundView,
      @NonNull AppCompatTextView extraDescriptionTextView,
      @NonNull AppCompatTextView extraTitleTextView) {
    this.rootView = rootView;
    this.arrowNextImageView = arrowNextImageView;
    this.extraBackgroundView = extraBackgroundView;
    this.extraDescriptionTextView = extraDescriptionTextView;
    this.extraTitleTextView = extraTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailsJuniorExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailsJuniorExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root; attaching is then done by
    // addView only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_product_details_junior_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailsJuniorExtraItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrowNextImageView;
      AppCompatImageView arrowNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowNextImageView == null) {
        break missingId;
      }

      // Not looked up by id: the background is the root view, so it has no missing-view check, and
      // the cast throws ClassCastException if the root is not a ConstraintLayout, even before the
      // text views are searched.
      ConstraintLayout extraBackgroundView = (ConstraintLayout) rootView;

      // Ids from a fully qualified R class in a different package from the imported one; they must
      // still resolve to children of this layout.
      id = air.gr.atcom.mobile.goodys.R.id.extraDescriptionTextView;
      AppCompatTextView extraDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extraTitleTextView;
      AppCompatTextView extraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleTextView == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through extraBackgroundView, as the background
      // field.
      return new RowProductDetailsJuniorExtraItemBinding((ConstraintLayout) rootView,
          arrowNextImageView, extraBackgroundView, extraDescriptionTextView, extraTitleTextView);
    }
    // Reached only through a break, with id naming the first child that was not found;
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
