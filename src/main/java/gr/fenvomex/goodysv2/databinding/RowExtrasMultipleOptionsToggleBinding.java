/*
 * Wraps a layout whose root is a ConstraintLayout holding one GoodysCheckBox, so callers reach the
 * checkbox through a field instead of looking it up each time. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves the checkbox once and either returns a binding
 * holding the root and the checkbox or throws.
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
import gr.fenvomex.goodysv2.ui.custom.checkBox.GoodysCheckBox;

public final class RowExtrasMultipleOptionsToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodysCheckBox optionCheckBox;

  private RowExtrasMultipleOptionsToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodysCheckBox optionCheckBox) {
    this.rootView = rootView;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExtrasMultipleOptionsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExtrasMultipleOptionsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout parameters
    // without attaching it; attaching happens next only when asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.row_extras_multiple_options_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExtrasMultipleOptionsToggleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the throw, with id
    // still holding the identifier that was searched for.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.optionCheckBox;
      GoodysCheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new RowExtrasMultipleOptionsToggleBinding((ConstraintLayout) rootView, optionCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
