/*
 * Binds the map variant of the store row: a ConstraintLayout root with eight required children,
 * including a choose-store button, a favourite button and text views for the store's name,
 * address, distance, hours and open state. Callers reach bind either directly with an existing
 * view or through the inflate overloads, which inflate the map row layout first. bind checks each
 * child in a fixed order and only then calls the private constructor, so a built instance never
 * holds a null field. The first child not found stops binding with a NullPointerException naming
 * that child.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class RowStoreMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseStoreButton;

  @NonNull
  public final AppCompatTextView distanceTextView;

  @NonNull
  public final AppCompatImageButton favouriteButton;

  @NonNull
  public final LinearLayout openCloseLayout;

  @NonNull
  public final AppCompatTextView storeAddressTextView;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  @NonNull
  public final AppCompatTextView storeWorkingHoursTextView;

  @NonNull
  public final AppCompatTextView storeWorkingStateTextView;

  /**
   * Private, so instances can only come from bind; it stores the eight views without checking
   * them.
   */
  private RowStoreMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseStoreButton, @NonNull AppCompatTextView distanceTextView,
      @NonNull AppCompatImageButton favouriteButton, @NonNull LinearLayout openCloseLayout,
      @NonNull AppCompatTextView storeAddressTextView, @NonNull AppCompatTextView storeNameTextView,
      @NonNull AppCompatTextView storeWorkingHoursTextView,
      @NonNull AppCompatTextView storeWorkingStateTextView) {
    this.rootView = rootView;
    this.chooseStoreButton = chooseStoreButton;
    this.distanceTextView = distanceTextView;
    this.favouriteButton = favouriteButton;
    this.openCloseLayout = openCloseLayout;
    this.storeAddressTextView = storeAddressTextView;
    this.storeNameTextView = storeNameTextView;
    this.storeWorkingHoursTextView = storeWorkingHoursTextView;
    this.storeWorkingStateTextView = storeWorkingStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the row root is inflated without parent layout params and left detached.
   */
  @NonNull
  public static RowStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root, which bind needs; parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.row_store_map, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup id is set to the searched ID, so a break carries that ID to the error
    // path. Only the first missing child is reported: if storeNameTextView and
    // storeWorkingStateTextView are both absent, storeNameTextView is named because its lookup
    // comes first.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.chooseStoreButton;
      MaterialButton chooseStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseStoreButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.distanceTextView;
      AppCompatTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.favouriteButton;
      AppCompatImageButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      // This ID is resolved through gr.fenvomex.goodysv2.R, the rest through
      // air.gr.atcom.mobile.goodys.R.
      id = R.id.openCloseLayout;
      LinearLayout openCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCloseLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeAddressTextView;
      AppCompatTextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeNameTextView;
      AppCompatTextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeWorkingHoursTextView;
      AppCompatTextView storeWorkingHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkingHoursTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeWorkingStateTextView;
      AppCompatTextView storeWorkingStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkingStateTextView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new RowStoreMapBinding((ConstraintLayout) rootView, chooseStoreButton, distanceTextView,
          favouriteButton, openCloseLayout, storeAddressTextView, storeNameTextView,
          storeWorkingHoursTextView, storeWorkingStateTextView);
    }
    // getResourceName converts the failed numeric ID into its package:type/entry name, so the
    // message reads as the missing view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
