/*
 * Binds the row layout for a unique junior product extra to typed fields: a ConstraintLayout root
 * holding a check box, a title, a description and an image. The inflate overloads create the row
 * from its layout resource and pass it to bind. bind looks up each child by id in a fixed order,
 * then either builds the binding or throws with the name of the first id it could not find.
 * Callers read the public fields afterwards, and nothing is looked up again.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import gr.fenvomex.goodysv2.R;

public final class RowProductJuniorExtraUniqueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * styling this view styles the whole row.
   */
  @NonNull
  public final ConstraintLayout backgroundMainView;

  @NonNull
  public final MaterialCheckBox extraCheckBox;

  @NonNull
  public final AppCompatTextView extraDescriptionTextView;

  @NonNull
  public final AppCompatImageView extraImageView;

  @NonNull
  public final AppCompatTextView extraTitleTextView;

  private RowProductJuniorExtraUniqueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundMainView, @NonNull MaterialCheckBox extraCheckBox,
      @NonNull AppCompatTextView extraDescriptionTextView,
      @NonNull AppCompatImageView extraImageView, @NonNull AppCompatTextView extraTitleTextView) {
    this.rootView = rootView;
    this.backgroundMainView = backgroundMainView;
    this.extraCheckBox = extraCheckBox;
    this.extraDescriptionTextView = extraDescriptionTextView;
    this.extraImageView = extraImageView;
    this.extraTitleTextView = extraTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductJuniorExtraUniqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with no container: the root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductJuniorExtraUniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching. The row is added below, so the method returns the row itself. When attachToParent
    // is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.row_product_junior_extra_unique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductJuniorExtraUniqueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before the null check, so breaking out leaves id on the first
    // missing view. For example, with the check box present and the description missing, the error
    // names the description's id and the later lookups never run.
    missingId: {
      // Throws ClassCastException when the given root is not a ConstraintLayout.
      ConstraintLayout backgroundMainView = (ConstraintLayout) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.extraCheckBox;
      MaterialCheckBox extraCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (extraCheckBox == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extraDescriptionTextView;
      AppCompatTextView extraDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extraImageView;
      AppCompatImageView extraImageView = ViewBindings.findChildViewById(rootView, id);
      if (extraImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.extraTitleTextView;
      AppCompatTextView extraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTitleTextView == null) {
        break missingId;
      }

      return new RowProductJuniorExtraUniqueBinding((ConstraintLayout) rootView,
          backgroundMainView, extraCheckBox, extraDescriptionTextView, extraImageView,
          extraTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
