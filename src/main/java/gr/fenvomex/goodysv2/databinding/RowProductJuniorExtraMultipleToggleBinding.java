/*
 * Binds the junior multiple-toggle extra row to typed fields: the ConstraintLayout root, exposed
 * also as backgroundMainView, plus a title text and an options RecyclerView. The inflate overloads
 * create the layout and hand its root to bind. bind resolves the two children by id in order and
 * builds the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class RowProductJuniorExtraMultipleToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view as the root, taken from it directly rather than found by id.
   */
  @NonNull
  public final ConstraintLayout backgroundMainView;

  @NonNull
  public final AppCompatTextView extraMultipleTitleTextView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  private RowProductJuniorExtraMultipleToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundMainView,
      @NonNull AppCompatTextView extraMultipleTitleTextView,
      @NonNull RecyclerView optionsRecyclerView) {
    this.rootView = rootView;
    this.backgroundMainView = backgroundMainView;
    this.extraMultipleTitleTextView = extraMultipleTitleTextView;
    this.optionsRecyclerView = optionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductJuniorExtraMultipleToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the row detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductJuniorExtraMultipleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root itself rather than the parent; attaching
    // happens by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_product_junior_extra_multiple_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductJuniorExtraMultipleToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast precedes the lookups, so a wrong root type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout backgroundMainView = (ConstraintLayout) rootView;

      // The title is looked up first: if both children are missing, only the title's id is
      // reported.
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

      return new RowProductJuniorExtraMultipleToggleBinding((ConstraintLayout) rootView,
          backgroundMainView, extraMultipleTitleTextView, optionsRecyclerView);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
