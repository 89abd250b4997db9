/*
 * Exposes the missions activity layout as typed fields: a coupons container, a tab layout, a
 * ViewPager2 and a nested binding for the included toolbar. Both inflate overloads inflate the
 * layout and delegate to bind, which checks the required children in field order and builds the
 * holder only after all are found. bind can also wrap a root inflated elsewhere, and the first
 * missing child ends it with an exception naming that id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gr.fenvomex.goodysv2.R;

public final class ActivityMissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponsConstraintLayout;

  /**
   * The included toolbar layout wrapped in its own binding, so its views are reached through this
   * field rather than through the root.
   */
  @NonNull
  public final LayoutMissionsToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout missionsTabLayout;

  @NonNull
  public final ViewPager2 missionsViewPager2;

  private ActivityMissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponsConstraintLayout,
      @NonNull LayoutMissionsToolbarBinding includeToolbar, @NonNull TabLayout missionsTabLayout,
      @NonNull ViewPager2 missionsViewPager2) {
    this.rootView = rootView;
    this.couponsConstraintLayout = couponsConstraintLayout;
    this.includeToolbar = includeToolbar;
    this.missionsTabLayout = missionsTabLayout;
    this.missionsViewPager2 = missionsViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_missions, parent, false);
    // Attaching happens before bind runs, so the view stays in parent even if bind then throws for
    // a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view just searched for; for example, if the
    // tab layout is absent, the coupons and toolbar checks have already passed and the exception
    // names the tab layout's id.
    missingId: {
      id = R.id.couponsConstraintLayout;
      ConstraintLayout couponsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is fetched as a plain View first so that its absence is reported with this id
      // before it is handed to the nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutMissionsToolbarBinding binding_includeToolbar = LayoutMissionsToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.missionsTabLayout;
      TabLayout missionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionsTabLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.missionsViewPager2;
      ViewPager2 missionsViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (missionsViewPager2 == null) {
        break missingId;
      }

      return new ActivityMissionsBinding((ConstraintLayout) rootView, couponsConstraintLayout,
          binding_includeToolbar, missionsTabLayout, missionsViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
