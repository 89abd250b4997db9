/*
 * Binds the views of a confirmation screen shown after a message is resent: an image, a title, a
 * body text, a next button and an included loader layout. The inflate methods create the layout
 * and pass its root to bind, and bind can also be given a root inflated by other code. bind checks
 * the five required children in the order of the fields. It either returns a binding with all of
 * them set or throws, naming the first one absent.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class FragmentForgotPasswordWithViberMessageResentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoaderBinding layoutLoading;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatImageView resentImgV;

  @NonNull
  public final AppCompatTextView resentTextView;

  @NonNull
  public final AppCompatTextView resentTitleTextView;

  /**
   * Reached only from bind, once all five lookups have returned views.
   */
  private FragmentForgotPasswordWithViberMessageResentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoaderBinding layoutLoading, @NonNull MaterialButton nextButton,
      @NonNull AppCompatImageView resentImgV, @NonNull AppCompatTextView resentTextView,
      @NonNull AppCompatTextView resentTitleTextView) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.nextButton = nextButton;
    this.resentImgV = resentImgV;
    this.resentTextView = resentTextView;
    this.resentTitleTextView = resentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordWithViberMessageResentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordWithViberMessageResentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the addView below, so
    // bind always sees the new layout root. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password_with_viber_message_resent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordWithViberMessageResentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it on the missing view's id, which
    // the code after the block reports.
    int id;
    missingId: {
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before the remaining lookups run, so a failure
      // inside it surfaces first.
      LayoutLoaderBinding binding_layoutLoading = LayoutLoaderBinding.bind(layoutLoading);

      id = air.gr.atcom.mobile.goodys.R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resentImgV;
      AppCompatImageView resentImgV = ViewBindings.findChildViewById(rootView, id);
      if (resentImgV == null) {
        break missingId;
      }

      id = R.id.resentTextView;
      AppCompatTextView resentTextView = ViewBindings.findChildViewById(rootView, id);
      if (resentTextView == null) {
        break missingId;
      }

      id = R.id.resentTitleTextView;
      AppCompatTextView resentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resentTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentForgotPasswordWithViberMessageResentBinding((ConstraintLayout) rootView,
          binding_layoutLoading, nextButton, resentImgV, resentTextView, resentTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
