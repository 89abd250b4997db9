/*
 * Binds the unique-extra row layout to typed fields: a checkbox, description and title texts, an
 * image, and the ConstraintLayout root, which is exposed a second time as
 * backgroundMainViewNotABoy. The inflate overloads create the layout and hand its root to bind.
 * bind fetches the four children by id in declaration order and constructs the binding only if all
 * four are found. A missing child ends in a NullPointerException naming that id.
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

public final class RowProductExtraUniqueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, not a separate child; bind takes it from the root
   * rather than through an id lookup.
   */
  @NonNull
  public final ConstraintLayout backgroundMainViewNotABoy;

  @NonNull
  public final MaterialCheckBox extraCheckBox;

  @NonNull
  public final AppCompatTextView extraDescriptionTextView;

  @NonNull
  public final AppCompatImageView extraImageView;

  @NonNull
  public final AppCompatTextView extraTitleTextView;

  private RowProductExtraUniqueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundMainViewNotABoy,
      @NonNull MaterialCheckBox extraCheckBox,
      @NonNull AppCompatTextView extraDescriptionTextView,
      @NonNull AppCompatImageView extraImageView,
      @NonNull AppCompatTextView extraTitleTextView) {
    this.rootView = rootView;
    this.backgroundMainViewNotABoy = backgroundMainViewNotABoy;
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
  public static RowProductExtraUniqueBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a container, so the row is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductExtraUniqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself, so bind receives the right
    // view; a non-null parent still supplies layout params. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.row_product_extra_unique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductExtraUniqueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the error path below, with id naming the lookup that
    // came back null.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout backgroundMainViewNotABoy = (ConstraintLayout) rootView;

      // Lookups run checkbox, description, image, then title, and the first miss decides what is
      // reported: with both image and title absent, only the image id appears in the message.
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

      return new RowProductExtraUniqueBinding((ConstraintLayout) rootView,
          backgroundMainViewNotABoy, extraCheckBox, extraDescriptionTextView, extraImageView,
          extraTitleTextView);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
