/*
 * Fixes the order a screen is set up in: onCreate injects from the application's component, takes
 * the presenter from createPresenter, gives it the view from getMvpView and registers it as a
 * lifecycle observer; onCreateView then inflates getLayoutId, and initViews runs once the view
 * exists.
 */
package shared.vpn.app.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.robo.vpn.common.MyApp;
import app.robo.vpn.common.base.BasePresenter;

import core.app.main.common.di.component.AppComponent;

/**
 * A screen: injected from the app's component, its presenter bound to it and to its lifecycle.
 * Errors show as a toast, loading dims the screen.
 */
public abstract class BaseFragment<V, P> extends Fragment implements MvpView {

    public abstract int getLayoutId();

    public abstract void injectDependencies(AppComponent appComponent);

    public abstract BasePresenter createPresenter();

    public abstract MvpView getMvpView();

    public abstract void initViews();

    public void clearFindViewCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must be MyApp with its component ready; the component's value is cast to
        // AppComponent.
        injectDependencies((AppComponent) ((MyApp) requireActivity().getApplication()).component.getValue());
        // Must not be null, since the next line writes to it; subclasses return the field injected
        // just above.
        BasePresenter presenter = createPresenter();
        presenter.view = getMvpView();
        // From here the presenter receives this fragment's lifecycle events.
        getLifecycle().addObserver(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void showError(Throwable throwable) {
        // String.valueOf turns a null message into the text null instead of failing.
        Toast.makeText(requireContext(), String.valueOf(throwable.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public void setLoading(boolean loading) {
        View view = getView();
        // Before onCreateView or after the view is destroyed there is no view and the call does
        // nothing; loading dims to half opacity.
        if (view != null) {
            view.setAlpha(loading ? 0.5f : 1f);
        }
    }
}
