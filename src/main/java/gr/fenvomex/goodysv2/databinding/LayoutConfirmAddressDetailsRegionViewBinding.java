/*
 * Binds the confirm-address row for the region, made of a linear layout with a title and a value
 * text view. inflate creates the views from the layout resource, adds them to a parent only when
 * asked, and calls bind. bind resolves each required child by ID and keeps them with the root. The
 * first missing child ends the lookups and is reported by name in a NullPointerException, so
 * callers never see a binding with null fields.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutConfirmAddressDetailsRegionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout regionLinearLayout;

  @NonNull
  public final AppCompatTextView regionTitleTextView;

  @NonNull
  public final AppCompatTextView regionValueTextView;

  private LayoutConfirmAddressDetailsRegionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout regionLinearLayout, @NonNull AppCompatTextView regionTitleTextView,
      @NonNull AppCompatTextView regionValueTextView) {
    this.rootView = rootView;
    this.regionLinearLayout = regionLinearLayout;
    this.regionTitleTextView = regionTitleTextView;
    this.regionValueTextView = regionValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAddressDetailsRegionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAddressDetailsRegionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the row's root rather than the parent, which bind
    // needs. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_confirm_address_details_region_view, parent, false);
    // Attaching needs a real parent: a null parent with attachToParent true throws a
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmAddressDetailsRegionViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the constructor and falls through to the error path. id is
    // left on the view that could not be found.
    missingId: {
      id = R.id.regionLinearLayout;
      LinearLayout regionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLinearLayout == null) {
        break missingId;
      }

      id = R.id.regionTitleTextView;
      AppCompatTextView regionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTitleTextView == null) {
        break missingId;
      }

      id = R.id.regionValueTextView;
      AppCompatTextView regionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionValueTextView == null) {
        break missingId;
      }

      // Reached only when the linear layout, title and value all exist. The root is cast to
      // ConstraintLayout without a check.
      return new LayoutConfirmAddressDetailsRegionViewBinding((ConstraintLayout) rootView,
          regionLinearLayout, regionTitleTextView, regionValueTextView);
    }
    // The message uses the resource entry name, such as one ending in id/regionTitleTextView, so
    // the missing view is identifiable from logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
