/*
 * Binds the move-pin hint layout: a RelativeLayout root containing one AppCompatTextView,
 * mapPinInfoTextView. inflate creates the root and passes it to bind. bind checks that the text
 * view exists under that root and either returns a binding holding both references or throws a
 * NullPointerException naming the missing id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutSearchAddressMovePinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView mapPinInfoTextView;

  private LayoutSearchAddressMovePinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView mapPinInfoTextView) {
    this.rootView = rootView;
    this.mapPinInfoTextView = mapPinInfoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAddressMovePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAddressMovePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater only borrows the parent's layout parameters.
    // Passing attachToParent true with a null parent reaches parent.addView on null.
    View root = inflater.inflate(R.layout.layout_search_address_move_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAddressMovePinBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.mapPinInfoTextView;
      // The typed assignment means a view with this id that is not an AppCompatTextView throws
      // ClassCastException instead of reaching the missing-view message.
      AppCompatTextView mapPinInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinInfoTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the root of another layout fails on this cast.
      return new LayoutSearchAddressMovePinBinding((RelativeLayout) rootView, mapPinInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
