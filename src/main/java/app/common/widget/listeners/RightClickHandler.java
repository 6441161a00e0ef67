/*
 * Function object bound to a toolbar that, when invoked with the clicked view, runs the toolbar's
 * optional right-button callback and returns Unit.
 */
package app.common.widget.listeners;

import android.view.View;

import app.robo.vpn.common.widget.AuthToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RightClickHandler extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object view) {
      j.n.b.j_2.e((View) view, "p1");
      Function0<Unit> handler = ((AuthToolbar) this.receiver).onBtnRightClicked;
      // With no callback set the click is ignored, and unlike the left button there is no fallback
      // action.
      if (handler != null) {
         handler.invoke();
      }
      return Unit.INSTANCE;
   }

   public RightClickHandler(AuthToolbar toolbar) {
      super(1, toolbar, AuthToolbar.class, "handleBtnRightClicked", "handleBtnRightClicked(Landroid/view/View;)V", 0);
   }
}
