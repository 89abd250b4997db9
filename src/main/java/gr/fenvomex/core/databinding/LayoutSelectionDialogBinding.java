/*
 * Wraps the layout_selection_dialog layout, a RelativeLayout root with a title, a message text, a
 * close image button and two MaterialButtons inside two LinearLayouts. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the seven children in a fixed order
 * and either builds the instance with all of them or throws for the first one that is missing.
 */
package gr.fenvomex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.core.R;

public final class LayoutSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final AppCompatTextView infoDialogTextView;

  @NonNull
  public final AppCompatTextView infoDialogTitleTextView;

  @NonNull
  public final LinearLayout infoLinearLayout;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  private LayoutSelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLinearLayout, @NonNull AppCompatImageButton closeImageButton,
      @NonNull AppCompatTextView infoDialogTextView,
      @NonNull AppCompatTextView infoDialogTitleTextView, @NonNull LinearLayout infoLinearLayout,
      @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton) {
    this.rootView = rootView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.closeImageButton = closeImageButton;
    this.infoDialogTextView = infoDialogTextView;
    this.infoDialogTitleTextView = infoDialogTitleTextView;
    this.infoLinearLayout = infoLinearLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent only supplies layout params;
    // attaching happens through addView below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, skipping the constructor call and
    // landing on the exception below.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the lookup that failed.
      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      // For example, if buttonLinearLayout is found but closeImageButton is not, id equals
      // R.id.closeImageButton at the break, the remaining five lookups are skipped, and the
      // message names closeImageButton.
      id = R.id.closeImageButton;
      AppCompatImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.infoDialogTextView;
      AppCompatTextView infoDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogTextView == null) {
        break missingId;
      }

      // The title and message text views are both AppCompatTextView and differ only by id.
      id = R.id.infoDialogTitleTextView;
      AppCompatTextView infoDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.infoLinearLayout;
      LinearLayout infoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearLayout == null) {
        break missingId;
      }

      id = R.id.leftButton;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // Only after rightButton, the last of the seven lookups, succeeds can construction proceed,
      // so a binding always holds all seven children.
      id = R.id.rightButton;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type fails with
      // ClassCastException even when every child was found.
      return new LayoutSelectionDialogBinding((RelativeLayout) rootView, buttonLinearLayout,
          closeImageButton, infoDialogTextView, infoDialogTitleTextView, infoLinearLayout,
          leftButton, rightButton);
    }
    // Turns the integer id left from the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
