/*
 * Binds the views of a product-category screen to typed fields: a coordinator layout with an app
 * bar, collapsing toolbar and toolbar, a tab layout and a ViewPager2 for paging, title and
 * take-away texts, and an empty-state layout with its text and a reload button. Callers inflate
 * the layout through either inflate method or pass an already inflated root to bind. bind checks
 * all thirteen children one after another and builds the instance only once every lookup has
 * succeeded. Otherwise it throws, naming the first missing view, and the final fields keep the
 * found references for the binding's whole life.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import gr.fenvomex.goodysv2.R;

public final class FragmentProductCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Required like every other field; bind throws if this container is absent from the layout,
   * whether or not it is ever shown.
   */
  @NonNull
  public final ConstraintLayout emptyCategoryLayout;

  @NonNull
  public final AppCompatTextView emptyCategoryTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton reloadButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView takeAwayStoreTextView;

  @NonNull
  public final AppCompatTextView takeAwayTitleTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  /**
   * Typed as the appcompat Toolbar; the generic lookup in bind casts to this type, so a view of
   * another class under that id throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, passing all thirteen children after each has been found.
   */
  private FragmentProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout emptyCategoryLayout,
      @NonNull AppCompatTextView emptyCategoryTextView, @NonNull LinearLayout linearLayout,
      @NonNull MaterialButton reloadButton, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView takeAwayStoreTextView,
      @NonNull AppCompatTextView takeAwayTitleTextView,
      @NonNull LinearLayout titleLinearLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyCategoryLayout = emptyCategoryLayout;
    this.emptyCategoryTextView = emptyCategoryTextView;
    this.linearLayout = linearLayout;
    this.reloadButton = reloadButton;
    this.tabLayout = tabLayout;
    this.takeAwayStoreTextView = takeAwayStoreTextView;
    this.takeAwayTitleTextView = takeAwayTitleTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching waits
    // for the addView below so that bind receives the layout's own root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup. For example, if appBarLayout is found but
    // collapsingToolbarLayout is not, the break leaves id on collapsingToolbarLayout's id and the
    // eleven later lookups never run.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyCategoryLayout;
      ConstraintLayout emptyCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emptyCategoryTextView;
      AppCompatTextView emptyCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.reloadButton;
      MaterialButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.takeAwayStoreTextView;
      AppCompatTextView takeAwayStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayStoreTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.takeAwayTitleTextView;
      AppCompatTextView takeAwayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen views were found.
      id = air.gr.atcom.mobile.goodys.R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so bind must receive the layout's
      // ConstraintLayout root; any other view type throws ClassCastException here.
      return new FragmentProductCategoryBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, emptyCategoryLayout, emptyCategoryTextView,
          linearLayout, reloadButton, tabLayout, takeAwayStoreTextView, takeAwayTitleTextView,
          titleLinearLayout, toolbar, viewPager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
