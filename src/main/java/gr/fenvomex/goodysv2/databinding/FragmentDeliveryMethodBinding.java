/*
 * Binds the fragment_delivery_method layout, a ConstraintLayout root with a title, two inner
 * ConstraintLayouts, a toolbar include and a takeaway/dine-in include. The inflate overloads
 * inflate the layout without attaching it, add it to parent only on request, and then call bind.
 * bind finds each child in a fixed order, builds nested bindings for the two includes, and
 * constructs the instance only when every lookup has succeeded. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class FragmentDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseDeliveryMethodTitle;

  @NonNull
  public final ConstraintLayout deliveryMethods;

  /**
   * The toolbar include is exposed under the field name include, matching its id, and is a full
   * LayoutToolbarBinding rather than a raw view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutDeliveryTakeawayDineInBinding layoutDeliveryTakeawayDineIn;

  /**
   * This and deliveryMethods are ConstraintLayouts nested inside the root, each a separate view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout transparentConstraintLayout;

  private FragmentDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseDeliveryMethodTitle,
      @NonNull ConstraintLayout deliveryMethods, @NonNull LayoutToolbarBinding include,
      @NonNull LayoutDeliveryTakeawayDineInBinding layoutDeliveryTakeawayDineIn,
      @NonNull ConstraintLayout transparentConstraintLayout) {
    this.rootView = rootView;
    this.chooseDeliveryMethodTitle = chooseDeliveryMethodTitle;
    this.deliveryMethods = deliveryMethods;
    this.include = include;
    this.layoutDeliveryTakeawayDineIn = layoutDeliveryTakeawayDineIn;
    this.transparentConstraintLayout = transparentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Lookups run from chooseDeliveryMethodTitle to transparentConstraintLayout; if both the title
    // and the include are missing, only the title's id is reported, because the first break ends
    // the search.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.chooseDeliveryMethodTitle;
      AppCompatTextView chooseDeliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeliveryMethodTitle == null) {
        break missingId;
      }

      id = R.id.deliveryMethods;
      ConstraintLayout deliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethods == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      // The include's id uses underscores, while its field is the camel-case
      // layoutDeliveryTakeawayDineIn.
      id = air.gr.atcom.mobile.goodys.R.id.layout_delivery_takeaway_dine_in;
      View layoutDeliveryTakeawayDineIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTakeawayDineIn == null) {
        break missingId;
      }
      LayoutDeliveryTakeawayDineInBinding binding_layoutDeliveryTakeawayDineIn = LayoutDeliveryTakeawayDineInBinding.bind(layoutDeliveryTakeawayDineIn);

      id = air.gr.atcom.mobile.goodys.R.id.transparentConstraintLayout;
      ConstraintLayout transparentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentConstraintLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested bindings built above are passed in
      // place of their raw views.
      return new FragmentDeliveryMethodBinding((ConstraintLayout) rootView,
          chooseDeliveryMethodTitle, deliveryMethods, binding_include,
          binding_layoutDeliveryTakeawayDineIn, transparentConstraintLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
