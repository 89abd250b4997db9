/*
 * Wraps the take-away map layout, whose root is a FrameLayout with no children bound by id, so the
 * holder carries only the root returned by getRoot. Inflating goes through bind, which only checks
 * that a root was given and casts it.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.fenvomex.goodysv2.R;

public final class FragmentTakeAwayMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTakeAwayMapBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeAwayMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeAwayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_away_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeAwayMapBinding bind(@NonNull View rootView) {
    // With no child lookups here, a null root is the one case rejected, with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new FragmentTakeAwayMapBinding((FrameLayout) rootView);
  }
}
