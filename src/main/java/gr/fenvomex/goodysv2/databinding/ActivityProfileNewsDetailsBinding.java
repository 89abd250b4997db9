/*
 * Inflates or wraps the activity_profile_news_details layout and exposes its background image,
 * guideline, three text views and nested toolbar binding as final fields. Both inflate paths feed
 * bind, which resolves each child by ID in a fixed order and only then builds the binding through
 * the private constructor; the first view that cannot be found ends the search with a
 * NullPointerException naming its ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  /**
   * A Guideline is still a child View of the ConstraintLayout, so it is found and required like
   * the other views even though it draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView inboxDetailsDateTextView;

  @NonNull
  public final AppCompatTextView inboxDetailsDescriptionTextView;

  @NonNull
  public final AppCompatTextView inboxDetailsTextView;

  /**
   * Held as a nested binding, so the toolbar's own children are reached through it rather than
   * looked up in this class.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  private ActivityProfileNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull Guideline guideLine,
      @NonNull AppCompatTextView inboxDetailsDateTextView,
      @NonNull AppCompatTextView inboxDetailsDescriptionTextView,
      @NonNull AppCompatTextView inboxDetailsTextView,
      @NonNull LayoutToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.guideLine = guideLine;
    this.inboxDetailsDateTextView = inboxDetailsDateTextView;
    this.inboxDetailsDescriptionTextView = inboxDetailsDescriptionTextView;
    this.inboxDetailsTextView = inboxDetailsTextView;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller then places getRoot on
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; parent, when
    // given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_profile_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNewsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.inboxDetailsDateTextView;
      AppCompatTextView inboxDetailsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailsDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.inboxDetailsDescriptionTextView;
      AppCompatTextView inboxDetailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailsDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.inboxDetailsTextView;
      AppCompatTextView inboxDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (inboxDetailsTextView == null) {
        break missingId;
      }

      // The toolbar is checked last in this layout, so a missing toolbar is reported only when all
      // five earlier views were found; its inner views are left to LayoutToolbarBinding.bind.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      // The root is cast to ConstraintLayout; a layout whose root element is another type fails
      // here with a ClassCastException.
      return new ActivityProfileNewsDetailsBinding((ConstraintLayout) rootView, backgroundImageView,
          guideLine, inboxDetailsDateTextView, inboxDetailsDescriptionTextView,
          inboxDetailsTextView, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
