/*
 * Binds the loyalty QR-code bottom sheet: a ConstraintLayout root with image views, text views,
 * two guidelines, a card, a scroll view, an inner ConstraintLayout and an included wallet badge
 * layout. inflate builds the view tree and passes the root to bind. bind looks up each required
 * child in sequence and aborts at the first gap. The root doubles as bottomSheetView. The included
 * badge is not stored as a raw view: its view is found and then wrapped by passing it to
 * AddToGooglewalletBadgeBinding.bind, so callers reach its children through walletContainer.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutQrCodeLoyaltyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIconImgV;

  /**
   * The same object as rootView, assigned by a cast in bind rather than an ID lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * Guidelines are required too: if either one is absent from the layout, bind throws just as it
   * does for visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView howToUseItTxtV;

  @NonNull
  public final LinearLayout howToUseLayout;

  @NonNull
  public final TextView qrDescriptionTxtV;

  @NonNull
  public final TextView qrTitleTxtV;

  @NonNull
  public final AppCompatImageView qrcodeImgV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout transparentConstraintLayout;

  /**
   * A nested binding rather than a View. Callers reach the badge's own root and children through
   * this object.
   */
  @NonNull
  public final AddToGooglewalletBadgeBinding walletContainer;

  /**
   * Called only from bind, with arguments in the same order as the lookups there, including the
   * already-built nested binding as the last argument.
   */
  private LayoutQrCodeLoyaltyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIconImgV, @NonNull ConstraintLayout bottomSheetView,
      @NonNull CardView cardContainer, @NonNull AppCompatImageView closeImageView,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull TextView howToUseItTxtV, @NonNull LinearLayout howToUseLayout,
      @NonNull TextView qrDescriptionTxtV, @NonNull TextView qrTitleTxtV,
      @NonNull AppCompatImageView qrcodeImgV, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout transparentConstraintLayout,
      @NonNull AddToGooglewalletBadgeBinding walletContainer) {
    this.rootView = rootView;
    this.arrowIconImgV = arrowIconImgV;
    this.bottomSheetView = bottomSheetView;
    this.cardContainer = cardContainer;
    this.closeImageView = closeImageView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.howToUseItTxtV = howToUseItTxtV;
    this.howToUseLayout = howToUseLayout;
    this.qrDescriptionTxtV = qrDescriptionTxtV;
    this.qrTitleTxtV = qrTitleTxtV;
    this.qrcodeImgV = qrcodeImgV;
    this.scrollView = scrollView;
    this.transparentConstraintLayout = transparentConstraintLayout;
    this.walletContainer = walletContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCodeLoyaltyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodeLoyaltyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, addView below attaches the
    // view, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_qr_code_loyalty_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCodeLoyaltyBottomSheetBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the last tried ID names the missing view.
    int id;
    // The success path returns inside this block, so every statement after it handles a missing
    // view.
    missingId: {
      id = R.id.arrowIconImgV;
      AppCompatImageView arrowIconImgV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImgV == null) {
        break missingId;
      }

      // id is not changed here, so this step can never be reported as the missing view. The cast
      // throws first if the root is not a ConstraintLayout.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.howToUseItTxtV;
      TextView howToUseItTxtV = ViewBindings.findChildViewById(rootView, id);
      if (howToUseItTxtV == null) {
        break missingId;
      }

      id = R.id.howToUseLayout;
      LinearLayout howToUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToUseLayout == null) {
        break missingId;
      }

      id = R.id.qrDescriptionTxtV;
      TextView qrDescriptionTxtV = ViewBindings.findChildViewById(rootView, id);
      if (qrDescriptionTxtV == null) {
        break missingId;
      }

      id = R.id.qrTitleTxtV;
      TextView qrTitleTxtV = ViewBindings.findChildViewById(rootView, id);
      if (qrTitleTxtV == null) {
        break missingId;
      }

      id = R.id.qrcodeImgV;
      AppCompatImageView qrcodeImgV = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImgV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.transparentConstraintLayout;
      ConstraintLayout transparentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.walletContainer;
      // Looked up as a plain View, because the included layout is bound separately on the next
      // line.
      View walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }
      // This line runs only after the null check above, so the nested bind always receives a
      // non-null view. Any exception that bind throws propagates out of this method unchanged.
      AddToGooglewalletBadgeBinding binding_walletContainer = AddToGooglewalletBadgeBinding.bind(walletContainer);

      // Every lookup has succeeded at this point. The root is cast again to fill the private
      // rootView field.
      return new LayoutQrCodeLoyaltyBottomSheetBinding((ConstraintLayout) rootView, arrowIconImgV,
          bottomSheetView, cardContainer, closeImageView, guideline, guideline1, howToUseItTxtV,
          howToUseLayout, qrDescriptionTxtV, qrTitleTxtV, qrcodeImgV, scrollView,
          transparentConstraintLayout, binding_walletContainer);
    }
    // If, for example, every view before scrollView was found but scrollView was not, id holds
    // R.id.scrollView, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
