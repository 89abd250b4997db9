/*
 * Binds the row layout for a junior extra value with a quantity: a number picker, a title and two
 * junior check boxes on a ConstraintLayout root. inflate creates the row from its layout and
 * passes it to bind. bind resolves the children in a fixed order and either builds the binding or
 * throws naming the first missing id. The background field is the root itself, not a child.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;
import gr.fenvomex.goodysv2.ui.custom.checkBox.junior.GoodysJuniorCheckBox;
import gr.fenvomex.goodysv2.ui.custom.counter.NumberPickerView;

public final class RowProductJuniorExtraValueQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPickerView counterView;

  @NonNull
  public final AppCompatTextView extraValueTitleTextView;

  /**
   * Points at the same object as rootView, because bind aliases the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout juniorBackgroundView;

  @NonNull
  public final GoodysJuniorCheckBox onTheSideJuniorCheckBox;

  @NonNull
  public final GoodysJuniorCheckBox quantityJuniorCheckBox;

  private RowProductJuniorExtraValueQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPickerView counterView, @NonNull AppCompatTextView extraValueTitleTextView,
      @NonNull ConstraintLayout juniorBackgroundView,
      @NonNull GoodysJuniorCheckBox onTheSideJuniorCheckBox,
      @NonNull GoodysJuniorCheckBox quantityJuniorCheckBox) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.extraValueTitleTextView = extraValueTitleTextView;
    this.juniorBackgroundView = juniorBackgroundView;
    this.onTheSideJuniorCheckBox = onTheSideJuniorCheckBox;
    this.quantityJuniorCheckBox = quantityJuniorCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductJuniorExtraValueQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductJuniorExtraValueQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build matching layout params. Attaching happens
    // below, so the method returns the row rather than the parent. Passing attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.row_product_junior_extra_value_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductJuniorExtraValueQuantityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run counter, title, on-the-side box, then quantity box, and id is reassigned just
    // before each, so the error names the first null one. If the counter is missing, none of the
    // others is checked.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.counterView;
      NumberPickerView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extraValueTitleTextView;
      AppCompatTextView extraValueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraValueTitleTextView == null) {
        break missingId;
      }

      // This step needs no search, so it sits between the lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first two children were already
      // found.
      ConstraintLayout juniorBackgroundView = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.onTheSideJuniorCheckBox;
      GoodysJuniorCheckBox onTheSideJuniorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (onTheSideJuniorCheckBox == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quantityJuniorCheckBox;
      GoodysJuniorCheckBox quantityJuniorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (quantityJuniorCheckBox == null) {
        break missingId;
      }

      return new RowProductJuniorExtraValueQuantityBinding((ConstraintLayout) rootView, counterView,
          extraValueTitleTextView, juniorBackgroundView, onTheSideJuniorCheckBox,
          quantityJuniorCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
