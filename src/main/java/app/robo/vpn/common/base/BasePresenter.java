/*
 * Base class for presenters that follow an Android lifecycle owner. ON_CREATE creates a fresh
 * CompositeDisposable, and ON_DESTROY disposes it and drops the view reference. handleError logs a
 * failure and forwards it to the view if one is still attached.
 */
package app.robo.vpn.common.base;

import shared.vpn.app.common.base.MvpView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<T> implements LifecycleObserver {



    public CompositeDisposable disposable;

    public T view;


    public final CompositeDisposable getDisposable() {
        return disposable;
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
        disposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Disposing ends every subscription added during this lifecycle. The null check covers a
        // destroy that had no earlier create.
        if(disposable != null){
            disposable.dispose();
        }

        view = null;
    }



    public void handleError(Throwable throwable) {
        Timber.e(throwable);
        // The view must implement MvpView, or the cast throws ClassCastException. After
        // ON_DESTROY, only the log call runs.
        T currentView = this.view;
        if (currentView != null) {
            ((MvpView) currentView).showError(throwable);
        }
    }









}
