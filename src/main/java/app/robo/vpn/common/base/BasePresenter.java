package app.robo.vpn.common.base;

import core.app.main.common.base.MvpView;

import f.p.e_2;
import f.p.h_2;
import f.p.q;

import h.c.p.a;

/**
 * Base presenter bound to a lifecycle: it owns the subscriptions and the view reference for one
 * create-to-destroy cycle.
 */
public abstract class BasePresenter<T extends MvpView> implements h_2 {



    public a disposable;

    public T view;


    public final a getDisposable() {
        return disposable;
    }



    @q(e_2.a.ON_CREATE)
    public void onCreate(){
        // A fresh container on each ON_CREATE, so subscriptions from an earlier cycle are not
        // carried over.
        disposable = new a();
    }

    @q(e_2.a.ON_DESTROY)
    public void onDestroy() {
        if(disposable != null){
            disposable.e();
        }

        // Dropping the view keeps a destroyed screen from being held or shown errors.
        view = null;
    }



    public void handleError(Throwable throwable) {
        m.a.a.c(throwable);
        T currentView = this.view;
        // Errors that arrive after destroy are logged but not shown.
        if (currentView != null) {
            currentView.showError(throwable);
        }
    }









}
