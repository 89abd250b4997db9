/*
 * Binds the row_menu_social layout: a ConstraintLayout root with three image views, a LinearLayout
 * and a title text view. inflate creates the tree and calls bind. bind resolves the five children
 * in a fixed order. Each lookup's result is typed by the variable it is assigned to, so a view of
 * the wrong class fails with ClassCastException instead of the missing-view message.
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

import gr.fenvomex.goodysv2.R;

public final class RowMenuSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menuFacebookImageView;

  @NonNull
  public final AppCompatImageView menuInstagramImageView;

  @NonNull
  public final AppCompatImageView menuYoutubeImageView;

  /**
   * Typed as a plain LinearLayout rather than an AppCompat widget. The view with this id in the
   * layout must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout socialLinearLayout;

  @NonNull
  public final AppCompatTextView socialTitleTextView;

  /**
   * Private. Instances are built only in bind, once all five children have been found.
   */
  private RowMenuSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuFacebookImageView,
      @NonNull AppCompatImageView menuInstagramImageView,
      @NonNull AppCompatImageView menuYoutubeImageView, @NonNull LinearLayout socialLinearLayout,
      @NonNull AppCompatTextView socialTitleTextView) {
    this.rootView = rootView;
    this.menuFacebookImageView = menuFacebookImageView;
    this.menuInstagramImageView = menuInstagramImageView;
    this.menuYoutubeImageView = menuYoutubeImageView;
    this.socialLinearLayout = socialLinearLayout;
    this.socialTitleTextView = socialTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's own root is returned and bound. Attaching happens afterwards
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_menu_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuSocialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to AppCompatImageView happens on this
      // assignment. A view of another class under this id throws here rather than returning null.
      id = air.gr.atcom.mobile.goodys.R.id.menuFacebookImageView;
      AppCompatImageView menuFacebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuFacebookImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.menuInstagramImageView;
      AppCompatImageView menuInstagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuInstagramImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.menuYoutubeImageView;
      AppCompatImageView menuYoutubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuYoutubeImageView == null) {
        break missingId;
      }

      // As with the image views, a view under this id that is not a LinearLayout throws
      // ClassCastException at this assignment.
      id = R.id.socialLinearLayout;
      LinearLayout socialLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLinearLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.socialTitleTextView;
      AppCompatTextView socialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowMenuSocialBinding((ConstraintLayout) rootView, menuFacebookImageView,
          menuInstagramImageView, menuYoutubeImageView, socialLinearLayout, socialTitleTextView);
    }
    // Only the first missing id is reported. For example, if the Instagram and YouTube views were
    // both absent, the message names only the Instagram id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
