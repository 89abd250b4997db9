/*
 * Binds the views of the saved-cards screen: an add-card button, a container layout, a
 * swipe-to-refresh list and an included toolbar. Callers either inflate the layout, which then
 * calls bind on its root, or call bind on a tree they already have. bind resolves each view in
 * order, wraps the toolbar in a LayoutToolbarBinding, and throws naming the first id it cannot
 * find.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCardButton;

  @NonNull
  public final ConstraintLayout cardsConstraintLayout;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout cardsSwipeRefreshLayout;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  /**
   * Private so that instances come only from bind, after all five views have been resolved.
   */
  private ActivityProfileCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCardButton,
      @NonNull ConstraintLayout cardsConstraintLayout,
      @NonNull RecyclerView cardsRecyclerView,
      @NonNull SwipeRefreshLayout cardsSwipeRefreshLayout,
      @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.cardsConstraintLayout = cardsConstraintLayout;
    this.cardsRecyclerView = cardsRecyclerView;
    this.cardsSwipeRefreshLayout = cardsSwipeRefreshLayout;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing the
    // returned root on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root rather than parent; parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_profile_cards, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCardsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this block, so id names exactly the first view
    // that was missing.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addCardButton;
      MaterialButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.cardsConstraintLayout;
      ConstraintLayout cardsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsConstraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.cardsSwipeRefreshLayout;
      SwipeRefreshLayout cardsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The toolbar is an included layout, so it is looked up as a View and wrapped in
      // LayoutToolbarBinding before the constructor gets it.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // Fails with ClassCastException rather than the missing-view error if the layout's root is
      // not a ConstraintLayout.
      return new ActivityProfileCardsBinding((ConstraintLayout) rootView, addCardButton,
          cardsConstraintLayout, cardsRecyclerView, cardsSwipeRefreshLayout,  binding_includeToolbar);
    }
    // Converts the missing numeric id to its package:type/name form so the exception says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
