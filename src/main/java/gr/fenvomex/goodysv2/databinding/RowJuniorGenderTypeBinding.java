/*
 * Wraps a ConstraintLayout row that pairs an image with a title text view. Both inflate overloads
 * produce the view tree and pass it to bind. bind finds the image first and then the title,
 * returning a binding only when both exist. A missing view ends in an exception naming that view
 * rather than in a binding with a null field.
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

import gr.fenvomex.goodysv2.R;

public final class RowJuniorGenderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView genderTypeImageView;

  @NonNull
  public final AppCompatTextView genderTypeTitleTextView;

  /**
   * Only bind calls this, so both view arguments have already passed their null checks.
   */
  private RowJuniorGenderTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView genderTypeImageView,
      @NonNull AppCompatTextView genderTypeTitleTextView) {
    this.rootView = rootView;
    this.genderTypeImageView = genderTypeImageView;
    this.genderTypeTitleTextView = genderTypeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJuniorGenderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJuniorGenderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but leaves attachment to the check below.
    View root = inflater.inflate(R.layout.row_junior_gender_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJuniorGenderTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then title. If the image is missing, id still holds its identifier
    // when the break fires, and the title is never looked up.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.genderTypeImageView;
      AppCompatImageView genderTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderTypeImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.genderTypeTitleTextView;
      AppCompatTextView genderTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTypeTitleTextView == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RowJuniorGenderTypeBinding((ConstraintLayout) rootView, genderTypeImageView,
          genderTypeTitleTextView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
