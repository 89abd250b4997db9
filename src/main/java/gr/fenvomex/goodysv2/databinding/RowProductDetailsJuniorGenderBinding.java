/*
 * Binds the row_product_details_junior_gender layout: inflate creates the view and passes the root
 * to bind, which finds the description text and a RecyclerView by id and wraps them with the root.
 * If either is absent, bind throws naming the first missing id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProductDetailsJuniorGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView genderDescriptionTextView;

  /**
   * Only the reference is bound; no adapter or layout manager is set here, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView genderTypeRecyclerView;

  private RowProductDetailsJuniorGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView genderDescriptionTextView,
      @NonNull RecyclerView genderTypeRecyclerView) {
    this.rootView = rootView;
    this.genderDescriptionTextView = genderDescriptionTextView;
    this.genderTypeRecyclerView = genderTypeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailsJuniorGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailsJuniorGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the new root; passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_product_details_junior_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailsJuniorGenderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Both ids come from a fully qualified R class in another package than the imported one; if
      // genderDescriptionTextView is missing, the RecyclerView is never searched.
      id = air.gr.atcom.mobile.goodys.R.id.genderDescriptionTextView;
      AppCompatTextView genderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.genderTypeRecyclerView;
      RecyclerView genderTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genderTypeRecyclerView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children are found, so a root of another
      // type throws ClassCastException here.
      return new RowProductDetailsJuniorGenderBinding((ConstraintLayout) rootView,
          genderDescriptionTextView, genderTypeRecyclerView);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
