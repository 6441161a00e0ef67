package app.robo.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Message strip that stays hidden until a message is shown.
 */
public final class SnackBarView extends TextView {
    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing here hides it again. Once shown, it stays visible with the latest message.
     */
    public final void showMessage(String message) {
        setText(message);
        setVisibility(VISIBLE);
    }
}
