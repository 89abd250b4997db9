/*
 * Wraps one inflated store row layout and exposes its ConstraintLayout root plus eight child views
 * as final public fields. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each required child by ID below the root and calls the private constructor only when
 * every lookup succeeds, so each field of a built instance is non-null. If a child is absent, the
 * lookup stops with a NullPointerException that names that child's resource.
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

public final class RowStoreBinding implements ViewBinding {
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
   * Private, so bind is the only way to build an instance; it just stores the references and
   * relies on bind having found each view.
   */
  private RowStoreBinding(@NonNull ConstraintLayout rootView,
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
   * Shortcut with no parent: the row root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static RowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build fitting layout params without attaching,
    // so bind always gets the row root rather than the parent.
    View root = inflater.inflate(R.layout.row_store, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. Lookups run in this fixed order, and only the first missing child is reported.
    // Example: chooseStoreButton and distanceTextView are found but favouriteButton is absent, so
    // id holds favouriteButton's ID when control drops to the throw.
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

      // This ID comes from gr.fenvomex.goodysv2.R, while the other IDs come from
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

      // Reached only after all eight lookups return non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new RowStoreBinding((ConstraintLayout) rootView, chooseStoreButton, distanceTextView,
          favouriteButton, openCloseLayout, storeAddressTextView, storeNameTextView,
          storeWorkingHoursTextView, storeWorkingStateTextView);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name ending in id/
    // and the child's name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
