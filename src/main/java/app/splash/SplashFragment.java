/*
 * Splash screen that waits for its Lottie logo animation to finish, then navigates to the main
 * screen. Dependency injection fills the presenter, initViews attaches the animation listener, and
 * onDestroyView removes it. When the animation ends, the listener subscribes to a single true
 * value delayed 10 ms on the computation scheduler. SyncSuccessHandler handles that value and
 * makes the presenter's view call navigateToMain, which starts MainActivity; errors go to
 * ErrorHandler and then the presenter's handleError. The presenter must be injected before
 * createPresenter runs or the animation ends, otherwise both throw an uninitialized-property
 * exception.
 */
package app.splash;

import android.animation.Animator;
import android.view.View;

import shared.vpn.app.common.base.BaseFragment;
import shared.vpn.app.common.base.MvpView;
import core.app.main.common.di.component.AppComponent;
import app.robo.vpn.R;
import app.robo.vpn.common.base.BasePresenter;
import app.robo.vpn.presentation.main.MainActivity;
import app.robo.vpn.presentation.splash.SplashPresenter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.zziy;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SplashFragment extends BaseFragment implements SplashView {
    /**
     * Maps view ids to found views; created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;
    @Inject
    public SplashPresenter presenter;
    /**
     * Only the end of the animation does anything; cancel, repeat and start are ignored.
     */
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            SplashPresenter splashPresenter = SplashFragment.this.presenter;
            if (splashPresenter != null) {
                SyncSuccessHandler syncSuccessHandler = new SyncSuccessHandler(splashPresenter);
                // Emits true after 10 ms, then hands the result to the presenter.
                ObjectHelper.requireNonNull(Boolean.TRUE, "item is null");
                ObservableJust<Boolean> just = new ObservableJust<>(Boolean.TRUE);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();
                ObjectHelper.requireNonNull(timeUnit, "unit is null");
                ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                // No observeOn is applied, so both handlers run on a computation thread after the
                // delay.
                Disposable disposable = new ObservableDelay<>(just, 10L, timeUnit, scheduler, false).subscribe(new FunctionConsumer(syncSuccessHandler), new FunctionConsumer(new ErrorHandler(splashPresenter)));
                Intrinsics.checkNotNullExpressionValue(disposable, "Observable.just(true)\n  …ccess, this::handleError)");
                zziy.x(disposable, splashPresenter.getDisposable());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            // Never reached, because the call above always throws.
            throw null;
        }
    };

    @Override // app.core.base.BaseFragment
    public BasePresenter<SplashView> createPresenter() {
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            return splashPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override // app.splash.SplashView
    public void navigateToMain() {
        MainActivity.start(getContext());
    }

    @Override // app.core.base.BaseFragment
    public MvpView getMvpView() {
        return this;
    }

    @Override // app.core.base.BaseFragment
    public void injectDependencies(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        appComponent.inject(this);
    }

    @Override // app.core.base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override // app.core.base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        ((LottieAnimationView) _$_findCachedViewById(R.id.lottieLogo1)).removeAnimatorListener(this.animatorListener);
        clearFindViewCache();
    }

    @Override // app.core.base.BaseFragment
    public void initViews() {
        ((LottieAnimationView) _$_findCachedViewById(R.id.lottieLogo1)).addAnimatorListener(this.animatorListener);
    }

    /**
     * Checks the cache first, then falls back to the fragment's root view and caches the result.
     * Returns null when the id is not cached and the fragment has no view. A null result from
     * findViewById is stored but reads back as a miss, so the search is repeated on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // app.core.base.BaseFragment
    public void clearFindViewCache() {
        HashMap hashMap = this._$_findViewCache;
        // The cache is null if no lookup ever happened.
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
