/*
 * Binds the take-away store row: a ConstraintLayout root with two image views, one for the store
 * and one marking the selected store, plus title and address text views. The inflate overloads
 * inflate the row layout and pass its root to bind, which also accepts an already inflated view.
 * bind checks the four children in order and builds the object only when all are present.
 * Otherwise it throws a NullPointerException naming the first child it could not find.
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

public final class RowTakeAwayStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedStoreImageView;

  @NonNull
  public final AppCompatTextView storeAddressTextView;

  @NonNull
  public final AppCompatImageView storeImageView;

  @NonNull
  public final AppCompatTextView storeTitleTextView;

  private RowTakeAwayStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedStoreImageView,
      @NonNull AppCompatTextView storeAddressTextView, @NonNull AppCompatImageView storeImageView,
      @NonNull AppCompatTextView storeTitleTextView) {
    this.rootView = rootView;
    this.selectedStoreImageView = selectedStoreImageView;
    this.storeAddressTextView = storeAddressTextView;
    this.storeImageView = storeImageView;
    this.storeTitleTextView = storeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTakeAwayStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes the inflater return the row root itself; if attachToParent is true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static RowTakeAwayStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_take_away_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTakeAwayStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it holding the failed ID. Example: if
    // selectedStoreImageView and storeAddressTextView are found but storeImageView is missing, id
    // holds storeImageView's ID and storeTitleTextView is never searched.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.selectedStoreImageView;
      AppCompatImageView selectedStoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedStoreImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeAddressTextView;
      AppCompatTextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeImageView;
      AppCompatImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeTitleTextView;
      AppCompatTextView storeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RowTakeAwayStoreBinding((ConstraintLayout) rootView, selectedStoreImageView,
          storeAddressTextView, storeImageView, storeTitleTextView);
    }
    // The failed ID is turned into its package:type/entry resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
