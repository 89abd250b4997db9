/*
 * Binds the multiple-toggle extra row layout to typed fields: a ConstraintLayout root, a title
 * text view and an options RecyclerView. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up each child by id in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the missing id, so a
 * built instance always holds non-null views.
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

public final class RowProductExtraMultipleToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind finds this view under the root by id, and it is never null on a constructed instance.
   */
  @NonNull
  public final AppCompatTextView extraMultipleTitleTextView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  private RowProductExtraMultipleToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView extraMultipleTitleTextView,
      @NonNull RecyclerView optionsRecyclerView) {
    this.rootView = rootView;
    this.extraMultipleTitleTextView = extraMultipleTitleTextView;
    this.optionsRecyclerView = optionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductExtraMultipleToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductExtraMultipleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row root instead of the parent, and a given
    // parent still shapes its layout params; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_product_extra_multiple_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductExtraMultipleToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the failed lookup: if the title is found but
    // the list is not, id holds optionsRecyclerView's id and the message names that.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.extraMultipleTitleTextView;
      AppCompatTextView extraMultipleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraMultipleTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new RowProductExtraMultipleToggleBinding((ConstraintLayout) rootView,
          extraMultipleTitleTextView, optionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
