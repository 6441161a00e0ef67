/*
 * Fragment that inflates the privacy-policy layout and gets its presenter through dependency
 * injection. It does no view setup, and its view cache hook is empty, so destroying the view has
 * nothing to clear.
 */
package app.policy;

import app.robo.vpn.R;
import app.robo.vpn.common.base.BasePresenter;
import app.robo.vpn.presentation.other.policy.PrivatePolicyPresenter;
import shared.vpn.app.common.base.BaseFragment;
import shared.vpn.app.common.base.MvpView;
import core.app.main.common.di.component.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyFragment extends BaseFragment<Object, PrivatePolicyPresenter> implements MvpView {
    @Override
    public void clearFindViewCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    public PrivatePolicyPresenter presenter;

    @Override
    public void injectDependencies(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        appComponent.injectPrivacyPolicy(this);
    }

    @Override
    public BasePresenter<Object> createPresenter() {
        PrivatePolicyPresenter privatePolicyPresenter = this.presenter;
        if (privatePolicyPresenter != null) {
            return privatePolicyPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_policy;
    }
}
