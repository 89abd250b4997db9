/*
 * Holds a layout that exposes no child views, only its RelativeLayout root, so bind does no
 * lookups and only checks that a root was passed.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import gr.fenvomex.goodysv2.R;

public final class AddToGooglewalletButtonBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private AddToGooglewalletButtonBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AddToGooglewalletButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddToGooglewalletButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_to_googlewallet_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddToGooglewalletButtonBinding bind(View rootView) {
        // With no children to find, this null check is the only guard, and its message names the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        return new AddToGooglewalletButtonBinding((RelativeLayout) rootView);
    }
}
