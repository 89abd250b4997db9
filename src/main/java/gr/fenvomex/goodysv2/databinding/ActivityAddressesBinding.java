/*
 * Binds the activity_addresses layout, which holds a TabLayout, a ViewPager2, a toolbar container
 * and a transparent ConstraintLayout. bind resolves each required view in a fixed order and stops
 * at the first one missing, reporting its resource name in a NullPointerException. The toolbar_1
 * view is further wrapped in its own LayoutToolbarBinding. Both inflate overloads end in bind, so
 * they give the same checks.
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

public final class ActivityAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout addressesTabLayout;

  @NonNull
  public final ViewPager2 addressesViewPager2;

  @NonNull
  public final ConstraintLayout includeToolbar;

  @NonNull
  public final LayoutToolbarBinding toolbar1;

  @NonNull
  public final ConstraintLayout transparentConstraintLayout;

  private ActivityAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout addressesTabLayout, @NonNull ViewPager2 addressesViewPager2,
      @NonNull ConstraintLayout includeToolbar, @NonNull LayoutToolbarBinding toolbar1,
      @NonNull ConstraintLayout transparentConstraintLayout) {
    this.rootView = rootView;
    this.addressesTabLayout = addressesTabLayout;
    this.addressesViewPager2 = addressesViewPager2;
    this.includeToolbar = includeToolbar;
    this.toolbar1 = toolbar1;
    this.transparentConstraintLayout = transparentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the parent only shapes the layout
    // parameters. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A null lookup breaks out of the labeled block while id still holds the id that failed, so
      // the error message names this exact view.
      id = air.gr.atcom.mobile.goodys.R.id.addressesTabLayout;
      TabLayout addressesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressesTabLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.addressesViewPager2;
      ViewPager2 addressesViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (addressesViewPager2 == null) {
        break missingId;
      }

      // includeToolbar is kept as a plain ConstraintLayout, while toolbar_1 below becomes a nested
      // binding.
      id = R.id.includeToolbar;
      ConstraintLayout includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then handed to LayoutToolbarBinding.bind. The
      // toolbar1 field stores that nested binding rather than the View itself.
      id = R.id.toolbar_1;
      View toolbar1;
      toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar1 = LayoutToolbarBinding.bind(toolbar1);

      id = air.gr.atcom.mobile.goodys.R.id.transparentConstraintLayout;
      ConstraintLayout transparentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentConstraintLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown after all five lookups have succeeded.
      return new ActivityAddressesBinding((ConstraintLayout) rootView, addressesTabLayout,
          addressesViewPager2, includeToolbar, binding_toolbar1, transparentConstraintLayout);
    }
    // For example, if the tab layout is found but addressesViewPager2 is not, id still holds the
    // pager's id and the message ends with its name, id/addressesViewPager2. The later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
