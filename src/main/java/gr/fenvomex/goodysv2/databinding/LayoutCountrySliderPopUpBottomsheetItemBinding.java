/*
 * Binds one row of the country picker list, showing a flag image and a country name. inflate
 * creates the row, optionally adds it to a parent, and calls bind. bind reuses the root as the
 * container field and looks up the text and image children by ID. The result is a holder in which
 * container and getRoot are the same object. A missing child makes bind throw a
 * NullPointerException naming the first absent ID, with the name checked before the flag.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutCountrySliderPopUpBottomsheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countryNameTxtV;

  @NonNull
  public final ImageView flagImg;

  private LayoutCountrySliderPopUpBottomsheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView countryNameTxtV,
      @NonNull ImageView flagImg) {
    this.rootView = rootView;
    this.container = container;
    this.countryNameTxtV = countryNameTxtV;
    this.flagImg = flagImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountrySliderPopUpBottomsheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached row, with no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountrySliderPopUpBottomsheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching here would return the parent instead
    // of the row root that bind needs.
    View root = inflater.inflate(R.layout.layout_country_slider_pop_up_bottomsheet_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountrySliderPopUpBottomsheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it is cast rather than searched for. A
      // non-ConstraintLayout root throws a ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Only these two lookups can fail, so a failure always names either the name view or the
      // flag view.
      id = R.id.countryNameTxtV;
      TextView countryNameTxtV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTxtV == null) {
        break missingId;
      }

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new LayoutCountrySliderPopUpBottomsheetItemBinding((ConstraintLayout) rootView,
          container, countryNameTxtV, flagImg);
    }
    // The numeric ID becomes its package:id/name form, for instance one ending in id/flagImg,
    // before it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
