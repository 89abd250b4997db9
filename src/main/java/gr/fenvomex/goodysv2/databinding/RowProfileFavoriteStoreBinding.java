/*
 * Binds the five child views of a favourite-store row, one image button and four text views, into
 * final fields so callers use them directly. inflate builds R.layout.row_profile_favorite_store
 * and passes its root to bind. bind looks up each id in turn and builds the binding only when all
 * five exist. A missing view stops the lookups and raises a NullPointerException naming it, and
 * the root must be a ConstraintLayout.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileFavoriteStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton favouriteButton;

  @NonNull
  public final AppCompatTextView storeAddressTextView;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  @NonNull
  public final AppCompatTextView storeNextStateTextView;

  @NonNull
  public final AppCompatTextView storeStateTextView;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private RowProfileFavoriteStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton favouriteButton,
      @NonNull AppCompatTextView storeAddressTextView,
      @NonNull AppCompatTextView storeNameTextView,
      @NonNull AppCompatTextView storeNextStateTextView,
      @NonNull AppCompatTextView storeStateTextView) {
    this.rootView = rootView;
    this.favouriteButton = favouriteButton;
    this.storeAddressTextView = storeAddressTextView;
    this.storeNameTextView = storeNameTextView;
    this.storeNextStateTextView = storeNextStateTextView;
    this.storeStateTextView = storeStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachment is requested, because an attaching inflate returns
    // the parent; the row is added below so that bind wraps the row root.
    View root = inflater.inflate(R.layout.row_profile_favorite_store, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileFavoriteStoreBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    // The lookups run from favouriteButton through storeStateTextView, and the first null found is
    // the only id reported.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.favouriteButton;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // AppCompatImageButton throws ClassCastException.
      AppCompatImageButton favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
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

      id = air.gr.atcom.mobile.goodys.R.id.storeNextStateTextView;
      AppCompatTextView storeNextStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNextStateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.storeStateTextView;
      AppCompatTextView storeStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeStateTextView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all five lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new RowProfileFavoriteStoreBinding((ConstraintLayout) rootView, favouriteButton,
          storeAddressTextView, storeNameTextView, storeNextStateTextView, storeStateTextView);
    }
    // Builds the message from the full resource name of the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
