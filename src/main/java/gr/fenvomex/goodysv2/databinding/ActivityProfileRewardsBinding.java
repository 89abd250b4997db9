/*
 * Binds the profile rewards layout: a coupons container, an included black toolbar, and a tab
 * strip with a ViewPager2 beneath it. Callers get an instance from an inflate overload or from
 * bind on an existing view. Either way bind finds all four children in a fixed order and throws on
 * the first one that is missing. The toolbar is exposed as its own binding, not as a raw view.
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

public final class ActivityProfileRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponsConstraintLayout;

  @NonNull
  public final LayoutToolbarBlackBinding includeToolbar;

  @NonNull
  public final TabLayout rewardTabLayout;

  @NonNull
  public final ViewPager2 rewardViewPager2;

  /**
   * Only bind calls this, after each argument has been found, so none of the public fields can be
   * null.
   */
  private ActivityProfileRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponsConstraintLayout,
      @NonNull LayoutToolbarBlackBinding includeToolbar, @NonNull TabLayout rewardTabLayout,
      @NonNull ViewPager2 rewardViewPager2) {
    this.rootView = rootView;
    this.couponsConstraintLayout = couponsConstraintLayout;
    this.includeToolbar = includeToolbar;
    this.rewardTabLayout = rewardTabLayout;
    this.rewardViewPager2 = rewardViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but is not attached to. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_profile_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileRewardsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each missing view jumps past the constructor call. For example, if rewardTabLayout is
    // absent, id holds that ID when the block exits and rewardViewPager2 is never looked up.
    missingId: {
      id = R.id.couponsConstraintLayout;
      ConstraintLayout couponsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapping the include runs the toolbar layout's own bind, so a child missing inside the
      // toolbar also throws here.
      LayoutToolbarBlackBinding binding_includeToolbar = LayoutToolbarBlackBinding.bind(includeToolbar);

      // This ID and the next are read from air.gr.atcom.mobile.goodys.R, not from the imported R,
      // so they must exist in that class.
      id = air.gr.atcom.mobile.goodys.R.id.rewardTabLayout;
      TabLayout rewardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardTabLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardViewPager2;
      ViewPager2 rewardViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardViewPager2 == null) {
        break missingId;
      }

      return new ActivityProfileRewardsBinding((ConstraintLayout) rootView, couponsConstraintLayout,
          binding_includeToolbar, rewardTabLayout, rewardViewPager2);
    }
    // getResourceName gives the full package:type/name string, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
