/*
 * Holds the image view and text view of one answer row in an order rating. inflate builds the row
 * and passes the root to bind, which finds the image first and then the text by id. Both must be
 * present before the private constructor runs; otherwise an exception names the first missing one.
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

public final class RowOrderRatingAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView orderRatingAnswerImageView;

  @NonNull
  public final AppCompatTextView orderRatingAnswerTextView;

  private RowOrderRatingAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView orderRatingAnswerImageView,
      @NonNull AppCompatTextView orderRatingAnswerTextView) {
    this.rootView = rootView;
    this.orderRatingAnswerImageView = orderRatingAnswerImageView;
    this.orderRatingAnswerTextView = orderRatingAnswerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderRatingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderRatingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the row's root and not the parent; attaching,
    // if requested, follows below.
    View root = inflater.inflate(R.layout.row_order_rating_answer, parent, false);
    // A true flag with a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderRatingAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing the exception names the image
      // id.
      id = air.gr.atcom.mobile.goodys.R.id.orderRatingAnswerImageView;
      AppCompatImageView orderRatingAnswerImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingAnswerImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingAnswerTextView;
      AppCompatTextView orderRatingAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingAnswerTextView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a different root type throws ClassCastException.
      return new RowOrderRatingAnswerBinding((ConstraintLayout) rootView,
          orderRatingAnswerImageView, orderRatingAnswerTextView);
    }
    // Converts the failing numeric id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
