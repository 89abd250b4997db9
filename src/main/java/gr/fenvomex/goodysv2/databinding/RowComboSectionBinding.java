/*
 * Exposes the four children of the row_combo_section layout under a ConstraintLayout root: three
 * text views for a choose prompt, description and title, plus an image view. The inflate overloads
 * create the view tree from the layout resource and delegate to bind, and bind can also wrap a
 * root inflated elsewhere. Each id is resolved in turn, and the binding is built only when all
 * four views exist. Otherwise a NullPointerException names the absent one.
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

public final class RowComboSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseComboSectionTextView;

  @NonNull
  public final AppCompatTextView comboSectionDescription;

  @NonNull
  public final AppCompatTextView comboSectionTitle;

  @NonNull
  public final AppCompatImageView decoratorSizeView;

  private RowComboSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseComboSectionTextView,
      @NonNull AppCompatTextView comboSectionDescription,
      @NonNull AppCompatTextView comboSectionTitle, @NonNull AppCompatImageView decoratorSizeView) {
    this.rootView = rootView;
    this.chooseComboSectionTextView = chooseComboSectionTextView;
    this.comboSectionDescription = comboSectionDescription;
    this.comboSectionTitle = comboSectionTitle;
    this.decoratorSizeView = decoratorSizeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComboSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so callers add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComboSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_combo_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComboSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it always holds the id whose view
    // was not found.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.chooseComboSectionTextView;
      AppCompatTextView chooseComboSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseComboSectionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.comboSectionDescription;
      AppCompatTextView comboSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (comboSectionDescription == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.comboSectionTitle;
      AppCompatTextView comboSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (comboSectionTitle == null) {
        break missingId;
      }

      id = R.id.decoratorSizeView;
      AppCompatImageView decoratorSizeView = ViewBindings.findChildViewById(rootView, id);
      if (decoratorSizeView == null) {
        break missingId;
      }

      // Only reached when decoratorSizeView, the last lookup, is also found. The root is cast to
      // ConstraintLayout.
      return new RowComboSectionBinding((ConstraintLayout) rootView, chooseComboSectionTextView,
          comboSectionDescription, comboSectionTitle, decoratorSizeView);
    }
    // The message is built from the resource name of id, for example one ending in
    // id/comboSectionTitle when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
