/*
 * Binds the fragment_extras layout to fields for a close icon, a title, a tab strip over a
 * ViewPager2, a login button, a previous button and the containers around them. The inflate
 * overloads create the tree and pass its root to bind, which checks nine child views in a fixed
 * order and throws at the first one missing. The tenth reference, rootExtrasLayout, is the root
 * itself rather than a looked-up child. All references are final and set once in the private
 * constructor, so a binding always reflects the tree it was built from.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import gr.fenvomex.goodysv2.R;

public final class FragmentExtrasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView extraTitleTextView;

  @NonNull
  public final ConstraintLayout extrasBackgroundMainLayout;

  /**
   * Typed as plain View, so any widget type with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View extrasTabBackgroundView;

  @NonNull
  public final TabLayout extrasTabLayout;

  @NonNull
  public final ViewPager2 extrasViewPager2;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final LinearLayout pagerButtonLinearLayout;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final ConstraintLayout rootExtrasLayout;

  /**
   * Takes the root twice, once as rootView and once as rootExtrasLayout; bind passes the same
   * instance for both.
   */
  private FragmentExtrasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatTextView extraTitleTextView,
      @NonNull ConstraintLayout extrasBackgroundMainLayout,
      @NonNull View extrasTabBackgroundView, @NonNull TabLayout extrasTabLayout,
      @NonNull ViewPager2 extrasViewPager2, @NonNull MaterialButton loginButton,
      @NonNull LinearLayout pagerButtonLinearLayout, @NonNull MaterialButton previousButton,
      @NonNull ConstraintLayout rootExtrasLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.extraTitleTextView = extraTitleTextView;
    this.extrasBackgroundMainLayout = extrasBackgroundMainLayout;
    this.extrasTabBackgroundView = extrasTabBackgroundView;
    this.extrasTabLayout = extrasTabLayout;
    this.extrasViewPager2 = extrasViewPager2;
    this.loginButton = loginButton;
    this.pagerButtonLinearLayout = pagerButtonLinearLayout;
    this.previousButton = previousButton;
    this.rootExtrasLayout = rootExtrasLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root that gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before every lookup keeps the failing view's id in place when the block breaks.
      id = air.gr.atcom.mobile.goodys.R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extraTitleTextView;
      AppCompatTextView extraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extrasBackgroundMainLayout;
      ConstraintLayout extrasBackgroundMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasBackgroundMainLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extrasTabBackgroundView;
      View extrasTabBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (extrasTabBackgroundView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extrasTabLayout;
      // Lookups continue in this order; if the tab layout and the pager are both missing, only the
      // tab layout is named in the error.
      TabLayout extrasTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (extrasTabLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extrasViewPager2;
      ViewPager2 extrasViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (extrasViewPager2 == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.pagerButtonLinearLayout;
      LinearLayout pagerButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerButtonLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.previousButton;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched among its children, so it needs no null
      // check; the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout rootExtrasLayout = (ConstraintLayout) rootView;

      // Runs only after all nine lookups have succeeded, so every argument is non-null.
      return new FragmentExtrasBinding((ConstraintLayout) rootView, closeImageView,
          extraTitleTextView, extrasBackgroundMainLayout, extrasTabBackgroundView, extrasTabLayout,
          extrasViewPager2, loginButton, pagerButtonLinearLayout, previousButton, rootExtrasLayout);
    }
    // The message carries the qualified resource name of the first missing view, not its raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
