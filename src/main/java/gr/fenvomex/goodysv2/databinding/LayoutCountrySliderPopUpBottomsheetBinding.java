/*
 * Binds the country-picker bottom sheet, whose root is a LinearLayout holding a close icon and a
 * RecyclerView of country codes. inflate creates the sheet from its layout resource, attaches it
 * only when asked, and passes the root to bind. bind finds both children by ID and builds the
 * holder. If either child is missing, bind throws a NullPointerException naming it, checking the
 * close icon first.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutCountrySliderPopUpBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final RecyclerView countryCodesRV;

  private LayoutCountrySliderPopUpBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull RecyclerView countryCodesRV) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.countryCodesRV = countryCodesRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountrySliderPopUpBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached sheet with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountrySliderPopUpBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the sheet's own LinearLayout root. The
    // parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_country_slider_pop_up_bottomsheet, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountrySliderPopUpBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // break jumps to the error path with id holding the ID whose lookup returned null.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.countryCodesRV;
      RecyclerView countryCodesRV = ViewBindings.findChildViewById(rootView, id);
      if (countryCodesRV == null) {
        break missingId;
      }

      // Unlike the other bindings in this package, this root is cast to LinearLayout, so any other
      // root type throws a ClassCastException here.
      return new LayoutCountrySliderPopUpBottomsheetBinding((LinearLayout) rootView, closeImageView,
          countryCodesRV);
    }
    // The resource name, e.g. one ending in id/countryCodesRV, makes the message point at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
