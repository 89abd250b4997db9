/*
 * Binds a generic confirm row that holds an editable field. The field is a Material
 * TextInputLayout with an EditText, inside a linear container. inflate creates the views and hands
 * the root to bind, attaching it to a parent only on request. bind fetches the container, the
 * input layout and the edit text by ID and stores them with the root. Any missing child aborts the
 * binding with a NullPointerException that names the first absent ID.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

public final class LayoutConfirmGenericViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final TextInputLayout detailTextInputLayout;

  @NonNull
  public final EditText detailValueEditTextView;

  private LayoutConfirmGenericViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLinearLayout,
      @NonNull TextInputLayout detailTextInputLayout,
      @NonNull EditText detailValueEditTextView) {
    this.rootView = rootView;
    this.containerLinearLayout = containerLinearLayout;
    this.detailTextInputLayout = detailTextInputLayout;
    this.detailValueEditTextView = detailValueEditTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmGenericViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmGenericViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees the result is this layout's root, which bind expects.
    // A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_confirm_generic_view, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmGenericViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the shared error path with id still naming the view that was not
    // found. Checks run container, input layout, then edit text.
    missingId: {
      id = R.id.containerLinearLayout;
      LinearLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.detailTextInputLayout;
      TextInputLayout detailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.detailValueEditTextView;
      EditText detailValueEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailValueEditTextView == null) {
        break missingId;
      }

      // All three children are present here; the root is cast to ConstraintLayout, which throws a
      // ClassCastException for any other root type.
      return new LayoutConfirmGenericViewBinding((ConstraintLayout) rootView,
          containerLinearLayout, detailTextInputLayout, detailValueEditTextView);
    }
    // For example, a missing edit text produces a message ending in id/detailValueEditTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
