/*
 * Wraps the layout_slider_pop_up layout, a LinearLayout root holding a close image, a title, a
 * description and left and right MaterialButtons inside a nested LinearLayout. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks the six children in order
 * and builds the instance only when all are present, otherwise throwing for the first missing one.
 */
package gr.fenvomex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.core.R;

public final class LayoutSliderPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final AppCompatTextView popUpDescription;

  @NonNull
  public final LinearLayout popUpLinearLayout;

  @NonNull
  public final AppCompatTextView popUpTitle;

  @NonNull
  public final MaterialButton rightButton;

  private LayoutSliderPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull MaterialButton leftButton,
      @NonNull AppCompatTextView popUpDescription, @NonNull LinearLayout popUpLinearLayout,
      @NonNull AppCompatTextView popUpTitle, @NonNull MaterialButton rightButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.leftButton = leftButton;
    this.popUpDescription = popUpDescription;
    this.popUpLinearLayout = popUpLinearLayout;
    this.popUpTitle = popUpTitle;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the view is added to it
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_slider_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderPopUpBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block to the single exception path, so
    // construction never runs with a missing child.
    missingId: {
      // The lookups run in this fixed order, and id is set before each so it records which one
      // failed.
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // For example, if closeImageView and leftButton are found but popUpDescription is not, id
      // equals R.id.popUpDescription at the break, and the popUpLinearLayout, popUpTitle and
      // rightButton lookups never run.
      id = R.id.popUpDescription;
      AppCompatTextView popUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (popUpDescription == null) {
        break missingId;
      }

      id = R.id.popUpLinearLayout;
      LinearLayout popUpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (popUpLinearLayout == null) {
        break missingId;
      }

      id = R.id.popUpTitle;
      AppCompatTextView popUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (popUpTitle == null) {
        break missingId;
      }

      id = R.id.rightButton;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new LayoutSliderPopUpBinding((LinearLayout) rootView, closeImageView, leftButton,
          popUpDescription, popUpLinearLayout, popUpTitle, rightButton);
    }
    // Resolves the id left from the failed lookup to its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
