package app.common.widget.listeners;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * The same spacing is applied to drawing and measuring, so laid-out widths match the drawn text.
 */
public class LetterSpacingSpan extends MetricAffectingSpan {

    public float letterSpacing;

    /**
     * Constructor to set the letter spacing.
     *
     * @param letterSpacing The amount of space to be added between letters.
     */
    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Spacing is in ems, for example 0.1 adds a tenth of the text size per letter.
        textPaint.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(letterSpacing);
    }
}
