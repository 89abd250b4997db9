/*
 * Binds one rating-question row: a question text, a comments text and a RecyclerView for the
 * answers. inflate builds the row from its layout and hands the root to bind. bind resolves the
 * three children in turn and builds the holder only when all are found. The RecyclerView is
 * exposed as it is; no adapter or layout manager is set here, so it shows no rows until a caller
 * supplies them.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowOrderRatingQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderRatingAnswersRecyclerView;

  @NonNull
  public final AppCompatTextView orderRatingComments;

  @NonNull
  public final AppCompatTextView orderRatingQuestion;

  private RowOrderRatingQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderRatingAnswersRecyclerView,
      @NonNull AppCompatTextView orderRatingComments,
      @NonNull AppCompatTextView orderRatingQuestion) {
    this.rootView = rootView;
    this.orderRatingAnswersRecyclerView = orderRatingAnswersRecyclerView;
    this.orderRatingComments = orderRatingComments;
    this.orderRatingQuestion = orderRatingQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderRatingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderRatingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the row itself, which bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_order_rating_questions, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderRatingQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in the order recycler view, comments, question, and the first miss is
      // reported. For example, if both text views are absent, the message names
      // orderRatingComments.
      id = air.gr.atcom.mobile.goodys.R.id.orderRatingAnswersRecyclerView;
      RecyclerView orderRatingAnswersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingAnswersRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingComments;
      AppCompatTextView orderRatingComments = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingComments == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.orderRatingQuestion;
      AppCompatTextView orderRatingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingQuestion == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RowOrderRatingQuestionsBinding((ConstraintLayout) rootView,
          orderRatingAnswersRecyclerView, orderRatingComments, orderRatingQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
