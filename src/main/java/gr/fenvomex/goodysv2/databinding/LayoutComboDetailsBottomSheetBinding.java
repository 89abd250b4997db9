/*
 * Binds the combo-details bottom sheet layout to typed view fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes it to bind. bind looks up
 * each required child by ID and builds the holder. The root view also serves as
 * comboSectionBottomSheetView, so that field and getRoot return the same object. bind either
 * returns a complete binding or throws a NullPointerException naming the first required ID it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

/**
 * Every reference is final and is set once by the private constructor, so instances come only from
 * inflate or bind and always hold all five views.
 */
public final class LayoutComboDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView comboSectionBottomSheetCloseImageView;

  @NonNull
  public final ConstraintLayout comboSectionBottomSheetView;

  @NonNull
  public final ConstraintLayout comboSectionProductsContainer;

  @NonNull
  public final RecyclerView comboSectionProductsRecyclerView;

  @NonNull
  public final AppCompatTextView comboSectionTitleTextView;

  private LayoutComboDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView comboSectionBottomSheetCloseImageView,
      @NonNull ConstraintLayout comboSectionBottomSheetView,
      @NonNull ConstraintLayout comboSectionProductsContainer,
      @NonNull RecyclerView comboSectionProductsRecyclerView,
      @NonNull AppCompatTextView comboSectionTitleTextView) {
    this.rootView = rootView;
    this.comboSectionBottomSheetCloseImageView = comboSectionBottomSheetCloseImageView;
    this.comboSectionBottomSheetView = comboSectionBottomSheetView;
    this.comboSectionProductsContainer = comboSectionProductsContainer;
    this.comboSectionProductsRecyclerView = comboSectionProductsRecyclerView;
    this.comboSectionTitleTextView = comboSectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static LayoutComboDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComboDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching happens separately below, because passing true here would make inflate return the
    // parent instead of the layout's root.
    View root = inflater.inflate(R.layout.layout_combo_details_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComboDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can name it. Lookups run in field order, so if several views are
    // missing only the first one is reported.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.comboSectionBottomSheetCloseImageView;
      AppCompatImageView comboSectionBottomSheetCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (comboSectionBottomSheetCloseImageView == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout comboSectionBottomSheetView = (ConstraintLayout) rootView;

      id = R.id.comboSectionProductsContainer;
      ConstraintLayout comboSectionProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (comboSectionProductsContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.comboSectionProductsRecyclerView;
      RecyclerView comboSectionProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (comboSectionProductsRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.comboSectionTitleTextView;
      AppCompatTextView comboSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (comboSectionTitleTextView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // comboSectionBottomSheetView.
      return new LayoutComboDetailsBottomSheetBinding((ConstraintLayout) rootView,
          comboSectionBottomSheetCloseImageView, comboSectionBottomSheetView,
          comboSectionProductsContainer, comboSectionProductsRecyclerView,
          comboSectionTitleTextView);
    }
    // getResourceName returns the full package:type/entry form, so a missing container would be
    // reported with a name ending in id/comboSectionProductsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
