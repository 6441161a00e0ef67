package app.common.widget.listeners;

import android.view.View;

import j.n.a.l_2;
import j.n.b.j_2;

public final class FunctionClickListener implements View.OnClickListener {
   public final l_2 callback;

   @Override
   public final void onClick(View view) {
      // Passes the clicked view to callback; its return value is discarded.
      j_2.d(this.callback.b(view), "invoke(...)");
   }

   public FunctionClickListener(l_2 callback) {
      this.callback = callback;
   }
}
