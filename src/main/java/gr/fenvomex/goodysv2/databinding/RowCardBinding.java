/*
 * Wraps the row_card layout, a CardView root with eight required children: a card image, number
 * and title texts, a delete icon, a FrameLayout, and three expiration text views. inflate builds
 * the view tree and hands it to bind, and bind can also be called directly with a root that was
 * inflated elsewhere. bind resolves the children in a fixed order and returns a binding only if
 * every one is present. Otherwise it throws, naming the first missing id. getRoot returns the
 * CardView so the row can be added to a container.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  @NonNull
  public final AppCompatTextView cardTitleTextView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final FrameLayout disableFrameLayout;

  @NonNull
  public final AppCompatTextView expirationMessageTextView;

  @NonNull
  public final AppCompatTextView expirationTextView;

  @NonNull
  public final AppCompatTextView expirationTitleTextView;

  private RowCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView cardImageView,
      @NonNull AppCompatTextView cardNumberTextView, @NonNull AppCompatTextView cardTitleTextView,
      @NonNull AppCompatImageView deleteImageView, @NonNull FrameLayout disableFrameLayout,
      @NonNull AppCompatTextView expirationMessageTextView,
      @NonNull AppCompatTextView expirationTextView,
      @NonNull AppCompatTextView expirationTitleTextView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardNumberTextView = cardNumberTextView;
    this.cardTitleTextView = cardTitleTextView;
    this.deleteImageView = deleteImageView;
    this.disableFrameLayout = disableFrameLayout;
    this.expirationMessageTextView = expirationMessageTextView;
    this.expirationTextView = expirationTextView;
    this.expirationTitleTextView = expirationTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch is never
    // reached from this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is fixed to false here, the inflater can build layout params from
    // parent without adding the view. The manual addView below is what attaches it.
    View root = inflater.inflate(R.layout.row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declared order. A failure at, say, the fourth (deleteImageView)
    // leaves id holding that view's id and skips the remaining four.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.cardImageView;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.cardNumberTextView;
      AppCompatTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.cardTitleTextView;
      AppCompatTextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.deleteImageView;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.disableFrameLayout;
      FrameLayout disableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableFrameLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.expirationMessageTextView;
      AppCompatTextView expirationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationMessageTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.expirationTextView;
      AppCompatTextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.expirationTitleTextView;
      AppCompatTextView expirationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast assumes the layout's root
      // is a CardView.
      return new RowCardBinding((CardView) rootView, cardImageView, cardNumberTextView,
          cardTitleTextView, deleteImageView, disableFrameLayout, expirationMessageTextView,
          expirationTextView, expirationTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
