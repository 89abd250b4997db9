/*
 * Binds the row_product_details_extra layout: inflate builds the view and passes its root to bind,
 * which finds the three required children by id and wraps them with the root in an immutable
 * object. If any child is absent, bind stops at the first one and throws with that id's resource
 * name.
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

public final class RowProductDetailsExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowNextImageView;

  @NonNull
  public final AppCompatTextView extraDescriptionTextView;

  @NonNull
  public final AppCompatTextView extraTitleTextView;

  /**
   * Private, so only bind creates instances, after each view has been found.
   */
  private RowProductDetailsExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowNextImageView,
      @NonNull AppCompatTextView extraDescriptionTextView,
      @NonNull AppCompatTextView extraTitleTextView) {
    this.rootView = rootView;
    this.arrowNextImageView = arrowNextImageView;
    this.extraDescriptionTextView = extraDescriptionTextView;
    this.extraTitleTextView = extraTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailsExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailsExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call so it returns the new root instead of the
    // parent; a true attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_product_details_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailsExtraBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every lookup assigns id before searching, so breaking out leaves id on the failed view; for
    // example, a layout without arrowNextImageView reports that id and checks neither text view.
    missingId: {
      id = R.id.arrowNextImageView;
      AppCompatImageView arrowNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowNextImageView == null) {
        break missingId;
      }

      // These two ids come from a fully qualified R class in another package than the imported one
      // and must still match views in this layout.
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

      // The root is cast to ConstraintLayout only after all three children are found, so a root of
      // another type throws ClassCastException here.
      return new RowProductDetailsExtraBinding((ConstraintLayout) rootView, arrowNextImageView,
          extraDescriptionTextView, extraTitleTextView);
    }
    // getResourceName converts the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
