/*
 * Keeps a typed reference to the single text view of the row_variant_size_type_item layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate detached, optionally add the root to
 * the parent, and pass it to bind. bind looks up the text view by id and throws a
 * NullPointerException naming the resource if it is absent.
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

public final class RowVariantSizeTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView variantSizeTextView;

  private RowVariantSizeTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView variantSizeTextView) {
    this.rootView = rootView;
    this.variantSizeTextView = variantSizeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVariantSizeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVariantSizeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the root is returned; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.row_variant_size_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVariantSizeTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can report which view was missing.
      id = air.gr.atcom.mobile.goodys.R.id.variantSizeTextView;
      AppCompatTextView variantSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (variantSizeTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new RowVariantSizeTypeItemBinding((ConstraintLayout) rootView, variantSizeTextView);
    }
    // Reached only after the break, when the text view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
