/*
 * Binds the product bottom sheet, a ConstraintLayout holding an image, several text views, two
 * RecyclerViews and a LinearLayout for variants. inflate creates the view tree from the layout
 * resource, and bind pulls every required child out of it. bind fills each field in a fixed order
 * and stops at the first child it cannot find. The root also serves as bottomSheetView, so one
 * view is reachable through two names.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Each public field is final and non-null once bind returns, so callers can use them without
 * checks.
 */
public final class LayoutProductBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetImageView;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root instead of by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final AppCompatTextView productDescriptionTextView;

  @NonNull
  public final RecyclerView productDetailsRecyclerView;

  @NonNull
  public final AppCompatTextView productDiscountPriceTextView;

  @NonNull
  public final AppCompatTextView productPriceTextView;

  @NonNull
  public final AppCompatTextView productTitleTextView;

  @NonNull
  public final AppCompatTextView variantDescriptionTextView;

  @NonNull
  public final LinearLayout variantLayout;

  @NonNull
  public final RecyclerView variantRecyclerView;

  /**
   * The argument order matches the order in which bind collects the views. A new child must be
   * added to the constructor, the fields and the final call in bind together.
   */
  private LayoutProductBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomSheetImageView, @NonNull ConstraintLayout bottomSheetView,
      @NonNull AppCompatTextView productDescriptionTextView,
      @NonNull RecyclerView productDetailsRecyclerView,
      @NonNull AppCompatTextView productDiscountPriceTextView,
      @NonNull AppCompatTextView productPriceTextView,
      @NonNull AppCompatTextView productTitleTextView,
      @NonNull AppCompatTextView variantDescriptionTextView, @NonNull LinearLayout variantLayout,
      @NonNull RecyclerView variantRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetImageView = bottomSheetImageView;
    this.bottomSheetView = bottomSheetView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productDetailsRecyclerView = productDetailsRecyclerView;
    this.productDiscountPriceTextView = productDiscountPriceTextView;
    this.productPriceTextView = productPriceTextView;
    this.productTitleTextView = productTitleTextView;
    this.variantDescriptionTextView = variantDescriptionTextView;
    this.variantLayout = variantLayout;
    this.variantRecyclerView = variantRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as bottomSheetView.
    return rootView;
  }

  @NonNull
  public static LayoutProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The view is attached solely by the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBottomSheetBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the last tried ID names the missing view.
    int id;
    // Each failed lookup leaves id set to that child's resource ID before breaking out of the
    // block.
    missingId: {
      id = R.id.bottomSheetImageView;
      AppCompatImageView bottomSheetImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImageView == null) {
        break missingId;
      }

      // No lookup and no id change happen here. bottomSheetView can never be the missing view, and
      // this cast fails early if the root is not a ConstraintLayout.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      id = R.id.productDescriptionTextView;
      AppCompatTextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productDetailsRecyclerView;
      RecyclerView productDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productDiscountPriceTextView;
      AppCompatTextView productDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPriceTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      AppCompatTextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      AppCompatTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.variantDescriptionTextView;
      AppCompatTextView variantDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (variantDescriptionTextView == null) {
        break missingId;
      }

      // The variant container is a LinearLayout. A view with this ID of another type would not
      // give a null here, so this check does not catch it.
      id = R.id.variantLayout;
      LinearLayout variantLayout = ViewBindings.findChildViewById(rootView, id);
      if (variantLayout == null) {
        break missingId;
      }

      id = R.id.variantRecyclerView;
      RecyclerView variantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variantRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast a second time so that the
      // rootView field keeps the ConstraintLayout type.
      return new LayoutProductBottomSheetBinding((ConstraintLayout) rootView, bottomSheetImageView,
          bottomSheetView, productDescriptionTextView, productDetailsRecyclerView,
          productDiscountPriceTextView, productPriceTextView, productTitleTextView,
          variantDescriptionTextView, variantLayout, variantRecyclerView);
    }
    // If, for example, the price text view is missing while the earlier lookups succeeded, id
    // holds R.id.productPriceTextView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a holder with missing views is
    // never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
