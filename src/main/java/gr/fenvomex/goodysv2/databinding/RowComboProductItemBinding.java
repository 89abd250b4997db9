/*
 * Gives typed access to the row_combo_product_item views: a ConstraintLayout root holding a
 * selection RelativeLayout, an out-of-stock text, background and product images, a CardView and a
 * product text. Both inflate overloads produce a view tree and finish in bind, which searches for
 * the six children by id under the given root. Instances are built only through bind, so every
 * instance has all six references set and non-null. A missing view is reported by its resource
 * name instead.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowComboProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout comboSelectedLayout;

  @NonNull
  public final AppCompatTextView outOfStockTextView;

  @NonNull
  public final AppCompatImageView productBackgroundImageView;

  @NonNull
  public final CardView productCardView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productTextView;

  private RowComboProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout comboSelectedLayout, @NonNull AppCompatTextView outOfStockTextView,
      @NonNull AppCompatImageView productBackgroundImageView, @NonNull CardView productCardView,
      @NonNull AppCompatImageView productImageView, @NonNull AppCompatTextView productTextView) {
    this.rootView = rootView;
    this.comboSelectedLayout = comboSelectedLayout;
    this.outOfStockTextView = outOfStockTextView;
    this.productBackgroundImageView = productBackgroundImageView;
    this.productCardView = productCardView;
    this.productImageView = productImageView;
    this.productTextView = productTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComboProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComboProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_combo_product_item, parent, false);
    // Calling with attachToParent true and a null parent fails here with NullPointerException,
    // since the inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComboProductItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets all six checks share one error path. Any null lookup jumps past the
    // return to the code after the block, with id still set to that view's id.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.comboSelectedLayout;
      RelativeLayout comboSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboSelectedLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.outOfStockTextView;
      AppCompatTextView outOfStockTextView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productBackgroundImageView;
      AppCompatImageView productBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (productBackgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productCardView;
      // The CardView is looked up like the other children, so it must sit below the
      // ConstraintLayout root rather than be the root itself.
      CardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productTextView;
      AppCompatTextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      return new RowComboProductItemBinding((ConstraintLayout) rootView, comboSelectedLayout,
          outOfStockTextView, productBackgroundImageView, productCardView, productImageView,
          productTextView);
    }
    // Resolves the failing id to its name. If the id is not in the resources, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
