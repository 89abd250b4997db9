/*
 * Holds the upgrade-loyalty screen's view tree and finds each required child by ID once. The
 * results go into public final fields, so callers reach the checkbox, texts, button, scroll view
 * and toolbar without searching again. Both inflate overloads load the layout and pass its root to
 * bind. bind checks the children in a fixed order and throws at the first one it cannot find. The
 * toolbar is kept as its own nested binding, built from the view found for it. Only bind creates
 * instances, and each view field comes from a lookup that returned non-null.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class ActivityUpgradeLoyaltyBinding implements ViewBinding {

    /**
     * Private and returned only through getRoot, typed as ConstraintLayout so callers need no
     * cast.
     */
    private final ConstraintLayout rootView;
    public final AppCompatCheckBox termsCheckBox;
    public final LinearLayout termsLinearLayout;
    public final AppCompatImageView topBackgroundImageView;
    public final AppCompatTextView totalTermTextView;
    public final MaterialButton upgradeButton;
    public final AppCompatTextView upgradeInfoTextView;
    public final ScrollView upgradeLoyaltyScrollView;
    /**
     * This is a nested binding rather than a plain view, so the toolbar's own children are reached
     * through it.
     */
    public final LayoutUpgradeLoyaltyToolbarBinding upgradeToolbar;

    private ActivityUpgradeLoyaltyBinding(ConstraintLayout rootView, AppCompatCheckBox termsCheckBox, LinearLayout termsLinearLayout, AppCompatImageView topBackgroundImageView, AppCompatTextView totalTermTextView, MaterialButton upgradeButton, AppCompatTextView upgradeInfoTextView, ScrollView upgradeLoyaltyScrollView, LayoutUpgradeLoyaltyToolbarBinding upgradeToolbar) {
        this.rootView = rootView;
        this.termsCheckBox = termsCheckBox;
        this.termsLinearLayout = termsLinearLayout;
        this.topBackgroundImageView = topBackgroundImageView;
        this.totalTermTextView = totalTermTextView;
        this.upgradeButton = upgradeButton;
        this.upgradeInfoTextView = upgradeInfoTextView;
        this.upgradeLoyaltyScrollView = upgradeLoyaltyScrollView;
        this.upgradeToolbar = upgradeToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent, takes no layout params from
     * one and is not attached anywhere.
     */
    public static ActivityUpgradeLoyaltyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpgradeLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root itself, with parent
        // used only for layout params. Attaching is done by hand below. If attachToParent is true
        // and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_upgrade_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpgradeLoyaltyBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the single throw after it. id
        // always holds the last ID tried, so the message names the view that was missing. Example:
        // if termsCheckBox is found but termsLinearLayout is not, id holds termsLinearLayout's ID
        // when the block exits.
        missingId: {
            id = air.gr.atcom.mobile.goodys.R.id.termsCheckBox;
            AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }
            id = air.gr.atcom.mobile.goodys.R.id.termsLinearLayout;
            LinearLayout termsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (termsLinearLayout == null) {
                break missingId;
            }
            id = R.id.topBackgroundImageView;
            AppCompatImageView topBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (topBackgroundImageView == null) {
                break missingId;
            }
            id = air.gr.atcom.mobile.goodys.R.id.totalTermTextView;
            AppCompatTextView totalTermTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalTermTextView == null) {
                break missingId;
            }
            id = air.gr.atcom.mobile.goodys.R.id.upgradeButton;
            MaterialButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (upgradeButton == null) {
                break missingId;
            }
            id = air.gr.atcom.mobile.goodys.R.id.upgradeInfoTextView;
            AppCompatTextView upgradeInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (upgradeInfoTextView == null) {
                break missingId;
            }
            id = R.id.upgradeLoyaltyScrollView;
            ScrollView upgradeLoyaltyScrollView = ViewBindings.findChildViewById(rootView, id);
            if (upgradeLoyaltyScrollView == null) {
                break missingId;
            }
            id = R.id.upgradeToolbar;
            // Looked up as a plain View because its children are bound by the nested binding built
            // next.
            View upgradeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (upgradeToolbar == null) {
                break missingId;
            }
            LayoutUpgradeLoyaltyToolbarBinding binding_upgradeToolbar = LayoutUpgradeLoyaltyToolbarBinding.bind(upgradeToolbar);

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityUpgradeLoyaltyBinding((ConstraintLayout) rootView, termsCheckBox,
                    termsLinearLayout, topBackgroundImageView, totalTermTextView, upgradeButton,
                    upgradeInfoTextView, upgradeLoyaltyScrollView, binding_upgradeToolbar);
        }
        // Turns the numeric ID back into its resource name so the exception message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure always ends in this exception, and no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
