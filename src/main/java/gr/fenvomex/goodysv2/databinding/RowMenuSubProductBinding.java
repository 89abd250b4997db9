/*
 * Binds the row_menu_sub_product layout, whose root is a RelativeLayout holding a separator, an
 * image view and a text view. inflate creates the tree and passes its root to bind. bind resolves
 * three children by id. It does not look up the fourth field, rowRelativeLayout, because that
 * field is the root itself, so it and getRoot refer to the same object.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowMenuSubProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View bottomSeparatorView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rowRelativeLayout;

  @NonNull
  public final AppCompatImageView selectedCategoryImageView;

  @NonNull
  public final AppCompatTextView subProductTextView;

  private RowMenuSubProductBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomSeparatorView, @NonNull RelativeLayout rowRelativeLayout,
      @NonNull AppCompatImageView selectedCategoryImageView,
      @NonNull AppCompatTextView subProductTextView) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.rowRelativeLayout = rowRelativeLayout;
    this.selectedCategoryImageView = selectedCategoryImageView;
    this.subProductTextView = subProductTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuSubProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuSubProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the RelativeLayout root comes back for binding. The addView below
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_menu_sub_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuSubProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only descendants of the root are searched, which is why the root's own id is not looked up
      // here.
      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      // Set from the root, not found by id: findChildViewById skips the view it is given, so a
      // lookup for the root's id would return null and wrongly throw.
      RelativeLayout rowRelativeLayout = (RelativeLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.selectedCategoryImageView;
      // This is checked after the root cast, so a non-RelativeLayout root fails with
      // ClassCastException before this lookup runs.
      AppCompatImageView selectedCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.subProductTextView;
      AppCompatTextView subProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (subProductTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already stored in
      // rowRelativeLayout.
      return new RowMenuSubProductBinding((RelativeLayout) rootView, bottomSeparatorView,
          rowRelativeLayout, selectedCategoryImageView, subProductTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
