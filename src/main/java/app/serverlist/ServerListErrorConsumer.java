/*
 * Passes each emitted Throwable to the presenter's view through showError, and does nothing when
 * no view is attached.
 */
package app.serverlist;

import app.robo.vpn.presentation.servers.ServerListPresenter;
import shared.vpn.app.common.base.MvpView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ServerListErrorConsumer<T> implements Consumer {
    public final ServerListPresenter presenter;

    public ServerListErrorConsumer(ServerListPresenter serverListPresenter) {
        this.presenter = serverListPresenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // The cast requires the attached view to be a ServerListView.
        MvpView baseView = (ServerListView) this.presenter.view;
        if (baseView != null) {
            // A null throwable throws here, but only when a view is attached; without a view the
            // null passes unnoticed.
            Intrinsics.checkNotNullExpressionValue((Object) th, "it");
            baseView.showError(th);
        }
    }
}
