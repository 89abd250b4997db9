/*
 * Binds the layout_empty_missions layout: an image view, a guideline, and the root exposed as
 * emptyOrderHistoryLayout. inflate inflates the layout and delegates to bind. bind finds the image
 * view, casts the root and then finds the guideline by id. It returns an instance with all fields
 * set or throws a NullPointerException naming the first view that is missing.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutEmptyMissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyMissionsImageView;

  /**
   * The same ConstraintLayout as rootView, stored under a second name by bind.
   */
  @NonNull
  public final ConstraintLayout emptyOrderHistoryLayout;

  @NonNull
  public final Guideline horizontalGuidLine;

  private LayoutEmptyMissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyMissionsImageView,
      @NonNull ConstraintLayout emptyOrderHistoryLayout, @NonNull Guideline horizontalGuidLine) {
    this.rootView = rootView;
    this.emptyMissionsImageView = emptyMissionsImageView;
    this.emptyOrderHistoryLayout = emptyOrderHistoryLayout;
    this.horizontalGuidLine = horizontalGuidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. attachToParent true with a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.layout_empty_missions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMissionsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labelled block knows which view was
    // absent.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.emptyMissionsImageView;
      AppCompatImageView emptyMissionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMissionsImageView == null) {
        break missingId;
      }

      // The root needs no lookup but must be a ConstraintLayout. The cast runs only after the
      // image view has been found.
      ConstraintLayout emptyOrderHistoryLayout = (ConstraintLayout) rootView;

      // A Guideline is a view in the hierarchy like any other, so a layout lacking it fails
      // binding just as a missing image would.
      id = R.id.horizontalGuidLine;
      Guideline horizontalGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuidLine == null) {
        break missingId;
      }

      return new LayoutEmptyMissionsBinding((ConstraintLayout) rootView, emptyMissionsImageView,
          emptyOrderHistoryLayout, horizontalGuidLine);
    }
    // If the image view exists but horizontalGuidLine does not, id still holds the guideline's id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
