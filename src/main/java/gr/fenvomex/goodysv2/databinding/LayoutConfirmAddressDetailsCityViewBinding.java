/*
 * Binds the confirm-address row for the city, a linear layout holding a title and a value text
 * view. inflate turns the layout resource into views, attaches them only on request, and passes
 * the root to bind. bind fetches the three children by ID in field order and wraps them with the
 * root. If any child is absent, bind stops at the first gap and throws a NullPointerException
 * carrying that view's resource name, so no partial binding is ever returned.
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

public final class LayoutConfirmAddressDetailsCityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cityLinearLayout;

  @NonNull
  public final AppCompatTextView cityTitleTextView;

  @NonNull
  public final AppCompatTextView cityValueTextView;

  private LayoutConfirmAddressDetailsCityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cityLinearLayout, @NonNull AppCompatTextView cityTitleTextView,
      @NonNull AppCompatTextView cityValueTextView) {
    this.rootView = rootView;
    this.cityLinearLayout = cityLinearLayout;
    this.cityTitleTextView = cityTitleTextView;
    this.cityValueTextView = cityValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAddressDetailsCityViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAddressDetailsCityViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row's own root; attaching, if wanted,
    // is done by the next step.
    View root = inflater.inflate(R.layout.layout_confirm_address_details_city_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmAddressDetailsCityViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path; id always holds the last ID
    // tried when the block is left by break.
    missingId: {
      id = R.id.cityLinearLayout;
      LinearLayout cityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLinearLayout == null) {
        break missingId;
      }

      id = R.id.cityTitleTextView;
      AppCompatTextView cityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleTextView == null) {
        break missingId;
      }

      id = R.id.cityValueTextView;
      AppCompatTextView cityValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityValueTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws a ClassCastException.
      return new LayoutConfirmAddressDetailsCityViewBinding((ConstraintLayout) rootView,
          cityLinearLayout, cityTitleTextView, cityValueTextView);
    }
    // For example, a missing value view yields a message ending in id/cityValueTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
