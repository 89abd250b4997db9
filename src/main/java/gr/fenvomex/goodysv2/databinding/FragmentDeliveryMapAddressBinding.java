/*
 * Binds the fragment_delivery_map_address layout: a ConstraintLayout root holding a marker image,
 * a guideline and three included sub-layouts, namely a bottom address panel, a black toolbar and a
 * pin info view. inflate inflates the layout unattached, optionally adds it to the parent and
 * hands it to bind. bind finds each child in order, wraps the includes in their own bindings and
 * only then builds the instance. A missing id makes bind throw a NullPointerException naming that
 * id instead of returning.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentDeliveryMapAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutMapAddressBottomViewBinding addressDetailsBottomView;

  /**
   * The Guideline is a layout helper that draws nothing; it is exposed like any other child so
   * code can reach it.
   */
  @NonNull
  public final Guideline horizontalGuidLine;

  @NonNull
  public final LayoutToolbarBlackBinding mapToolbar;

  @NonNull
  public final AppCompatImageView markerImageView;

  @NonNull
  public final LayoutSearchAddressMovePinBinding pinInfoLayout;

  private FragmentDeliveryMapAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMapAddressBottomViewBinding addressDetailsBottomView,
      @NonNull Guideline horizontalGuidLine, @NonNull LayoutToolbarBlackBinding mapToolbar,
      @NonNull AppCompatImageView markerImageView,
      @NonNull LayoutSearchAddressMovePinBinding pinInfoLayout) {
    this.rootView = rootView;
    this.addressDetailsBottomView = addressDetailsBottomView;
    this.horizontalGuidLine = horizontalGuidLine;
    this.mapToolbar = mapToolbar;
    this.markerImageView = markerImageView;
    this.pinInfoLayout = pinInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root while still using
    // parent for layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMapAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Any break jumps to the throw below, with id left at the failing lookup.
    // addressDetailsBottomView is checked first, so it is the id named when several views are
    // missing, such as when the wrong layout is passed in.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addressDetailsBottomView;
      View addressDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsBottomView == null) {
        break missingId;
      }
      LayoutMapAddressBottomViewBinding binding_addressDetailsBottomView = LayoutMapAddressBottomViewBinding.bind(addressDetailsBottomView);

      id = R.id.horizontalGuidLine;
      Guideline horizontalGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidLine == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.mapToolbar;
      View mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }
      LayoutToolbarBlackBinding binding_mapToolbar = LayoutToolbarBlackBinding.bind(mapToolbar);

      id = R.id.markerImageView;
      AppCompatImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.pinInfoLayout;
      View pinInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinInfoLayout == null) {
        break missingId;
      }
      // The pin info include, like the toolbar and bottom view above, becomes a nested binding
      // built from the view that was found.
      LayoutSearchAddressMovePinBinding binding_pinInfoLayout = LayoutSearchAddressMovePinBinding.bind(pinInfoLayout);

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of a missing-view error.
      return new FragmentDeliveryMapAddressBinding((ConstraintLayout) rootView,
          binding_addressDetailsBottomView, horizontalGuidLine, binding_mapToolbar, markerImageView,
          binding_pinInfoLayout);
    }
    // The id is turned into its full resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
