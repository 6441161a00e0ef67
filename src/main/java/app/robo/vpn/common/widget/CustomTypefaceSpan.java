/*
 * Span that both draws and measures text with a given Typeface. It uses the same routine for both,
 * so the measured width matches the drawn text.
 */
package app.robo.vpn.common.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(final String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    /**
     * fake holds the style bits that the paint's current font has and tf lacks, and only those are
     * simulated. Example: old font BOLD|ITALIC (3) and tf NORMAL (0) give fake 3, so fake bold is
     * turned on and the text is skewed by -0.25. A null old typeface counts as style 0, so nothing
     * is simulated.
     */
    public static void applyTypeface(final Paint paint, final Typeface tf) {
        final Typeface old = paint.getTypeface();
        final int oldStyle = old == null ? 0 : old.getStyle();
        final int fake = oldStyle & (~tf.getStyle());

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyTypeface(tp, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
