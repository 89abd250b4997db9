/*
 * Binds the quick order screen: a toolbar and its container, basket and price labels, address and
 * description text, a pay button, and the product list. Callers get an instance from an inflate
 * overload or from bind. bind checks all ten children one after another, and any missing one
 * aborts with an exception naming its ID. Because the check is all-or-nothing, code using this
 * class can read any public field without a null check. The toolbar include is exposed as a nested
 * binding, while its surrounding container is a separate plain view.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class ActivityQuickOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView finalPriceTextView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * A separate view from includeToolbar: the container is looked up by its own ID, and either one
   * missing fails binding.
   */
  @NonNull
  public final ConstraintLayout includeToolbarContainer;

  @NonNull
  public final AppCompatTextView myBasketTextView;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView quickOrderAddress;

  @NonNull
  public final AppCompatTextView quickOrderDescription;

  @NonNull
  public final ConstraintLayout quickOrderMainView;

  @NonNull
  public final RecyclerView quickOrderProductRecyclerView;

  private ActivityQuickOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView finalPriceTextView, @NonNull LayoutToolbarBinding includeToolbar,
      @NonNull ConstraintLayout includeToolbarContainer,
      @NonNull AppCompatTextView myBasketTextView, @NonNull MaterialButton payButton,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView quickOrderAddress,
      @NonNull AppCompatTextView quickOrderDescription,
      @NonNull ConstraintLayout quickOrderMainView,
      @NonNull RecyclerView quickOrderProductRecyclerView) {
    this.rootView = rootView;
    this.finalPriceTextView = finalPriceTextView;
    this.includeToolbar = includeToolbar;
    this.includeToolbarContainer = includeToolbarContainer;
    this.myBasketTextView = myBasketTextView;
    this.payButton = payButton;
    this.priceTextView = priceTextView;
    this.quickOrderAddress = quickOrderAddress;
    this.quickOrderDescription = quickOrderDescription;
    this.quickOrderMainView = quickOrderMainView;
    this.quickOrderProductRecyclerView = quickOrderProductRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. addView then attaches it when asked, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickOrderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so the catch-all after the block always knows which
    // view failed.
    missingId: {
      // Most IDs here come from air.gr.atcom.mobile.goodys.R. includeToolbar and
      // includeToolbarContainer use the imported R.
      id = air.gr.atcom.mobile.goodys.R.id.finalPriceTextView;
      AppCompatTextView finalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTextView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped in its own binding, whose bind checks the toolbar's children and
      // can throw the same exception.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = R.id.includeToolbarContainer;
      ConstraintLayout includeToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.myBasketTextView;
      AppCompatTextView myBasketTextView = ViewBindings.findChildViewById(rootView, id);
      if (myBasketTextView == null) {
        break missingId;
      }

      // If payButton is missing, the first four lookups succeed, id now holds the payButton ID,
      // and the break skips priceTextView and everything after it.
      id = air.gr.atcom.mobile.goodys.R.id.payButton;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderAddress;
      AppCompatTextView quickOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderAddress == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderDescription;
      AppCompatTextView quickOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderDescription == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderMainView;
      ConstraintLayout quickOrderMainView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderMainView == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all ten references are non-null.
      id = air.gr.atcom.mobile.goodys.R.id.quickOrderProductRecyclerView;
      RecyclerView quickOrderProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderProductRecyclerView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a layout with another root type throws
      // ClassCastException instead of binding.
      return new ActivityQuickOrderBinding((ConstraintLayout) rootView, finalPriceTextView,
          binding_includeToolbar, includeToolbarContainer, myBasketTextView, payButton,
          priceTextView, quickOrderAddress, quickOrderDescription, quickOrderMainView,
          quickOrderProductRecyclerView);
    }
    // getResourceName turns the failed ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
