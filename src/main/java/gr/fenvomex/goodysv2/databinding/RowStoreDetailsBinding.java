/*
 * Binds the store details row layout: a ConstraintLayout root with ten required children, among
 * them a plain View separator and text views for hours title and take-away. Instances come only
 * from bind, reached either directly with an inflated view or through the inflate overloads, which
 * inflate the row layout first. bind resolves the children one by one in a fixed order and builds
 * the object only after every lookup returns a view. The first child it cannot find aborts binding
 * with a NullPointerException carrying that child's resource name.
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

import gr.fenvomex.goodysv2.R;

public final class RowStoreDetailsBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; typed as ConstraintLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView distanceTextView;

  @NonNull
  public final AppCompatImageButton favouriteButton;

  @NonNull
  public final AppCompatTextView hourTitleTextView;

  @NonNull
  public final LinearLayout openCloseLayout;

  /**
   * Declared as plain View, so whatever view class carries this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView storeAddressTextView;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  @NonNull
  public final AppCompatTextView storeWorkingHoursTextView;

  @NonNull
  public final AppCompatTextView storeWorkingStateTextView;

  @NonNull
  public final AppCompatTextView takeAwayTextView;

  /**
   * Private constructor that stores the ten references as given; bind is its only caller and has
   * already checked each one for null.
   */
  private RowStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView distanceTextView, @NonNull AppCompatImageButton favouriteButton,
      @NonNull AppCompatTextView hourTitleTextView, @NonNull LinearLayout openCloseLayout,
      @NonNull View separatorView, @NonNull AppCompatTextView storeAddressTextView,
      @NonNull AppCompatTextView storeNameTextView,
      @NonNull AppCompatTextView storeWorkingHoursTextView,
      @NonNull AppCompatTextView storeWorkingStateTextView,
      @NonNull AppCompatTextView takeAwayTextView) {
    this.rootView = rootView;
    this.distanceTextView = distanceTextView;
    this.favouriteButton = favouriteButton;
    this.hourTitleTextView = hourTitleTextView;
    this.openCloseLayout = openCloseLayout;
    this.separatorView = separatorView;
    this.storeAddressTextView = storeAddressTextView;
    this.storeNameTextView = storeNameTextView;
    this.storeWorkingHoursTextView = storeWorkingHoursTextView;
    this.storeWorkingStateTextView = storeWorkingStateTextView;
    this.takeAwayTextView = takeAwayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row root has no parent layout params and stays detached.
   */
  @NonNull
  public static RowStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater returns the row root
    // itself, which bind needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_store_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoreDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten right before each search, so a break leaves it set to the child that
    // failed. The order matters: with hourTitleTextView and takeAwayTextView both absent, only
    // hourTitleTextView is reported because its lookup runs first.
    missingId: {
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

      id = air.gr.atcom.mobile.goodys.R.id.hourTitleTextView;
      AppCompatTextView hourTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTitleTextView == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID is read from gr.fenvomex.goodysv2.R.
      id = R.id.openCloseLayout;
      LinearLayout openCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCloseLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.separatorView;
      // Any view type is accepted here, so this check fails only when no view with the ID exists
      // below the root.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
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

      // The last of the ten lookups: if it fails after nine successes, id holds takeAwayTextView's
      // ID when the throw runs.
      id = air.gr.atcom.mobile.goodys.R.id.takeAwayTextView;
      AppCompatTextView takeAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayTextView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      return new RowStoreDetailsBinding((ConstraintLayout) rootView, distanceTextView,
          favouriteButton, hourTitleTextView, openCloseLayout, separatorView, storeAddressTextView,
          storeNameTextView, storeWorkingHoursTextView, storeWorkingStateTextView, takeAwayTextView);
    }
    // The numeric ID is turned into its package:type/entry resource name so the exception message
    // names the missing child readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
