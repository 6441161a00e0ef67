/*
 * Binds a toolbar's left-button click to a function object whose receiver is the toolbar given to
 * the constructor. Invoking it with the clicked view consults the toolbar's optional handler and
 * may finish the hosting activity.
 */
package app.common.widget.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.robo.vpn.common.widget.AuthToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LeftClickHandler extends FunctionReferenceImpl implements Function1 {
   public LeftClickHandler(AuthToolbar toolbar) {
      super(1, toolbar, AuthToolbar.class, "handleBtnLeftClicked", "handleBtnLeftClicked(Landroid/view/View;)V", 0);
   }

   // Closes the hosting activity unless the toolbar's handler reports the click as handled.
   @Override
   public Object invoke(Object view) {
      j.n.b.j_2.e((View) view, "p1");
      AuthToolbar toolbar = (AuthToolbar) this.receiver;
      Function0<Boolean> handler = toolbar.onBtnLeftClicked;
      // Only an explicit TRUE counts as handled, so a missing handler and a false result both fall
      // through to finishing.
      if (!j.n.b.j_2.a(handler != null ? handler.invoke() : null, Boolean.TRUE)) {
         Context context = toolbar.getContext();
         // When the toolbar's context is not itself an Activity, for example a context wrapper,
         // nothing is finished.
         Activity activity = context instanceof Activity ? (Activity) context : null;
         if (activity != null) {
            activity.finish();
         }
      }
      return Unit.INSTANCE;
   }
}
