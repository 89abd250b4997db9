/*
 * Holds a carousel image layout: a required content image view, plus emptyView. emptyView is not a
 * separate child but the root ConstraintLayout itself. bind can fail only when the image view is
 * missing.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentCarouselImageBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final AppCompatImageView contentImageView;
    /**
     * Same object as rootView, so changes made through it, such as visibility, apply to the whole
     * layout including the image.
     */
    public final ConstraintLayout emptyView;

    private FragmentCarouselImageBinding(ConstraintLayout rootView, AppCompatImageView contentImageView, ConstraintLayout emptyView) {
        this.rootView = rootView;
        this.contentImageView = contentImageView;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCarouselImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCarouselImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carousel_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCarouselImageBinding bind(View rootView) {
        int id;
        missingId: {
            // This is the only lookup that can fail; its ID goes into the exception message.
            id = air.gr.atcom.mobile.goodys.R.id.contentImageView;
            AppCompatImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
            if (contentImageView == null) {
                break missingId;
            }

            // emptyView reuses the root instead of being looked up, so it can never be missing.
            ConstraintLayout emptyView = (ConstraintLayout) rootView;

            return new FragmentCarouselImageBinding((ConstraintLayout) rootView, contentImageView,
                    emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
