/*
 * Draws a quoted block in styled text by acting as two span types. As a leading-margin span it
 * reserves room at each line's start and paints a stripe there. As a line-background span it fills
 * each line behind the text.
 */
package html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;

/**
 * A block quote in a post's text: the lines get a background colour and a stripe at their leading
 * edge, with a gap between the stripe and the text.
 */
public final class QuoteBlockSpan implements LeadingMarginSpan, LineBackgroundSpan {

    public final int backgroundColor;

    public final int stripeColor;

    public final float gap;

    public final float stripeWidth;

    public QuoteBlockSpan(int backgroundColor, int stripeColor, float gap, float stripeWidth) {
        this.backgroundColor = backgroundColor;
        this.stripeColor = stripeColor;
        this.gap = gap;
        this.stripeWidth = stripeWidth;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Every line, first or not, gets the same margin, and the cast cuts off any fraction: a
        // stripe of 4.5 and a gap of 8.0 give 12.
        return (int) (stripeWidth + gap);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline,
            int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The paint is shared with the text drawing, so its style and colour are saved here and
        // restored after the stripe.
        Paint.Style style = p.getStyle();
        int color = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(stripeColor);
        // dir is -1 for right-to-left text, whose leading edge is at x on the right
        float edge = x + dir * stripeWidth;
        // min and max put the rectangle's edges in order whichever way the text runs.
        c.drawRect(Math.min(x, edge), top, Math.max(x, edge), bottom, p);
        p.setStyle(style);
        p.setColor(color);
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline,
            int bottom, CharSequence text, int start, int end, int lineNumber) {
        int color = p.getColor();
        p.setColor(backgroundColor);
        // The fill spans the line's full left-to-right width, including the margin, so it sits
        // behind the stripe, which is drawn over it.
        c.drawRect(left, top, right, bottom, p);
        // The text paint's colour is restored so the text itself is drawn in its own colour.
        p.setColor(color);
    }
}
