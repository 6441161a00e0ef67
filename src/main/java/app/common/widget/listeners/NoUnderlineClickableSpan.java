/*
 * Clickable span whose subclasses supply the click action; drawing only turns the underline off
 * and skips the superclass, so no link color is applied.
 */
package app.common.widget.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import j.n.b.j_2;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
   @Override
   public void updateDrawState(TextPaint ds) {
      j_2.e(ds, "ds");
      ds.setUnderlineText(false);
   }
}
