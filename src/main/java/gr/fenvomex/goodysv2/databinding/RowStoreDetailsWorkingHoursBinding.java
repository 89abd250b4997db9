/*
 * Binds a two-column working-hours row: a ConstraintLayout root holding a day text view and an
 * hours text view. Both inflate overloads inflate the row layout and hand the root to bind, which
 * finds the two children below the root in order and builds the object only when both exist. A
 * missing child raises a NullPointerException naming its resource.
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

public final class RowStoreDetailsWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dayStoreTextView;

  @NonNull
  public final AppCompatTextView hoursStoreTextView;

  private RowStoreDetailsWorkingHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dayStoreTextView, @NonNull AppCompatTextView hoursStoreTextView) {
    this.rootView = rootView;
    this.dayStoreTextView = dayStoreTextView;
    this.hoursStoreTextView = hoursStoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoreDetailsWorkingHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns the row root; attaching, when asked, is done
   * by addView, which needs a non-null parent.
   */
  @NonNull
  public static RowStoreDetailsWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_store_details_working_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreDetailsWorkingHoursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the ID being searched before each lookup, so if dayStoreTextView is found but
    // hoursStoreTextView is not, id holds hoursStoreTextView's ID at the throw.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.dayStoreTextView;
      AppCompatTextView dayStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayStoreTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.hoursStoreTextView;
      AppCompatTextView hoursStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursStoreTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RowStoreDetailsWorkingHoursBinding((ConstraintLayout) rootView, dayStoreTextView,
          hoursStoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
