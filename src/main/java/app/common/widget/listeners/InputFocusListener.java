/*
 * Reacts to focus changes on an InputView's field: it mirrors focus into the view's selected
 * state, clears the error state when focus arrives, and switches the edit text between the focused
 * and normal text colors. After that it refreshes the clear button's visibility.
 */
package app.common.widget.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import app.robo.vpn.R;
import app.robo.vpn.common.widget.InputView;

import j.n.b.j_2;

public final class InputFocusListener implements View.OnFocusChangeListener {
   public final InputView inputView;

   public InputFocusListener(InputView inputView) {
      this.inputView = inputView;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      this.inputView.setSelected(hasFocus);
      Context context;
      int colorRes;
      if (hasFocus) {
         // The error is reset only on gaining focus, so losing focus leaves any error as it was.
         this.inputView.setError(false);
         context = this.inputView.getContext();
         colorRes = R.color.input_text_focused;
      } else {
         context = this.inputView.getContext();
         colorRes = R.color.input_text;
      }
      int color = ContextCompat.getColor(context, colorRes);

      View itemView = this.inputView.itemView;
      j_2.d(itemView, "itemView");
      ((EditText) itemView.findViewById(R.id.editText)).setTextColor(color);
      InputView.updateClearButtonVisibility(this.inputView);
   }
}
