/*
 * Binds the active order tracking layout to typed fields. The layout shows order status through a
 * custom CircleProgressBar, a LoadingDots animation, five text views and four image views under a
 * ConstraintLayout root. inflate creates the layout detached and can add it to a parent, then bind
 * resolves all eleven children by id in field order. The binding is built only inside bind after
 * every lookup succeeds; otherwise a NullPointerException names the first id that was not found.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodles.loadingdots.LoadingDots;

import gr.fenvomex.goodysv2.R;
import gr.fenvomex.goodysv2.ui.custom.circleProgressBar.CircleProgressBar;

public final class ActivityTrackActiveOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own CircleProgressBar class, so the view with this id in the layout must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  /**
   * Comes from the imported loadingdots library and is required like every other child, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final LoadingDots loadingDots;

  @NonNull
  public final AppCompatTextView orderDescriptionTextView;

  @NonNull
  public final AppCompatTextView orderMessageTextView;

  @NonNull
  public final AppCompatTextView orderMinutesTextView;

  @NonNull
  public final AppCompatImageView orderStateBackgroundImageView;

  @NonNull
  public final AppCompatTextView orderStatusTextView;

  @NonNull
  public final AppCompatTextView orderTimeTextView;

  @NonNull
  public final AppCompatImageView shapesImageView;

  @NonNull
  public final AppCompatImageView stateImageView;

  @NonNull
  public final AppCompatImageView underLineImageView;

  /**
   * Takes the eleven views in the same order that bind resolves them; code outside this class
   * cannot call it.
   */
  private ActivityTrackActiveOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull LoadingDots loadingDots,
      @NonNull AppCompatTextView orderDescriptionTextView,
      @NonNull AppCompatTextView orderMessageTextView,
      @NonNull AppCompatTextView orderMinutesTextView,
      @NonNull AppCompatImageView orderStateBackgroundImageView,
      @NonNull AppCompatTextView orderStatusTextView,
      @NonNull AppCompatTextView orderTimeTextView, @NonNull AppCompatImageView shapesImageView,
      @NonNull AppCompatImageView stateImageView,
      @NonNull AppCompatImageView underLineImageView) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.loadingDots = loadingDots;
    this.orderDescriptionTextView = orderDescriptionTextView;
    this.orderMessageTextView = orderMessageTextView;
    this.orderMinutesTextView = orderMinutesTextView;
    this.orderStateBackgroundImageView = orderStateBackgroundImageView;
    this.orderStatusTextView = orderStatusTextView;
    this.orderTimeTextView = orderTimeTextView;
    this.shapesImageView = shapesImageView;
    this.stateImageView = stateImageView;
    this.underLineImageView = underLineImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root. With
    // true the inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_track_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackActiveOrderBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in sequence, and each writes id first, so a break out of this block
    // leaves id naming the missing view. The order decides which view is reported when several are
    // missing. If both loadingDots and stateImageView are absent, the message names loadingDots
    // because it is checked earlier.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.loadingDots;
      LoadingDots loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderDescriptionTextView;
      AppCompatTextView orderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderMessageTextView;
      AppCompatTextView orderMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderMessageTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderMinutesTextView;
      AppCompatTextView orderMinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderMinutesTextView == null) {
        break missingId;
      }

      id = R.id.orderStateBackgroundImageView;
      AppCompatImageView orderStateBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderStateBackgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderStatusTextView;
      AppCompatTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderTimeTextView;
      AppCompatTextView orderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTextView == null) {
        break missingId;
      }

      id = R.id.shapesImageView;
      AppCompatImageView shapesImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapesImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.stateImageView;
      AppCompatImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.underLineImageView;
      AppCompatImageView underLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (underLineImageView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is only noticed after all children
      // have been found.
      return new ActivityTrackActiveOrderBinding((ConstraintLayout) rootView, circleProgressBar,
          loadingDots, orderDescriptionTextView, orderMessageTextView, orderMinutesTextView,
          orderStateBackgroundImageView, orderStatusTextView, orderTimeTextView, shapesImageView,
          stateImageView, underLineImageView);
    }
    // getResourceName returns the package:type/entry form of id; an id that is not a defined
    // resource throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
