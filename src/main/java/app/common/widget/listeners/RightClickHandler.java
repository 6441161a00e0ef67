package app.common.widget.listeners;

import android.view.View;

import app.robo.vpn.common.widget.AuthToolbar;

import j.j_2;
import j.n.a.l_2;

public final class RightClickHandler extends j.n.b.i_2 implements l_2<View, j_2> {
   @Override
   public j_2 b(View view) {
      j.n.b.j_2.e((View) view, "p1");
      j.n.a.a<j_2> handler = ((AuthToolbar) this.h_3).onBtnRightClicked;
      // With no handler set the click is ignored. The handler's result is never used.
      if (handler != null) {
         handler.a();
      }
      return j_2.a;
   }

   public RightClickHandler(AuthToolbar toolbar) {
      super(1, toolbar, AuthToolbar.class, "handleBtnRightClicked", "handleBtnRightClicked(Landroid/view/View;)V", 0);
   }
}
