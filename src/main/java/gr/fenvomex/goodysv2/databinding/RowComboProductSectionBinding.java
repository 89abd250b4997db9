/*
 * Binds the row_combo_product_section layout, which pairs a header title text with a RecyclerView
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds both
 * children and returns the binding, or throws with the name of the first one missing.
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

public final class RowComboProductSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held: no adapter or layout manager is set on this list here.
   */
  @NonNull
  public final RecyclerView comboProductSectionRecyclerView;

  @NonNull
  public final AppCompatTextView headerTitleTextView;

  private RowComboProductSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView comboProductSectionRecyclerView,
      @NonNull AppCompatTextView headerTitleTextView) {
    this.rootView = rootView;
    this.comboProductSectionRecyclerView = comboProductSectionRecyclerView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComboProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComboProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. Attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.row_combo_product_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComboProductSectionBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order, the RecyclerView first and then the header, so if both are missing the
    // error names the RecyclerView.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.comboProductSectionRecyclerView;
      RecyclerView comboProductSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (comboProductSectionRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.headerTitleTextView;
      AppCompatTextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      return new RowComboProductSectionBinding((ConstraintLayout) rootView,
          comboProductSectionRecyclerView, headerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
