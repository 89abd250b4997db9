/*
 * Keeps a presenter that subclasses assign and detaches it in onDestroy after the framework's own
 * teardown. getBaseActivity gives the host only when it is a BaseActivity.
 */
package gr.fenvomex.core.ui.fragment.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import gr.fenvomex.core.mvp.interactor.base.MvpInteractor;
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter;
import gr.fenvomex.core.mvp.view.base.MvpView;
import gr.fenvomex.core.ui.activity.base.BaseActivity;

/**
 * Bottom sheet counterpart of BaseMvpFragment: holds the presenter (detached on destroy) and the
 * hosting BaseActivity.
 */
public class BaseBottomSheetDialogMvpFragment<T extends MvpPresenter<? extends MvpView, ? extends MvpInteractor>>
        extends BottomSheetDialogFragment {

    private T presenter;

    public T getPresenter() {
        return presenter;
    }

    protected void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    public BaseActivity getBaseActivity() {
        // Null before attach, after detach, or when hosted by another activity type.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A presenter never set is skipped; the detached presenter stays referenced.
        if (presenter != null) presenter.detach();
    }
}
