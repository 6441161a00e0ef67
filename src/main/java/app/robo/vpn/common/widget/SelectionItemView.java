package app.robo.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.robo.vpn.R;

/**
 * A selectable list row: flag, title, description and an end mark; its background shows the
 * selection.
 */
public final class SelectionItemView extends LinearLayout {

    /**
     * Each setter looks up its child on every call, so the layout must contain ivFlag, tvTitle,
     * tvDescription and ivEndAction.
     */
    public SelectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setFlag(int resId) {
        // -1 means no flag is known: the row shows no image.
        ((ImageView) findViewById(R.id.ivFlag)).setImageResource(resId == -1 ? 0 : resId);
    }

    public final void setTitle(String title) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
    }

    public final void setDescription(String description) {
        ((TextView) findViewById(R.id.tvDescription)).setText(description);
    }

    public final void setEndAction(int endAction) {
        // 1 shows the premium mark; anything else hides it.
        findViewById(R.id.ivEndAction).setVisibility(endAction == 1 ? VISIBLE : GONE);
    }
}
