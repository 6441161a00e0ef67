/*
 * Adapts a Kotlin one-argument function to a click listener, so each click passes the clicked view
 * to the stored callback.
 */
package app.common.widget.listeners;

import android.view.View;

import j.n.b.j_2;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
   public final Function1 callback;

   @Override
   public final void onClick(View view) {
      j_2.d(this.callback.invoke(view), "invoke(...)");
   }

   public FunctionClickListener(Function1 callback) {
      this.callback = callback;
   }
}
