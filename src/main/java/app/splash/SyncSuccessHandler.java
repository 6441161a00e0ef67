/*
 * A one-argument function reference bound to the splash presenter. When invoked, it asks the
 * presenter's current view to navigate to the main screen, ignoring the boolean it receives.
 */
package app.splash;

import app.robo.vpn.presentation.splash.SplashPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class SyncSuccessHandler extends FunctionReference implements Function1 {
    public SyncSuccessHandler(SplashPresenter splashPresenter) {
        super(1, splashPresenter, SplashPresenter.class, "handleSyncSuccess", "handleSyncSuccess(Z)V", 0);
    }

    @Override
    public Object invoke(Object bool) {
        // Unboxes the argument: null throws a NullPointerException and a non-Boolean throws a
        // ClassCastException.
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        SplashPresenter splashPresenter = (SplashPresenter) this.receiver;
        SplashView splashView = splashPresenter.view;
        // With no view attached, the emission is dropped and no navigation happens.
        if (splashView != null) {
            splashView.navigateToMain();
        }
    }
}
