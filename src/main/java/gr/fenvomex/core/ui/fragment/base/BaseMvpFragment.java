package gr.fenvomex.core.ui.fragment.base;

import android.view.View;

import androidx.annotation.NonNull;

import gr.fenvomex.core.R;
import gr.fenvomex.core.mvp.interactor.base.MvpInteractor;
import gr.fenvomex.core.mvp.presenter.base.MvpPresenter;
import gr.fenvomex.core.mvp.view.base.MvpView;
import gr.fenvomex.core.ui.activity.base.BaseActivity;
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity;

/**
 * Base MVP fragment: holds the presenter (detached on destroy) and implements MvpView on the
 * fragment's own loading/empty views and the activity's dialogs. Java, so Kotlin subclasses can use
 * both `presenter` and `getPresenter()`, `baseMvpActivity` and `getBaseMvpActivity()`.
 */
public class BaseMvpFragment<T extends MvpPresenter<? extends MvpView, ? extends MvpInteractor>>
        extends BaseFragment implements MvpView {

    private T presenter;

    public T getPresenter() {
        return presenter;
    }

    protected void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    public BaseMvpActivity<?> getBaseMvpActivity() {
        return getActivity() instanceof BaseMvpActivity ? (BaseMvpActivity<?>) getActivity() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detach();
    }

    @Override
    public boolean isAttached() {
        return isAdded() && getView() != null;
    }

    @Override
    public void showLoader() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) activity.disableUserInteraction();
        hideEmpty();
        setVisible(getLoadingView(), true);
    }

    @Override
    public void hideLoader() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) activity.enableUserInteraction();
        setVisible(getLoadingView(), false);
    }

    @Override
    public void showEmpty() {
        hideLoader();
        setVisible(getEmptyView(), true);
    }

    @Override
    public void hideEmpty() {
        setVisible(getEmptyView(), false);
    }

    @Override
    public void showGenericError() {
        showErrorDialog(getString(R.string.Mobile_generic_error));
    }

    @Override
    public void showNoInternetError() {
        showErrorDialog(getString(R.string.Mobile_no_internet));
    }

    @Override
    public void showError(@NonNull String error) {
        showErrorDialog(error);
    }

    private void showErrorDialog(String message) {
        BaseActivity activity = getBaseActivity();
        if (activity == null) return;
        activity.showErrorDialog(getString(R.string.Mobile_dialog_error_title), message,
                getString(R.string.Mobile_dialog_error_button));
    }

    protected View getLoadingView() {
        return getView() == null ? null : getView().findViewById(R.id.loadingView);
    }

    protected View getEmptyView() {
        return getView() == null ? null : getView().findViewById(R.id.emptyView);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
