/*
 * A one-argument function reference that forwards a Throwable to the splash presenter's
 * handleError and returns Unit. The splash fragment wraps it in a Consumer to serve as the error
 * callback of its delayed subscription.
 */
package app.splash;

import app.robo.vpn.presentation.splash.SplashPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler extends FunctionReference implements Function1 {
    public ErrorHandler(SplashPresenter splashPresenter) {
        super(1, splashPresenter, SplashPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object th) {
        // A null argument throws here, before the presenter is reached.
        Intrinsics.checkNotNullParameter(th, "p1");
        ((SplashPresenter) this.receiver).handleError((Throwable) th);
        return Unit.INSTANCE;
    }
}
