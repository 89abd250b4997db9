/*
 * Binds the closed-store pop-up layout: a RelativeLayout root carrying an image button, an inner
 * RelativeLayout and a text view. Both inflate overloads route through bind. bind resolves the
 * three children by id and stores the root twice, as rootView and as popUpRelativeLayout, so those
 * two fields always refer to the same object. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutClosedStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton closePopUpImageView;

  @NonNull
  public final RelativeLayout infoRelativeLayout;

  /**
   * Not looked up by id: bind fills it with the root, so changes made through it act on the whole
   * pop-up.
   */
  @NonNull
  public final RelativeLayout popUpRelativeLayout;

  @NonNull
  public final AppCompatTextView popUpTextView;

  private LayoutClosedStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton closePopUpImageView,
      @NonNull RelativeLayout infoRelativeLayout, @NonNull RelativeLayout popUpRelativeLayout,
      @NonNull AppCompatTextView popUpTextView) {
    this.rootView = rootView;
    this.closePopUpImageView = closePopUpImageView;
    this.infoRelativeLayout = infoRelativeLayout;
    this.popUpRelativeLayout = popUpRelativeLayout;
    this.popUpTextView = popUpTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached. addView below attaches it
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_closed_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosedStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.closePopUpImageView;
      AppCompatImageButton closePopUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (closePopUpImageView == null) {
        break missingId;
      }

      // Must be a descendant of the root, because the lookup never matches the root itself.
      id = air.gr.atcom.mobile.goodys.R.id.infoRelativeLayout;
      RelativeLayout infoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoRelativeLayout == null) {
        break missingId;
      }

      // The pop-up layout is the root view itself.
      RelativeLayout popUpRelativeLayout = (RelativeLayout) rootView;

      // The root assignment above cannot fail and sets no id. If this lookup fails, id holds
      // popUpTextView's id, which is what the message names.
      id = air.gr.atcom.mobile.goodys.R.id.popUpTextView;
      AppCompatTextView popUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (popUpTextView == null) {
        break missingId;
      }

      return new LayoutClosedStoreBinding((RelativeLayout) rootView, closePopUpImageView,
          infoRelativeLayout, popUpRelativeLayout, popUpTextView);
    }
    // Each break lands here with id set to the last lookup attempted, which is the first child
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
