/*
 * Binds the row_missions_completed_header layout: a ConstraintLayout root holding four text views
 * and an image view. inflate creates the tree and passes its root to bind. bind looks up the five
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * with the resource name of the first id that failed.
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

public final class RowMissionsCompletedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView missionHeaderTitleTextView;

  @NonNull
  public final AppCompatTextView missionsValueTextView;

  @NonNull
  public final AppCompatTextView subTitleOneTextView;

  @NonNull
  public final AppCompatTextView subTitleTwoTextView;

  /**
   * Typed as AppCompatImageView, so the view under this id in the layout must be an image view.
   * Any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView underLineTextView;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private RowMissionsCompletedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView missionHeaderTitleTextView,
      @NonNull AppCompatTextView missionsValueTextView,
      @NonNull AppCompatTextView subTitleOneTextView,
      @NonNull AppCompatTextView subTitleTwoTextView,
      @NonNull AppCompatImageView underLineTextView) {
    this.rootView = rootView;
    this.missionHeaderTitleTextView = missionHeaderTitleTextView;
    this.missionsValueTextView = missionsValueTextView;
    this.subTitleOneTextView = subTitleOneTextView;
    this.subTitleTwoTextView = subTitleTwoTextView;
    this.underLineTextView = underLineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionsCompletedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionsCompletedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the header's own root is returned and bound. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_missions_completed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionsCompletedHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom. If both subtitle views are missing, only the first subtitle's
      // id appears in the exception.
      id = air.gr.atcom.mobile.goodys.R.id.missionHeaderTitleTextView;
      AppCompatTextView missionHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionHeaderTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.missionsValueTextView;
      AppCompatTextView missionsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionsValueTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.subTitleOneTextView;
      AppCompatTextView subTitleOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleOneTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTwoTextView;
      AppCompatTextView subTitleTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTwoTextView == null) {
        break missingId;
      }

      // The result is cast to AppCompatImageView on assignment, matching the field's declared
      // type.
      id = R.id.underLineTextView;
      AppCompatImageView underLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (underLineTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws before any binding exists.
      return new RowMissionsCompletedHeaderBinding((ConstraintLayout) rootView,
          missionHeaderTitleTextView, missionsValueTextView, subTitleOneTextView, subTitleTwoTextView,
          underLineTextView);
    }
    // getResourceName needs the id to be a known resource and otherwise throws
    // Resources.NotFoundException, which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
