/*
 * A RelativeLayout that inflates its own layout into itself and wires both buttons in the
 * constructor, so the two handler fields can be set at any time after construction.
 */
package app.robo.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.common.widget.listeners.FunctionClickListener;
import app.common.widget.listeners.LeftClickHandler;
import app.common.widget.listeners.RightClickHandler;
import app.robo.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bar with a left (back) and a right button; their handlers are read on each click.
 */
public final class AuthToolbar extends RelativeLayout {
    /**
     * The left handler returns a Boolean, the right one Unit; each is looked up through this
     * toolbar when its button is clicked.
     */
    public Function0<Boolean> onBtnLeftClicked;
    public Function0<Unit> onBtnRightClicked;

    public AuthToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before the findViewById calls, which would otherwise find no buttons and throw
        // on setOnClickListener.
        View.inflate(context, R.layout.view_auth_toolbar, this);
        findViewById(R.id.btnLeft).setOnClickListener(new FunctionClickListener(new LeftClickHandler(this)));
        findViewById(R.id.btnRight).setOnClickListener(new FunctionClickListener(new RightClickHandler(this)));
    }
}
