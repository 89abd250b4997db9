/*
 * Binds the activity_all_star_club_winners layout: a SwipeRefreshLayout, an AppCompatTextView, an
 * included toolbar and a RecyclerView. bind looks the views up in declaration order and gives up
 * at the first one missing, throwing NullPointerException with that view's resource name. The
 * included toolbar is turned into a LayoutToolbarBinding, so callers reach its children through
 * the includeToolbar field rather than through a raw View.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityAllStarClubWinnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout allStarClubWinnersSwipeRefreshLayout;

  @NonNull
  public final AppCompatTextView emptyAllStarClubWinnersTextView;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView winnersRecyclerView;

  private ActivityAllStarClubWinnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout allStarClubWinnersSwipeRefreshLayout,
      @NonNull AppCompatTextView emptyAllStarClubWinnersTextView,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull RecyclerView winnersRecyclerView) {
    this.rootView = rootView;
    this.allStarClubWinnersSwipeRefreshLayout = allStarClubWinnersSwipeRefreshLayout;
    this.emptyAllStarClubWinnersTextView = emptyAllStarClubWinnersTextView;
    this.includeToolbar = includeToolbar;
    this.winnersRecyclerView = winnersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllStarClubWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStarClubWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Only when attachToParent is true is the root added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_star_club_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStarClubWinnersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If the swipe layout is found but emptyAllStarClubWinnersTextView is not, id is left at
      // that text view's id. Control then jumps straight to the error below and skips the toolbar
      // and list lookups.
      id = air.gr.atcom.mobile.goodys.R.id.allStarClubWinnersSwipeRefreshLayout;
      SwipeRefreshLayout allStarClubWinnersSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (allStarClubWinnersSwipeRefreshLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyAllStarClubWinnersTextView;
      AppCompatTextView emptyAllStarClubWinnersTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAllStarClubWinnersTextView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar;
      includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar View must be found before the nested binding is made. The binding, not the
      // View, is what the includeToolbar field holds.
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.winnersRecyclerView;
      RecyclerView winnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (winnersRecyclerView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top element is
      // of any other type.
      return new ActivityAllStarClubWinnersBinding((ConstraintLayout) rootView,
          allStarClubWinnersSwipeRefreshLayout, emptyAllStarClubWinnersTextView,
          binding_includeToolbar, winnersRecyclerView);
    }
    // Only reached by a break; the message carries the resource name of the first view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
