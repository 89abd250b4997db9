/*
 * Turns the row_profile_rewards_just_for_you layout into an object that holds typed references to
 * its root and fifteen child views, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind, and callers with an existing view can call bind directly. bind
 * looks up every child by id in a fixed order and stops at the first one that is absent by
 * throwing. It builds an instance only when every lookup succeeds. The instance keeps nothing
 * beyond those final references, so it is valid for as long as the bound view hierarchy is.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

/**
 * Every field is final and set once in the constructor, so a binding never points at a different
 * view after it is created.
 */
public final class RowProfileRewardsJustForYouBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, and getRoot returns it. The field is
   * private so the root is exposed only through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is guaranteed non-null because bind reaches the constructor only after
   * every lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final AppCompatTextView couponJustForYouValueTextView;

  @NonNull
  public final AppCompatTextView couponJustForYouValueTypeTextView;

  @NonNull
  public final LinearLayout couponValueLinearLayout;

  @NonNull
  public final LinearLayout dateLinearLayout;

  @NonNull
  public final LinearLayout endDateLinearLayout;

  @NonNull
  public final AppCompatTextView rewardJustForYouDescriptionTextView;

  @NonNull
  public final AppCompatTextView rewardJustForYouEndDateTextView;

  @NonNull
  public final AppCompatTextView rewardJustForYouEndDateTitleTextView;

  @NonNull
  public final FrameLayout rewardJustForYouInactiveShadowFrameLayout;

  @NonNull
  public final AppCompatTextView rewardJustForYouStartDateTextView;

  @NonNull
  public final AppCompatTextView rewardJustForYouStartDateTitleTextView;

  @NonNull
  public final AppCompatTextView rewardJustForYouStatusExpiredTextView;

  @NonNull
  public final AppCompatTextView rewardJustForYouTitleTextView;

  @NonNull
  public final LinearLayout startDateLinearLayout;

  /**
   * The constructor is private so the only way to build an instance is through bind, which has
   * already checked every argument for null. Arguments are in the same order as the fields.
   */
  private RowProfileRewardsJustForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView,
      @NonNull AppCompatTextView couponJustForYouValueTextView,
      @NonNull AppCompatTextView couponJustForYouValueTypeTextView,
      @NonNull LinearLayout couponValueLinearLayout, @NonNull LinearLayout dateLinearLayout,
      @NonNull LinearLayout endDateLinearLayout,
      @NonNull AppCompatTextView rewardJustForYouDescriptionTextView,
      @NonNull AppCompatTextView rewardJustForYouEndDateTextView,
      @NonNull AppCompatTextView rewardJustForYouEndDateTitleTextView,
      @NonNull FrameLayout rewardJustForYouInactiveShadowFrameLayout,
      @NonNull AppCompatTextView rewardJustForYouStartDateTextView,
      @NonNull AppCompatTextView rewardJustForYouStartDateTitleTextView,
      @NonNull AppCompatTextView rewardJustForYouStatusExpiredTextView,
      @NonNull AppCompatTextView rewardJustForYouTitleTextView,
      @NonNull LinearLayout startDateLinearLayout) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.couponJustForYouValueTextView = couponJustForYouValueTextView;
    this.couponJustForYouValueTypeTextView = couponJustForYouValueTypeTextView;
    this.couponValueLinearLayout = couponValueLinearLayout;
    this.dateLinearLayout = dateLinearLayout;
    this.endDateLinearLayout = endDateLinearLayout;
    this.rewardJustForYouDescriptionTextView = rewardJustForYouDescriptionTextView;
    this.rewardJustForYouEndDateTextView = rewardJustForYouEndDateTextView;
    this.rewardJustForYouEndDateTitleTextView = rewardJustForYouEndDateTitleTextView;
    this.rewardJustForYouInactiveShadowFrameLayout = rewardJustForYouInactiveShadowFrameLayout;
    this.rewardJustForYouStartDateTextView = rewardJustForYouStartDateTextView;
    this.rewardJustForYouStartDateTitleTextView = rewardJustForYouStartDateTitleTextView;
    this.rewardJustForYouStatusExpiredTextView = rewardJustForYouStatusExpiredTextView;
    this.rewardJustForYouTitleTextView = rewardJustForYouTitleTextView;
    this.startDateLinearLayout = startDateLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached. Because no parent is given, the
   * inflater cannot resolve the root element's layout_* attributes against one.
   */
  @NonNull
  public static RowProfileRewardsJustForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent as the source of layout parameters, then optionally adds the root to
   * parent, and binds the result.
   */
  @NonNull
  public static RowProfileRewardsJustForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater returns the row's own root rather than parent, which
    // is the view bind needs. Attaching is then done separately on the next lines.
    View root = inflater.inflate(R.layout.row_profile_rewards_just_for_you, parent, false);
    // With attachToParent true the root is appended as parent's last child before binding. With
    // false the caller must add it, as a list adapter typically does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of this layout, or a view shaped like it. The lookups search below rootView,
   * not rootView itself.
   */
  @NonNull
  public static RowProfileRewardsJustForYouBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed and can be used to build the error message.
    int id;
    // Each failed check breaks out of this block, skips the return, and lands on the throw after
    // it. The only normal exit is the return at the end, once all fifteen lookups have succeeded.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      // findChildViewById walks rootView's children and returns the first match it finds among
      // them or their descendants. It returns null when nothing matches or when rootView is not a
      // ViewGroup.
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and end at the first gap. For example, if dateLinearLayout is
      // absent, the first four succeed, the fifth finds nothing, and id still holds the
      // dateLinearLayout id when control jumps to the throw. Later views are never looked up.
      if (backgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.couponJustForYouValueTextView;
      AppCompatTextView couponJustForYouValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponJustForYouValueTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.couponJustForYouValueTypeTextView;
      AppCompatTextView couponJustForYouValueTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponJustForYouValueTypeTextView == null) {
        break missingId;
      }

      id = R.id.couponValueLinearLayout;
      LinearLayout couponValueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponValueLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateLinearLayout;
      LinearLayout dateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayout == null) {
        break missingId;
      }

      id = R.id.endDateLinearLayout;
      LinearLayout endDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardJustForYouDescriptionTextView;
      AppCompatTextView rewardJustForYouDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardJustForYouDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardJustForYouEndDateTextView;
      AppCompatTextView rewardJustForYouEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardJustForYouEndDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardJustForYouEndDateTitleTextView;
      AppCompatTextView rewardJustForYouEndDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardJustForYouEndDateTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardJustForYouInactiveShadowFrameLayout;
      FrameLayout rewardJustForYouInactiveShadowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardJustForYouInactiveShadowFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardJustForYouStartDateTextView;
      AppCompatTextView rewardJustForYouStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardJustForYouStartDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardJustForYouStartDateTitleTextView;
      AppCompatTextView rewardJustForYouStartDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardJustForYouStartDateTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardJustForYouStatusExpiredTextView;
      AppCompatTextView rewardJustForYouStatusExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardJustForYouStatusExpiredTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rewardJustForYouTitleTextView;
      AppCompatTextView rewardJustForYouTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardJustForYouTitleTextView == null) {
        break missingId;
      }

      id = R.id.startDateLinearLayout;
      LinearLayout startDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLinearLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout, even
      // when every child was found.
      return new RowProfileRewardsJustForYouBinding((ConstraintLayout) rootView, backgroundImageView,
          couponJustForYouValueTextView, couponJustForYouValueTypeTextView, couponValueLinearLayout,
          dateLinearLayout, endDateLinearLayout, rewardJustForYouDescriptionTextView,
          rewardJustForYouEndDateTextView, rewardJustForYouEndDateTitleTextView,
          rewardJustForYouInactiveShadowFrameLayout, rewardJustForYouStartDateTextView,
          rewardJustForYouStartDateTitleTextView, rewardJustForYouStatusExpiredTextView,
          rewardJustForYouTitleTextView, startDateLinearLayout);
    }
    // getResourceName turns the failed id into its full package:type/entry name, such as one
    // ending in id/dateLinearLayout. That name makes the message readable instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException with the resource name appended to the
    // message, so a caller sees which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
