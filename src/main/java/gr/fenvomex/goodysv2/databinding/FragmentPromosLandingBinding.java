/*
 * Binds the fragment_promos_landing layout, exposing eight views plus a nested binding for an
 * included loading layout. bind resolves the children in order and builds the loader's own binding
 * from the child it finds. It reuses the root itself as promosLanding, and throws with the
 * resource name of the first missing view. inflate creates the hierarchy and then defers to bind.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.core.databinding.LayoutLoadingBinding;
import gr.fenvomex.goodysv2.R;

public final class FragmentPromosLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final ImageView closeImgV;

  @NonNull
  public final TextView descriptionTxtV;

  @NonNull
  public final Guideline guidelinePromo;

  /**
   * A binding object rather than a view; the included layout's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutLoadingBinding loader;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final ConstraintLayout promosLanding;

  @NonNull
  public final TextView titleTxtV;

  private FragmentPromosLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView bigImage,
      @NonNull ImageView closeImgV, @NonNull TextView descriptionTxtV,
      @NonNull Guideline guidelinePromo, @NonNull LayoutLoadingBinding loader,
      @NonNull MaterialButton nextButton, @NonNull ConstraintLayout promosLanding,
      @NonNull TextView titleTxtV) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bigImage = bigImage;
    this.closeImgV = closeImgV;
    this.descriptionTxtV = descriptionTxtV;
    this.guidelinePromo = guidelinePromo;
    this.loader = loader;
    this.nextButton = nextButton;
    this.promosLanding = promosLanding;
    this.titleTxtV = titleTxtV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromosLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is attached below, and only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promos_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosLandingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bigImage;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.closeImgV;
      ImageView closeImgV = ViewBindings.findChildViewById(rootView, id);
      if (closeImgV == null) {
        break missingId;
      }

      id = R.id.descriptionTxtV;
      TextView descriptionTxtV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxtV == null) {
        break missingId;
      }

      id = R.id.guidelinePromo;
      Guideline guidelinePromo = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePromo == null) {
        break missingId;
      }

      id = R.id.loader;
      // Typed as a plain View because only its presence is checked here; the included layout's
      // children are resolved by LayoutLoadingBinding.bind, not by this method.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loader = LayoutLoadingBinding.bind(loader);

      id = air.gr.atcom.mobile.goodys.R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById never matches the root, so the root view is cast directly.
      // This cast runs before titleTxtV is checked, so a root of another type fails with
      // ClassCastException even when titleTxtV is also missing.
      ConstraintLayout promosLanding = (ConstraintLayout) rootView;

      id = R.id.titleTxtV;
      TextView titleTxtV = ViewBindings.findChildViewById(rootView, id);
      if (titleTxtV == null) {
        break missingId;
      }

      return new FragmentPromosLandingBinding((ConstraintLayout) rootView, backgroundImageView,
          bigImage, closeImgV, descriptionTxtV, guidelinePromo, binding_loader, nextButton,
          promosLanding, titleTxtV);
    }
    // If titleTxtV is the absent view, id was set at its lookup after the cast succeeded, so the
    // message names titleTxtV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
