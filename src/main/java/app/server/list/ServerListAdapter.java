/*
 * Shows the server list in a RecyclerView with a placeholder row at the top and another at the
 * bottom. Rows in between are bound from the servers list, shifted by one position. Each server
 * row shows the country flag, country, state and a premium marker, and is highlighted when it
 * equals the selected server. A click on a server row passes the server last bound to that row to
 * onItemClick. The list starts empty, so nothing is shown until servers is given a non-empty list.
 */
package app.server.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.remote.firebase.CountryFlags;
import app.robo.vpn.R;
import app.robo.vpn.common.widget.SelectionItemView;
import app.robo.vpn.domain.model.Server;

import com.google.android.gms.internal.measurement.zziy;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<Server, Unit> onItemClick;
    public List<Server> servers;
    /**
     * Compared by equals against each bound server to decide which row is shown as selected.
     */
    public final Server selectedServer;

    public ServerListAdapter(Server server, Function1<? super Server, Unit> function1) {
        this.selectedServer = server;
        this.onItemClick = (Function1<Server, Unit>) function1;
        this.servers = CollectionsKt.emptyList();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only type 1 from getItemViewType gets a server row; every other type gets a placeholder
        // row.
        if (viewType == 1) {
            return new ServerViewHolder(zziy.n0(viewGroup, R.layout.item_server));
        }
        return new PlaceholderViewHolder(zziy.n0(viewGroup, R.layout.item_server_placeholder));
    }

    // The first and the last position hold placeholders, everything in between is a server.
    @Override
    public int getItemViewType(int position) {
        return (position == 0 || position == getItemCount() - 1) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all, placeholders included. Otherwise, for example, 3
        // servers give 5 rows: positions 0 and 4 are placeholders and 1 to 3 are servers.
        if (this.servers.size() <= 0) {
            return 0;
        }
        return this.servers.size() + 2;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof ServerViewHolder) {
            ServerViewHolder serverViewHolder = (ServerViewHolder) viewHolder;
            // Position 1 maps to index 0 because the top placeholder takes position 0.
            Server server = this.servers.get(position - 1);
            Intrinsics.checkNotNullParameter(server, "server");
            serverViewHolder.server = server;
            View view2 = serverViewHolder.itemView;
            // A root view of another type skips the visual binding, but the server is still stored
            // above, so clicks on the row still report it.
            if (!(view2 instanceof SelectionItemView)) {
                view2 = null;
            }
            SelectionItemView selectionItemView = (SelectionItemView) view2;
            if (selectionItemView != null) {
                Integer flag = CountryFlags.getIconResId(server.getCountryCode());
                // -1 is passed when no icon resource is known for the country code.
                selectionItemView.setFlag(flag != null ? flag.intValue() : -1);
                selectionItemView.setTitle(server.getCountry());
                selectionItemView.setDescription(server.getState());
                // End action 1 only when premium is exactly TRUE; false or null give 0.
                selectionItemView.setEndAction(Intrinsics.areEqual(server.getPremium(), Boolean.TRUE) ? 1 : 0);
                // A non-null server never equals a null selectedServer, so with no selection no
                // row is highlighted.
                selectionItemView.setSelected(Intrinsics.areEqual(this.selectedServer, server));
            }
        }
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public final class ServerViewHolder extends RecyclerView.ViewHolder {
        public Server server;

        public ServerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ServerListAdapter serverListAdapter = ServerListAdapter.this;
                    // Reads the server at click time, so a recycled row reports whatever it was
                    // last bound to.
                    Server server = ServerViewHolder.this.server;
                    Function1<Server, Unit> function1 = serverListAdapter.onItemClick;
                    // With no callback set, clicks are ignored.
                    if (function1 != null) {
                        function1.invoke(server);
                    }
                }
            });
        }
    }
}
