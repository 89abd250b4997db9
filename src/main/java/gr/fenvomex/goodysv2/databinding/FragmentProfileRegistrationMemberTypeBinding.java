/*
 * Binds the fragment_profile_registration_member_type layout: eleven required children under a
 * ConstraintLayout root, among them two buttons, a list, a guideline and a nested container. The
 * two inflate overloads create the view hierarchy and hand it to bind. bind resolves each child by
 * id in a fixed order and either returns a fully populated instance or throws, naming the first
 * view it could not find. Once built, the instance only holds references; nothing here configures
 * the list or listens to the buttons.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class FragmentProfileRegistrationMemberTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allStarClubMemberButton;

  @NonNull
  public final AppCompatImageView arrowImageView;

  /**
   * Held as a plain reference; any adapter or layout manager has to be attached by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final AppCompatImageView bottomImageView;

  @NonNull
  public final AppCompatImageView dropsImageView;

  /**
   * A Guideline is a zero-size view used only as a constraint anchor, yet it is still a child with
   * an id and is looked up like the others.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView memberOrTextView;

  /**
   * Found by the child search, so it is a descendant ConstraintLayout and never the root object
   * itself.
   */
  @NonNull
  public final ConstraintLayout membersSeparatorContainer;

  @NonNull
  public final AppCompatImageView membersSeparatorImageView;

  @NonNull
  public final MaterialButton simpleMemberButton;

  @NonNull
  public final AppCompatImageView topRightImageView;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null before
   * calling it.
   */
  private FragmentProfileRegistrationMemberTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allStarClubMemberButton, @NonNull AppCompatImageView arrowImageView,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull AppCompatImageView bottomImageView,
      @NonNull AppCompatImageView dropsImageView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView memberOrTextView,
      @NonNull ConstraintLayout membersSeparatorContainer,
      @NonNull AppCompatImageView membersSeparatorImageView,
      @NonNull MaterialButton simpleMemberButton, @NonNull AppCompatImageView topRightImageView) {
    this.rootView = rootView;
    this.allStarClubMemberButton = allStarClubMemberButton;
    this.arrowImageView = arrowImageView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.bottomImageView = bottomImageView;
    this.dropsImageView = dropsImageView;
    this.guideline = guideline;
    this.memberOrTextView = memberOrTextView;
    this.membersSeparatorContainer = membersSeparatorContainer;
    this.membersSeparatorImageView = membersSeparatorImageView;
    this.simpleMemberButton = simpleMemberButton;
    this.topRightImageView = topRightImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRegistrationMemberTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRegistrationMemberTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached, then attached below only on
    // request. With the one-argument overload, parent is null and the root's own layout attributes
    // have no container to apply to.
    View root = inflater.inflate(R.layout.fragment_profile_registration_member_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRegistrationMemberTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.allStarClubMemberButton;
      MaterialButton allStarClubMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (allStarClubMemberButton == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.benefitsRecyclerView;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.bottomImageView;
      AppCompatImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = R.id.dropsImageView;
      AppCompatImageView dropsImageView = ViewBindings.findChildViewById(rootView, id);
      // Example: if dropsImageView is absent, the four earlier lookups have succeeded and id now
      // holds dropsImageView's id. The break skips the six remaining lookups, and the exception
      // names dropsImageView.
      if (dropsImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.memberOrTextView;
      AppCompatTextView memberOrTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberOrTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.membersSeparatorContainer;
      ConstraintLayout membersSeparatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersSeparatorContainer == null) {
        break missingId;
      }

      id = R.id.membersSeparatorImageView;
      AppCompatImageView membersSeparatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (membersSeparatorImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.simpleMemberButton;
      MaterialButton simpleMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleMemberButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.topRightImageView;
      AppCompatImageView topRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (topRightImageView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so
      // swapping, say, the two MaterialButton arguments would still compile but bind the wrong
      // views.
      return new FragmentProfileRegistrationMemberTypeBinding((ConstraintLayout) rootView,
          allStarClubMemberButton, arrowImageView, benefitsRecyclerView, bottomImageView,
          dropsImageView, guideline, memberOrTextView, membersSeparatorContainer,
          membersSeparatorImageView, simpleMemberButton, topRightImageView);
    }
    // getResourceName yields the package-qualified name of the id, so the message identifies the
    // view even though only an int was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
