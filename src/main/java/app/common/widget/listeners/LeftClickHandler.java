package app.common.widget.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.robo.vpn.common.widget.AuthToolbar;

import j.j_2;
import j.n.a.l_2;

public final class LeftClickHandler extends j.n.b.i_2 implements l_2<View, j_2> {
   public LeftClickHandler(AuthToolbar toolbar) {
      super(1, toolbar, AuthToolbar.class, "handleBtnLeftClicked", "handleBtnLeftClicked(Landroid/view/View;)V", 0);
   }

   // Closes the hosting activity unless the toolbar's handler reports the click as handled.
   @Override
   public j_2 b(View view) {
      j.n.b.j_2.e((View) view, "p1");
      AuthToolbar toolbar = (AuthToolbar) this.h_3;
      j.n.a.a<Boolean> handler = toolbar.onBtnLeftClicked;
      // Only an explicit TRUE from the handler suppresses closing. A missing handler, or a false
      // or null result, closes the activity.
      if (!j.n.b.j_2.a(handler != null ? handler.a() : null, Boolean.TRUE)) {
         Context context = toolbar.getContext();
         // If the toolbar's context is not itself an Activity, nothing is closed.
         Activity activity = context instanceof Activity ? (Activity) context : null;
         if (activity != null) {
            activity.finish();
         }
      }
      return j_2.a;
   }
}
