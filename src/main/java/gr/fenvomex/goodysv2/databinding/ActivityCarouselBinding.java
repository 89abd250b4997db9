/*
 * Gives typed access to the carousel activity layout: a root constraint layout, a pager, a bullets
 * indicator, a skip row with its arrow and label, and an included loading layout wrapped in its
 * own binding. Both inflate overloads end in bind, which looks up all six children by id and
 * builds the binding only if every one is found; otherwise it throws naming the first missing id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import gr.fenvomex.core.databinding.LayoutLoadingBinding;
import gr.fenvomex.goodysv2.R;
import gr.fenvomex.goodysv2.ui.carousel.pager.CarouselBulletsView;

public final class ActivityCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselBulletsView bullets;

  @NonNull
  public final LayoutLoadingBinding loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView skipArrow;

  @NonNull
  public final TextView skipLabel;

  @NonNull
  public final ConstraintLayout skipLayout;

  /**
   * Private, so bind is the only way to create an instance, and each field is final and assigned
   * once here.
   */
  private ActivityCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselBulletsView bullets, @NonNull LayoutLoadingBinding loader,
      @NonNull ViewPager2 pager, @NonNull ImageView skipArrow, @NonNull TextView skipLabel,
      @NonNull ConstraintLayout skipLayout) {
    this.rootView = rootView;
    this.bullets = bullets;
    this.loader = loader;
    this.pager = pager;
    this.skipArrow = skipArrow;
    this.skipLabel = skipLabel;
    this.skipLayout = skipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; attaching is then done by
    // hand with addView.
    View root = inflater.inflate(R.layout.activity_carousel, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarouselBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bullets;
      // findChildViewById searches below the root and returns the view cast to the declared type,
      // so a view of another class under this id throws ClassCastException.
      CarouselBulletsView bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader field stores the included layout's own binding, so its views are reached
      // through loader.
      LayoutLoadingBinding binding_loader = LayoutLoadingBinding.bind(loader);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skipArrow;
      ImageView skipArrow = ViewBindings.findChildViewById(rootView, id);
      if (skipArrow == null) {
        break missingId;
      }

      id = R.id.skipLabel;
      TextView skipLabel = ViewBindings.findChildViewById(rootView, id);
      if (skipLabel == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      ConstraintLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ActivityCarouselBinding((ConstraintLayout) rootView, bullets, binding_loader,
          pager, skipArrow, skipLabel, skipLayout);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
