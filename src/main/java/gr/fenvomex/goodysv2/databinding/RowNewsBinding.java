/*
 * Holds typed references to the views of one news card row: a background image, three text views
 * and a guideline. inflate builds the card from its layout and passes the root to bind. bind finds
 * each child by id in field order and builds the holder only when all five are found. The root is
 * kept private and returned by getRoot as a CardView.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final AppCompatTextView inboxDateTextView;

  @NonNull
  public final AppCompatTextView inboxDescriptionTextView;

  @NonNull
  public final AppCompatTextView inboxTextView;

  @NonNull
  public final Guideline middleGuideLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private RowNewsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView backgroundImageView,
      @NonNull AppCompatTextView inboxDateTextView,
      @NonNull AppCompatTextView inboxDescriptionTextView,
      @NonNull AppCompatTextView inboxTextView, @NonNull Guideline middleGuideLine) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.inboxDateTextView = inboxDateTextView;
    this.inboxDescriptionTextView = inboxDescriptionTextView;
    this.inboxTextView = inboxTextView;
    this.middleGuideLine = middleGuideLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so it returns the card itself. Passing the parent still
    // lets its layout params be applied.
    View root = inflater.inflate(R.layout.row_news, parent, false);
    // With the flag true and a null parent, addView throws, so callers must pass a parent when
    // asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block while id still holds the failing id, so the
    // message names the first missing view. For example, if only inboxTextView is absent, three
    // lookups succeed, the fourth breaks, and the exception names inboxTextView.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.inboxDateTextView;
      AppCompatTextView inboxDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (inboxDateTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.inboxDescriptionTextView;
      AppCompatTextView inboxDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (inboxDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.inboxTextView;
      AppCompatTextView inboxTextView = ViewBindings.findChildViewById(rootView, id);
      if (inboxTextView == null) {
        break missingId;
      }

      // The guideline id is read from the imported R class, while the other four ids come from the
      // fully qualified one.
      id = R.id.middleGuideLine;
      Guideline middleGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new RowNewsBinding((CardView) rootView, backgroundImageView, inboxDateTextView,
          inboxDescriptionTextView, inboxTextView, middleGuideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
