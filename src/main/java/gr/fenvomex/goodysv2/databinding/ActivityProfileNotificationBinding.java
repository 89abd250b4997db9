/*
 * Inflates or wraps the activity_profile_notification layout and keeps its two switches, update
 * button, two text views and nested toolbar binding as final fields. bind is the one place views
 * are resolved: both inflate overloads call it, and it returns a binding only after every child
 * was found by ID, otherwise it throws a NullPointerException naming the first missing one.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class ActivityProfileNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bubbleTextView;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatTextView offersTitleTextView;

  @NonNull
  public final SwitchCompat smsSwitch;

  @NonNull
  public final MaterialButton updateButton;

  private ActivityProfileNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bubbleTextView, @NonNull SwitchCompat emailSwitch,
      @NonNull LayoutToolbarBinding includeToolbar, @NonNull AppCompatTextView offersTitleTextView,
      @NonNull SwitchCompat smsSwitch, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.bubbleTextView = bubbleTextView;
    this.emailSwitch = emailSwitch;
    this.includeToolbar = includeToolbar;
    this.offersTitleTextView = offersTitleTextView;
    this.smsSwitch = smsSwitch;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself; attachToParent
    // true with a null parent would make the addView call throw.
    View root = inflater.inflate(R.layout.activity_profile_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.bubbleTextView;
      AppCompatTextView bubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailSwitch;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      // The include is looked up between emailSwitch and offersTitleTextView, following field-name
      // order, so a missing toolbar keeps any later missing views out of the message.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_includeToolbar = LayoutToolbarBinding.bind(includeToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.offersTitleTextView;
      AppCompatTextView offersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (offersTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.smsSwitch;
      SwitchCompat smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new ActivityProfileNotificationBinding((ConstraintLayout) rootView, bubbleTextView,
          emailSwitch, binding_includeToolbar, offersTitleTextView, smsSwitch, updateButton);
    }
    // For example, a layout lacking only updateButton yields a message ending in
    // "id/updateButton", since id was set to that ID just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
