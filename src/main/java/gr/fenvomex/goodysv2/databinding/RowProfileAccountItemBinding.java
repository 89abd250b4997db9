/*
 * Binds a profile account row whose ConstraintLayout root holds an item icon, a title and an arrow
 * icon. inflate creates the row, and bind resolves the three children in order. bind returns the
 * binding, or throws with the name of the first id not found. mainView is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatImageView itemImageView;

  /**
   * Same instance as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private RowProfileAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatImageView itemImageView,
      @NonNull ConstraintLayout mainView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.itemImageView = itemImageView;
    this.mainView = mainView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done separately below, so the result is the
    // row and not the container. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.row_profile_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileAccountItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The arrow is checked first, so when both it and the title are missing the error reports only
    // the arrow's id.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.itemImageView;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out. A root of another type throws
      // ClassCastException instead.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RowProfileAccountItemBinding((ConstraintLayout) rootView, arrowImageView,
          itemImageView, mainView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
