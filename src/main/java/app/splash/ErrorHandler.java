package app.splash;

import app.robo.vpn.presentation.splash.SplashPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards stream errors to the presenter's handleError.
 */
public final class ErrorHandler extends j.n.b.i_2 implements Function1<Throwable, Unit> {
    public ErrorHandler(SplashPresenter splashPresenter) {
        super(1, splashPresenter, SplashPresenter.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Unit invoke(Throwable th) {
        // A null throwable fails here before it reaches the presenter.
        Intrinsics.checkNotNullParameter(th, "p1");
        ((SplashPresenter) this.h_3).handleError(th);
        return Unit.INSTANCE;
    }
}
