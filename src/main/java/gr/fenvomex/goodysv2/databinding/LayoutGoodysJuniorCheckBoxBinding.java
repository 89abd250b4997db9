/*
 * Binds a check-box row layout to final, typed references for its title text view, its check box
 * and its root, which also serves as goodysCheckBox. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves the two children in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so no binding is built with a null
 * child.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import gr.fenvomex.goodysv2.R;

public final class LayoutGoodysJuniorCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkboxTitleTextView;

  @NonNull
  public final ConstraintLayout goodysCheckBox;

  @NonNull
  public final MaterialCheckBox materialCheckBox;

  private LayoutGoodysJuniorCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkboxTitleTextView, @NonNull ConstraintLayout goodysCheckBox,
      @NonNull MaterialCheckBox materialCheckBox) {
    this.rootView = rootView;
    this.checkboxTitleTextView = checkboxTitleTextView;
    this.goodysCheckBox = goodysCheckBox;
    this.materialCheckBox = materialCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as goodysCheckBox; both are set from the one root passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutGoodysJuniorCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodysJuniorCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be resolved; attachToRoot stays false so the
    // returned View is the row itself. addView attaches it when requested.
    View root = inflater.inflate(R.layout.layout_goodys_junior_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodysJuniorCheckBoxBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each lookup first stores its id, so whichever check breaks leaves id naming that missing
    // view. If the title is absent, the check box is never looked up.
    missingId: {
      id = R.id.checkboxTitleTextView;
      AppCompatTextView checkboxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitleTextView == null) {
        break missingId;
      }

      // The root has no lookup of its own; the cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout goodysCheckBox = (ConstraintLayout) rootView;

      id = R.id.materialCheckBox;
      MaterialCheckBox materialCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (materialCheckBox == null) {
        break missingId;
      }

      return new LayoutGoodysJuniorCheckBoxBinding((ConstraintLayout) rootView,
          checkboxTitleTextView, goodysCheckBox, materialCheckBox);
    }
    // The id is turned into its full resource name so the exception text shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
