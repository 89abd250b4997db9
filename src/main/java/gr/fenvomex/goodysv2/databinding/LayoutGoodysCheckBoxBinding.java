/*
 * Wraps one inflated check-box row so callers get typed references to its title text, its check
 * box and its root without repeated view lookups. Both inflate overloads lead into bind, which
 * resolves each child once and stores it in final fields. A missing child ends in an exception
 * rather than a half-filled binding. The root is both getRoot() and goodysCheckBox.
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

public final class LayoutGoodysCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkboxTitleTextView;

  @NonNull
  public final ConstraintLayout goodysCheckBox;

  @NonNull
  public final MaterialCheckBox materialCheckBox;

  private LayoutGoodysCheckBoxBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same ConstraintLayout instance that goodysCheckBox holds.
    return rootView;
  }

  @NonNull
  public static LayoutGoodysCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // must add the root and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodysCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the inflated root itself. Attaching is then done by the explicit addView
    // just below.
    View root = inflater.inflate(R.layout.layout_goodys_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodysCheckBoxBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, a missing materialCheckBox yields a message ending in
    // id/materialCheckBox.
    missingId: {
      id = R.id.checkboxTitleTextView;
      AppCompatTextView checkboxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitleTextView == null) {
        break missingId;
      }

      // The root stands for its own field, so it is cast instead of looked up. A root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout goodysCheckBox = (ConstraintLayout) rootView;

      id = R.id.materialCheckBox;
      MaterialCheckBox materialCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (materialCheckBox == null) {
        break missingId;
      }

      return new LayoutGoodysCheckBoxBinding((ConstraintLayout) rootView, checkboxTitleTextView,
          goodysCheckBox, materialCheckBox);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
