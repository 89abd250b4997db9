/*
 * Inflates or wraps the splash carousel layout and keeps its six named child views as public final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. getRoot returns the ConstraintLayout that every field sits beneath.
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

import gr.fenvomex.goodysv2.R;

public final class FragmentSplashCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentSplashCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull MaterialButton ctaButton,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.ctaButton = ctaButton;
    this.guideline = guideline;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until some parent sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching is then done by hand below, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_splash_carousel, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, since a null parent passed in would
      // reach this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the lookup that failed, and that is what
    // the message below names. With backImage and title both absent, the message names backImage
    // because it is tried first.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentSplashCarouselBinding((ConstraintLayout) rootView, backImage, ctaButton,
          guideline, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
