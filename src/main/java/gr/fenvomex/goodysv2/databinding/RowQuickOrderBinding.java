/*
 * Wraps the row_quick_order layout, exposing its root and eight child views as final typed fields:
 * text views, a MaterialButton, a RecyclerView and a plain View. Both inflate overloads and direct
 * calls end in bind. bind locates each child by id in order and throws on the first missing one.
 * Otherwise it builds an instance whose references stay fixed for its lifetime.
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

public final class RowQuickOrderBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deleteOrderTextView;

  @NonNull
  public final AppCompatTextView finalPriceTextView;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView quickOrderAddressTextView;

  /**
   * The binding only locates this list. Nothing here sets its layout manager or adapter.
   */
  @NonNull
  public final RecyclerView quickOrderItemsRecyclerView;

  @NonNull
  public final AppCompatTextView quickOrderNickNameTextView;

  /**
   * This field is typed as plain View, so a lookup under this id matches any view type.
   */
  @NonNull
  public final View separatorView;

  /**
   * The constructor is reachable only from bind, after all eight lookups have returned non-null
   * views.
   */
  private RowQuickOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deleteOrderTextView,
      @NonNull AppCompatTextView finalPriceTextView, @NonNull MaterialButton payButton,
      @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView quickOrderAddressTextView,
      @NonNull RecyclerView quickOrderItemsRecyclerView,
      @NonNull AppCompatTextView quickOrderNickNameTextView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.deleteOrderTextView = deleteOrderTextView;
    this.finalPriceTextView = finalPriceTextView;
    this.payButton = payButton;
    this.priceTextView = priceTextView;
    this.quickOrderAddressTextView = quickOrderAddressTextView;
    this.quickOrderItemsRecyclerView = quickOrderItemsRecyclerView;
    this.quickOrderNickNameTextView = quickOrderNickNameTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated without being attached, so the returned view is the row root and not
   * parent. It is added to parent afterwards only if attachToParent is true.
   */
  @NonNull
  public static RowQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_quick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuickOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check below skips the return and reaches the throw. id then holds the
    // id that was not found.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.deleteOrderTextView;
      AppCompatTextView deleteOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrderTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.finalPriceTextView;
      AppCompatTextView finalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.payButton;
      // The lookup is generic and uses the declared variable type. If the view under this id is
      // not a MaterialButton, the assignment fails with ClassCastException rather than breaking to
      // the error path.
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderAddressTextView;
      AppCompatTextView quickOrderAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderAddressTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderItemsRecyclerView;
      RecyclerView quickOrderItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderItemsRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.quickOrderNickNameTextView;
      AppCompatTextView quickOrderNickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderNickNameTextView == null) {
        break missingId;
      }

      // This is the last lookup. For example, if only this view is absent, all seven earlier
      // lookups succeed and the error names separatorView.
      id = air.gr.atcom.mobile.goodys.R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout.
      return new RowQuickOrderBinding((ConstraintLayout) rootView, deleteOrderTextView,
          finalPriceTextView, payButton, priceTextView, quickOrderAddressTextView,
          quickOrderItemsRecyclerView, quickOrderNickNameTextView, separatorView);
    }
    // The failed id is turned into its full resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
