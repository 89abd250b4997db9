/*
 * Holds the dashboard layout, whose root FrameLayout is also exposed as fragmentContainer. No
 * children are looked up, so bind only rejects a null root.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import gr.fenvomex.goodysv2.R;

public final class FragmentDashboardBinding implements ViewBinding {

    private final FrameLayout rootView;
    /**
     * Same object as rootView, so views added here become direct children of the layout root.
     */
    public final FrameLayout fragmentContainer;

    private FragmentDashboardBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDashboardBinding bind(View rootView) {
        // With no lookups, this is the only check; a null root throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields get the same cast root; a root that is not a FrameLayout throws
        // ClassCastException.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new FragmentDashboardBinding((FrameLayout) rootView, fragmentContainer);
    }
}
