/*
 * Shows the activity_network_error layout with a refresh button that opens MainActivity once the
 * network session reports a connection. The NetworkSession is built lazily from this activity on
 * first use, and views are looked up through a small per-activity cache.
 */
package app.robo.vpn.presentation.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.robo.vpn.R;
import app.robo.vpn.common.utils.NetworkSession;
import app.robo.vpn.presentation.main.MainActivity;

import com.google.android.gms.internal.measurement.zziy;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class NetworkErrorActivity extends AppCompatActivity {

    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);

        TextView btnRefresh = (TextView) this._$_findCachedViewById(R.id.btnRefresh);
        btnRefresh.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {

                        // If zziy.l0 gives false for isConnected(), the click does nothing and
                        // this screen stays as it is.
                        if (zziy.l0(getSession().isConnected())) {
                            MainActivity.start(NetworkErrorActivity.this);
                        }
                    }
                }
        );
    }

    /**
     * The value is built on the first getValue call and then reused, so every click queries the
     * same NetworkSession.
     */
    public final Lazy session$delegate = LazyKt.lazy(
            new Function0<NetworkSession>() {
                @Override
                public final NetworkSession invoke() {
                    return NetworkSession.from(NetworkErrorActivity.this);
                }
            }
    );

    private final NetworkSession getSession() {
        return (NetworkSession) session$delegate.getValue();
    }

    public View _$_findCachedViewById(int viewId) {
        // The map is created on first lookup rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // viewId is boxed to an Integer key; a null result is stored but reads back as null, so
        // such ids are looked up again on each call.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
