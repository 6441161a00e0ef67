/*
 * A DialogFragment that keeps its title, message and button text in plain fields and reads them
 * only when onCreateDialog builds the AlertDialog, so the setters must run before the dialog is
 * created.
 */
package app.vpn.client.common.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog with a title, a message and one button; the button runs buttonAction, if any, and closes.
 */
public final class MessageDialog extends DialogFragment {
    private String title;
    private String message;
    private String buttonText;
    /**
     * Read when the button is clicked, not when the dialog is built, so it can be set or replaced
     * while the dialog is showing.
     */
    public Function0<Unit> buttonAction;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    // A null action is skipped; the AlertDialog closes itself after its positive
                    // button either way.
                    if (buttonAction != null) {
                        buttonAction.invoke();
                    }
                }).create();
    }
}
