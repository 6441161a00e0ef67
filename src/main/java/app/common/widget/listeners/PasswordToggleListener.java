/*
 * Handles taps on an InputView's trailing icon, acting on the view's iconType: one type empties
 * the edit text, and the other flips the icon's activated flag and uses it as the show-password
 * state. That flag is the only state kept, and the transformation method is recomputed from it
 * after each flip. Any other icon type makes the tap a no-op.
 */
package app.common.widget.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import app.robo.vpn.R;
import app.robo.vpn.common.widget.InputView;

import j.n.b.j_2;

public final class PasswordToggleListener implements View.OnClickListener {
   public final InputView inputView;

   // Icon type 1 clears the text, type 2 toggles password visibility.
   @Override
   public final void onClick(View view) {
      switch (this.inputView.iconType) {
      case 1: {
         View itemView = this.inputView.itemView;
         j_2.d(itemView, "itemView");
         ((EditText) itemView.findViewById(R.id.editText)).setText("");
         return;
      }
      case 2: {
         View itemView = this.inputView.itemView;
         j_2.d(itemView, "itemView");
         ImageButton icon = (ImageButton) itemView.findViewById(R.id.cbIcon);
         j_2.d(icon, "itemView.cbIcon");
         View currentView = this.inputView.itemView;
         j_2.d(currentView, "itemView");
         ImageButton currentIcon = (ImageButton) currentView.findViewById(R.id.cbIcon);
         j_2.d(currentIcon, "itemView.cbIcon");
         // Both lookups return the same icon, so this inverts its activated flag; activated means
         // the password is shown.
         icon.setActivated(!currentIcon.isActivated());
         View editHolder = this.inputView.itemView;
         j_2.d(editHolder, "itemView");
         EditText editText = (EditText) editHolder.findViewById(R.id.editText);
         j_2.d(editText, "itemView.editText");
         View toggledView = this.inputView.itemView;
         j_2.d(toggledView, "itemView");
         ImageButton toggledIcon = (ImageButton) toggledView.findViewById(R.id.cbIcon);
         j_2.d(toggledIcon, "itemView.cbIcon");
         // This is read after the flip: activated removes masking with a null method, and not
         // activated installs a fresh password mask.
         editText.setTransformationMethod(toggledIcon.isActivated() ? null : new PasswordTransformationMethod());
         View selectionHolder = this.inputView.itemView;
         j_2.d(selectionHolder, "itemView");
         EditText selectionText = (EditText) selectionHolder.findViewById(R.id.editText);
         View lengthHolder = this.inputView.itemView;
         j_2.d(lengthHolder, "itemView");
         // Puts the cursor after the last character, for example at offset 8 for an 8-character
         // password, so typing continues at the end after the mask changes.
         selectionText.setSelection(((EditText) lengthHolder.findViewById(R.id.editText)).length());
         return;
      }
      default:
      }
   }

   public PasswordToggleListener(InputView inputView) {
      this.inputView = inputView;
   }
}
