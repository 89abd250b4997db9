/*
 * Wraps the inflated order-details layout so callers get typed access to its views. inflate builds
 * the view tree from the layout resource, bind looks up thirteen required children below the root,
 * and the private constructor stores them in public final fields next to the root. Three of those
 * children are included sub-layouts, so bind wraps each one in its own binding class, and that
 * class's bind runs its own required-view checks. Callers get either a complete binding or an
 * exception, so no field is ever left null. Fields are set once and then only read, which ties one
 * binding to the one view tree it was bound against.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class FragmentProfileOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderDetailRecyclerView;

  @NonNull
  public final LayoutOrderDetailsHeaderBinding orderDetailsHeaderLayout;

  @NonNull
  public final LayoutToolbarBlackBinding orderDetailsToolbar;

  @NonNull
  public final ConstraintLayout orderRatingContainer;

  @NonNull
  public final AppCompatTextView orderRatingDate;

  @NonNull
  public final RecyclerView orderRatingQuestionsRecyclerView;

  @NonNull
  public final AppCompatTextView orderRatingTitle;

  @NonNull
  public final RelativeLayout orderStatusRelativeLayout;

  @NonNull
  public final AppCompatTextView orderStatusTextView;

  /**
   * Also a nested binding of an include, built by bind after the included view is found.
   */
  @NonNull
  public final LayoutOrderDetailOrderPaymentTypeBinding orderTypeAndPaymentTypeLayout;

  @NonNull
  public final AppCompatTextView productHeaderTextView;

  @NonNull
  public final MaterialButton resendOrderButton;

  @NonNull
  public final NestedScrollView rootNestedScrollView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * when it is stored.
   */
  private FragmentProfileOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderDetailRecyclerView,
      @NonNull LayoutOrderDetailsHeaderBinding orderDetailsHeaderLayout,
      @NonNull LayoutToolbarBlackBinding orderDetailsToolbar,
      @NonNull ConstraintLayout orderRatingContainer, @NonNull AppCompatTextView orderRatingDate,
      @NonNull RecyclerView orderRatingQuestionsRecyclerView,
      @NonNull AppCompatTextView orderRatingTitle,
      @NonNull RelativeLayout orderStatusRelativeLayout,
      @NonNull AppCompatTextView orderStatusTextView,
      @NonNull LayoutOrderDetailOrderPaymentTypeBinding orderTypeAndPaymentTypeLayout,
      @NonNull AppCompatTextView productHeaderTextView, @NonNull MaterialButton resendOrderButton,
      @NonNull NestedScrollView rootNestedScrollView) {
    this.rootView = rootView;
    this.orderDetailRecyclerView = orderDetailRecyclerView;
    this.orderDetailsHeaderLayout = orderDetailsHeaderLayout;
    this.orderDetailsToolbar = orderDetailsToolbar;
    this.orderRatingContainer = orderRatingContainer;
    this.orderRatingDate = orderRatingDate;
    this.orderRatingQuestionsRecyclerView = orderRatingQuestionsRecyclerView;
    this.orderRatingTitle = orderRatingTitle;
    this.orderStatusRelativeLayout = orderStatusRelativeLayout;
    this.orderStatusTextView = orderStatusTextView;
    this.orderTypeAndPaymentTypeLayout = orderTypeAndPaymentTypeLayout;
    this.productHeaderTextView = productHeaderTextView;
    this.resendOrderButton = resendOrderButton;
    this.rootNestedScrollView = rootNestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that attaching, if requested, is done by the explicit
    // addView below; the parent is still passed so the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.fragment_profile_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just searched,
    // and the code after the block turns that id into the message. Order decides what is reported:
    // if orderRatingDate and orderStatusTextView are both absent, orderRatingDate is searched
    // first and is the one named.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.orderDetailRecyclerView;
      RecyclerView orderDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderDetailsHeaderLayout;
      // Found as a plain View because it is an include; its binding is created right after and can
      // itself throw if a view inside the include is missing.
      View orderDetailsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsHeaderLayout == null) {
        break missingId;
      }
      LayoutOrderDetailsHeaderBinding binding_orderDetailsHeaderLayout = LayoutOrderDetailsHeaderBinding.bind(orderDetailsHeaderLayout);

      id = R.id.orderDetailsToolbar;
      View orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }
      LayoutToolbarBlackBinding binding_orderDetailsToolbar = LayoutToolbarBlackBinding.bind(orderDetailsToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingContainer;
      ConstraintLayout orderRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingContainer == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingDate;
      AppCompatTextView orderRatingDate = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingDate == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingQuestionsRecyclerView;
      RecyclerView orderRatingQuestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingQuestionsRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingTitle;
      AppCompatTextView orderRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingTitle == null) {
        break missingId;
      }

      id = R.id.orderStatusRelativeLayout;
      RelativeLayout orderStatusRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusRelativeLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderStatusTextView;
      AppCompatTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeAndPaymentTypeLayout;
      View orderTypeAndPaymentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeAndPaymentTypeLayout == null) {
        break missingId;
      }
      LayoutOrderDetailOrderPaymentTypeBinding binding_orderTypeAndPaymentTypeLayout = LayoutOrderDetailOrderPaymentTypeBinding.bind(orderTypeAndPaymentTypeLayout);

      id = air.gr.atcom.mobile.goodys.R.id.productHeaderTextView;
      AppCompatTextView productHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (productHeaderTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.resendOrderButton;
      MaterialButton resendOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (resendOrderButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rootNestedScrollView;
      NestedScrollView rootNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootNestedScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new FragmentProfileOrderDetailsBinding((ConstraintLayout) rootView,
          orderDetailRecyclerView, binding_orderDetailsHeaderLayout, binding_orderDetailsToolbar,
          orderRatingContainer, orderRatingDate, orderRatingQuestionsRecyclerView, orderRatingTitle,
          orderStatusRelativeLayout, orderStatusTextView, binding_orderTypeAndPaymentTypeLayout,
          productHeaderTextView, resendOrderButton, rootNestedScrollView);
    }
    // Reached only on failure; getResourceName turns the numeric id into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
