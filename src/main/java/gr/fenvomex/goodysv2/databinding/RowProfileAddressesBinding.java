/*
 * Holds typed references to the views of a profile address row so callers reach each one without
 * doing their own lookups. Either inflate overload builds the row from
 * R.layout.row_profile_addresses and hands the root to bind. bind resolves all fifteen child views
 * by id in a fixed order and, only if every one is found, stores them in final fields through the
 * private constructor. The fields never change after construction, and getRoot returns the
 * RelativeLayout the row was bound from. A missing view ends binding with a NullPointerException
 * naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileAddressesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so the top-level view handed out is the one the
   * child lookups searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addressBellTextView;

  @NonNull
  public final AppCompatTextView addressBellValueTextView;

  @NonNull
  public final AppCompatTextView addressCommentTextView;

  @NonNull
  public final AppCompatTextView addressCommentValueTextView;

  @NonNull
  public final AppCompatTextView addressFloorTextView;

  @NonNull
  public final AppCompatTextView addressFloorValueTextView;

  @NonNull
  public final AppCompatImageView addressImageView;

  @NonNull
  public final ConstraintLayout addressInfoConstraintLayout;

  @NonNull
  public final AppCompatTextView addressNickNameTextView;

  @NonNull
  public final AppCompatTextView addressPhoneTextView;

  @NonNull
  public final AppCompatTextView addressPhoneValueTextView;

  @NonNull
  public final AppCompatTextView addressStreetTextView;

  @NonNull
  public final ConstraintLayout deleteAddressConstraintLayout;

  @NonNull
  public final AppCompatImageView deleteImageView;

  /**
   * Typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View deleteView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself only copies arguments and checks nothing.
   */
  private RowProfileAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addressBellTextView,
      @NonNull AppCompatTextView addressBellValueTextView,
      @NonNull AppCompatTextView addressCommentTextView,
      @NonNull AppCompatTextView addressCommentValueTextView,
      @NonNull AppCompatTextView addressFloorTextView,
      @NonNull AppCompatTextView addressFloorValueTextView,
      @NonNull AppCompatImageView addressImageView,
      @NonNull ConstraintLayout addressInfoConstraintLayout,
      @NonNull AppCompatTextView addressNickNameTextView,
      @NonNull AppCompatTextView addressPhoneTextView,
      @NonNull AppCompatTextView addressPhoneValueTextView,
      @NonNull AppCompatTextView addressStreetTextView,
      @NonNull ConstraintLayout deleteAddressConstraintLayout,
      @NonNull AppCompatImageView deleteImageView, @NonNull View deleteView) {
    this.rootView = rootView;
    this.addressBellTextView = addressBellTextView;
    this.addressBellValueTextView = addressBellValueTextView;
    this.addressCommentTextView = addressCommentTextView;
    this.addressCommentValueTextView = addressCommentValueTextView;
    this.addressFloorTextView = addressFloorTextView;
    this.addressFloorValueTextView = addressFloorValueTextView;
    this.addressImageView = addressImageView;
    this.addressInfoConstraintLayout = addressInfoConstraintLayout;
    this.addressNickNameTextView = addressNickNameTextView;
    this.addressPhoneTextView = addressPhoneTextView;
    this.addressPhoneValueTextView = addressPhoneValueTextView;
    this.addressStreetTextView = addressStreetTextView;
    this.deleteAddressConstraintLayout = deleteAddressConstraintLayout;
    this.deleteImageView = deleteImageView;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call; this is the view a caller adds to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static RowProfileAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no layout params from a parent are applied and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attach is false
    // because an attaching inflate returns the parent rather than the new row, and bind needs the
    // row's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_profile_addresses, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the row is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated layout goes through the full id check, so a mismatch between the
    // layout file and these fields fails here.
    return bind(root);
  }

  /**
   * Also usable on an existing view tree, for example a recycled row, as long as it holds all
   * fifteen ids; the root must be a RelativeLayout or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static RowProfileAddressesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent view, so only one id is reported
    // even if several are missing; for example, if addressStreetTextView is absent, the eleven
    // lookups before it succeed and its id is the one left in id.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addressBellTextView;
      // findChildViewById is generic, so the cast happens at this assignment; a view with the
      // right id but a different class throws ClassCastException instead of yielding null.
      AppCompatTextView addressBellTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressBellTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressBellValueTextView;
      AppCompatTextView addressBellValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressBellValueTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressCommentTextView;
      AppCompatTextView addressCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressCommentTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressCommentValueTextView;
      AppCompatTextView addressCommentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressCommentValueTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressFloorTextView;
      AppCompatTextView addressFloorTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressFloorTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressFloorValueTextView;
      AppCompatTextView addressFloorValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressFloorValueTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressImageView;
      AppCompatImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressInfoConstraintLayout;
      // Container layouts are found the same way as leaf views; the views inside them are looked
      // up from rootView, not from these containers.
      ConstraintLayout addressInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoConstraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressNickNameTextView;
      AppCompatTextView addressNickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNickNameTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressPhoneTextView;
      AppCompatTextView addressPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressPhoneTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressPhoneValueTextView;
      AppCompatTextView addressPhoneValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressPhoneValueTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressStreetTextView;
      AppCompatTextView addressStreetTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.deleteAddressConstraintLayout;
      ConstraintLayout deleteAddressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressConstraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.deleteImageView;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      // Any view class carrying this id is accepted, since the variable is plain View.
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the RelativeLayout cast of
      // rootView happens here, after the searches, so a missing view is reported before a wrong
      // root type.
      return new RowProfileAddressesBinding((RelativeLayout) rootView, addressBellTextView,
          addressBellValueTextView, addressCommentTextView, addressCommentValueTextView,
          addressFloorTextView, addressFloorValueTextView, addressImageView,
          addressInfoConstraintLayout, addressNickNameTextView, addressPhoneTextView,
          addressPhoneValueTextView, addressStreetTextView, deleteAddressConstraintLayout,
          deleteImageView, deleteView);
    }
    // getResourceName turns the int left in id into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
