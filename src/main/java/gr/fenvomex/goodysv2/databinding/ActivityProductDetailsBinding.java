/*
 * Gives the product details activity typed access to its views: an add-to-basket button, a
 * quantity picker, favorite and product images, a points badge, an out-of-stock label, a
 * collapsing app bar and toolbar, and a fragment container. Either inflate overload inflates the
 * layout and passes the root to bind, which looks up eighteen children one at a time, reuses the
 * root for one more field, and only then constructs the holder. The first lookup that returns null
 * aborts the whole bind, so no partly filled binding is ever returned.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;
import gr.fenvomex.goodysv2.ui.custom.appBar.doubleCollapsing.DoubleCollapsingAppBarLayout;
import gr.fenvomex.goodysv2.ui.custom.counter.NumberPickerView;

public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToBasketButton;

  /**
   * A custom app bar type; the generic lookup result is assigned to this type, so the view
   * carrying this id must be a DoubleCollapsingAppBarLayout or a ClassCastException follows.
   */
  @NonNull
  public final DoubleCollapsingAppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backButtonImageView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView outOfStockTextView;

  @NonNull
  public final AppCompatImageView productBackgroundImageView;

  @NonNull
  public final CardView productCardView;

  @NonNull
  public final NumberPickerView productCounterView;

  @NonNull
  public final AppCompatImageView productFavoriteImageView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final FrameLayout productPointsFrameLayout;

  /**
   * Whatever its name suggests, this field is typed AppCompatTextView, matching the lookup in
   * bind; go by the type when changing code that uses it.
   */
  @NonNull
  public final AppCompatTextView productPointsImageView;

  @NonNull
  public final AppCompatTextView productTitleCollapsedTextView;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootBackgroundView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View toolbarBackgroundView;

  @NonNull
  public final ConstraintLayout transparentConstraintLayout;

  /**
   * Arguments follow field order and bind passes them by position, so adding a view means
   * extending this list and that call in step.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToBasketButton, @NonNull DoubleCollapsingAppBarLayout appBar,
      @NonNull AppCompatImageButton backButtonImageView,
      @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatTextView outOfStockTextView,
      @NonNull AppCompatImageView productBackgroundImageView, @NonNull CardView productCardView,
      @NonNull NumberPickerView productCounterView,
      @NonNull AppCompatImageView productFavoriteImageView,
      @NonNull AppCompatImageView productImageView,
      @NonNull FrameLayout productPointsFrameLayout,
      @NonNull AppCompatTextView productPointsImageView,
      @NonNull AppCompatTextView productTitleCollapsedTextView,
      @NonNull ConstraintLayout rootBackgroundView, @NonNull Toolbar toolbar,
      @NonNull View toolbarBackgroundView,
      @NonNull ConstraintLayout transparentConstraintLayout) {
    this.rootView = rootView;
    this.addToBasketButton = addToBasketButton;
    this.appBar = appBar;
    this.backButtonImageView = backButtonImageView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fragmentContainer = fragmentContainer;
    this.outOfStockTextView = outOfStockTextView;
    this.productBackgroundImageView = productBackgroundImageView;
    this.productCardView = productCardView;
    this.productCounterView = productCounterView;
    this.productFavoriteImageView = productFavoriteImageView;
    this.productImageView = productImageView;
    this.productPointsFrameLayout = productPointsFrameLayout;
    this.productPointsImageView = productPointsImageView;
    this.productTitleCollapsedTextView = productTitleCollapsedTextView;
    this.rootBackgroundView = rootBackgroundView;
    this.toolbar = toolbar;
    this.toolbarBackgroundView = toolbarBackgroundView;
    this.transparentConstraintLayout = transparentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params generated from a parent, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; the addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen after any attachment, so an attached view stays in parent even if bind
    // then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id before searching; for example, if both
    // outOfStockTextView and toolbar are absent, the outOfStockTextView check comes first, breaks
    // out, and the exception names that id while toolbar is never checked.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addToBasketButton;
      MaterialButton addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.appBar;
      DoubleCollapsingAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.backButtonImageView;
      AppCompatImageButton backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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
      CardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productCounterView;
      NumberPickerView productCounterView = ViewBindings.findChildViewById(rootView, id);
      if (productCounterView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productFavoriteImageView;
      AppCompatImageView productFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (productFavoriteImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productPointsFrameLayout;
      FrameLayout productPointsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productPointsFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productPointsImageView;
      AppCompatTextView productPointsImageView = ViewBindings.findChildViewById(rootView, id);
      if (productPointsImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.productTitleCollapsedTextView;
      AppCompatTextView productTitleCollapsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleCollapsedTextView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be missing; it fails
      // only if the root is not a ConstraintLayout.
      ConstraintLayout rootBackgroundView = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.toolbarBackgroundView;
      View toolbarBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.transparentConstraintLayout;
      ConstraintLayout transparentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentConstraintLayout == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and the same instance also fills
      // rootBackgroundView.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, addToBasketButton, appBar,
          backButtonImageView, bottomConstraintLayout, collapsingToolbarLayout, fragmentContainer,
          outOfStockTextView, productBackgroundImageView, productCardView, productCounterView,
          productFavoriteImageView, productImageView, productPointsFrameLayout,
          productPointsImageView, productTitleCollapsedTextView, rootBackgroundView, toolbar,
          toolbarBackgroundView, transparentConstraintLayout);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
