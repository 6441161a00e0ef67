/*
 * Watches edits in an InputView's field. On each change it passes the full current text to the
 * view's optional onTextChanged callback and then refreshes the clear button's visibility; the
 * before and after hooks do nothing.
 */
package app.common.widget.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.robo.vpn.R;
import app.robo.vpn.common.widget.InputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputTextWatcher implements TextWatcher {
   public final InputView inputView;

   @Override
   public void afterTextChanged(Editable text) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int before, int attr, int len) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      Function1<String, Unit> onTextChanged = this.inputView.getOnTextChanged();
      // The callback is read again on every change, so one set or cleared later applies from the
      // next edit; when it is null, only the visibility refresh runs.
      if (onTextChanged != null) {
         View itemView = this.inputView.itemView;
         j.n.b.j_2.d(itemView, "itemView");
         EditText editText = (EditText) itemView.findViewById(R.id.editText);
         j.n.b.j_2.d(editText, "itemView.editText");
         onTextChanged.invoke(editText.getText().toString());
      }

      InputView.updateClearButtonVisibility(this.inputView);
   }

   public InputTextWatcher(InputView inputView) {
      this.inputView = inputView;
   }
}
