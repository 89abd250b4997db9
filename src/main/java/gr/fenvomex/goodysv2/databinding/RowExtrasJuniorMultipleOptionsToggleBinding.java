/*
 * Wraps the row_extras_junior_multiple_options_toggle layout, whose only bound child is a
 * GoodysJuniorCheckBox under a ConstraintLayout root. inflate creates the row, and bind looks up
 * the check box. bind returns a binding, or throws with the check box's resource name when it is
 * absent.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;
import gr.fenvomex.goodysv2.ui.custom.checkBox.junior.GoodysJuniorCheckBox;

public final class RowExtrasJuniorMultipleOptionsToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GoodysJuniorCheckBox, so the view found under this id must be of that type, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GoodysJuniorCheckBox optionCheckBox;

  private RowExtrasJuniorMultipleOptionsToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodysJuniorCheckBox optionCheckBox) {
    this.rootView = rootView;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExtrasJuniorMultipleOptionsToggleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExtrasJuniorMultipleOptionsToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_extras_junior_multiple_options_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExtrasJuniorMultipleOptionsToggleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit: a null check box jumps straight to the
    // error path below.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.optionCheckBox;
      GoodysJuniorCheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      return new RowExtrasJuniorMultipleOptionsToggleBinding((ConstraintLayout) rootView,
          optionCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
