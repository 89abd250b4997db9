/*
 * Wraps the layout_empty layout and requires one text child, emptyTextView, under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the child, fails with a NullPointerException naming the resource if it is absent, and
 * otherwise builds the instance.
 */
package gr.fenvomex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.core.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  /**
   * Refers to the root itself, so it is the same object getRoot returns, not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyTextView, @NonNull ConstraintLayout emptyView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the parent only provides layout
    // params unless attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyTextView;
      // Searches the root's children for the id; a null result means the layout lacks the view.
      AppCompatTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once for emptyView and once for the root
      // field, and both refer to the same view.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      return new LayoutEmptyBinding((ConstraintLayout) rootView, emptyTextView, emptyView);
    }
    // id keeps the value set before the failed lookup, which turns into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
