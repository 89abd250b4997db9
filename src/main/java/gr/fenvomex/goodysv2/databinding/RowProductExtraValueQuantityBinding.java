/*
 * Binds the value-quantity extra row to typed fields: a NumberPickerView counter, a title text,
 * and two GoodysCheckBox controls. The inflate overloads build the layout and pass its root to
 * bind. bind resolves the four children by id one at a time and returns a binding only after all
 * are found. Otherwise it throws a NullPointerException naming the missing id. The constructor is
 * private, so bind is the only way to obtain an instance.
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
import gr.fenvomex.goodysv2.ui.custom.checkBox.GoodysCheckBox;
import gr.fenvomex.goodysv2.ui.custom.counter.NumberPickerView;

public final class RowProductExtraValueQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns whatever view carries this id to a NumberPickerView, so a view of another
   * type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final NumberPickerView counterView;

  @NonNull
  public final AppCompatTextView extraValueTitleTextView;

  @NonNull
  public final GoodysCheckBox onTheSideCheckBox;

  /**
   * Both checkboxes share one type, so only their ids keep them apart.
   */
  @NonNull
  public final GoodysCheckBox quantityCheckBox;

  private RowProductExtraValueQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPickerView counterView,
      @NonNull AppCompatTextView extraValueTitleTextView,
      @NonNull GoodysCheckBox onTheSideCheckBox, @NonNull GoodysCheckBox quantityCheckBox) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.extraValueTitleTextView = extraValueTitleTextView;
    this.onTheSideCheckBox = onTheSideCheckBox;
    this.quantityCheckBox = quantityCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductExtraValueQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductExtraValueQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that inflate returns the row root; it is added to the
    // parent by hand only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.row_product_extra_value_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductExtraValueQuantityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a null lookup the break lands after this block, where id still holds the id that was not
    // found.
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

      // Since this lookup and the next return the same type, a layout that swaps the two ids binds
      // the boxes the other way round with no error.
      id = air.gr.atcom.mobile.goodys.R.id.onTheSideCheckBox;
      GoodysCheckBox onTheSideCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (onTheSideCheckBox == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quantityCheckBox;
      GoodysCheckBox quantityCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (quantityCheckBox == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new RowProductExtraValueQuantityBinding((ConstraintLayout) rootView, counterView,
          extraValueTitleTextView, onTheSideCheckBox, quantityCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
