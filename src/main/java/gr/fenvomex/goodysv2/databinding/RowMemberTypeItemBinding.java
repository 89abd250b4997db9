/*
 * Binds the row_member_type_item layout, whose ConstraintLayout root holds a guideline, two image
 * views and a text view. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves the four children by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws an exception naming the first id that was not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowMemberTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView memberTypeImageView;

  @NonNull
  public final AppCompatTextView memberTypeTextView;

  @NonNull
  public final AppCompatImageView separatorImageView;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private RowMemberTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView memberTypeImageView,
      @NonNull AppCompatTextView memberTypeTextView,
      @NonNull AppCompatImageView separatorImageView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.memberTypeImageView = memberTypeImageView;
    this.memberTypeTextView = memberTypeTextView;
    this.separatorImageView = separatorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMemberTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMemberTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the row's root rather than the parent. The
    // parent still supplies layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.row_member_type_item, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMemberTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A Guideline is a View, so it is found like the others. findChildViewById searches below
      // the root and skips the root itself, so the guideline must be a descendant.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.memberTypeImageView;
      AppCompatImageView memberTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.memberTypeTextView;
      AppCompatTextView memberTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.separatorImageView;
      AppCompatImageView separatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (separatorImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another root type makes this cast
      // throw instead of producing a binding.
      return new RowMemberTypeItemBinding((ConstraintLayout) rootView, guideline,
          memberTypeImageView, memberTypeTextView, separatorImageView);
    }
    // The message carries the resource name of the first id that failed. For example, if the
    // separator alone is missing, the three earlier lookups pass and the separator's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
