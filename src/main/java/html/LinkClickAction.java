/*
 * Opens a link from text: when invoked, it reads the span's address and passes it to a LinkOpener.
 */
package html;

import android.text.style.URLSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import links.LinkOpener;

/** The tap on a link in a post's text: opens the link's address. */
public final class LinkClickAction extends Lambda<Unit> implements Function0<Unit> {

    public final LinkOpener opener;

    public final URLSpan span;

    public LinkClickAction(LinkOpener opener, URLSpan span) {
        super(0);
        this.opener = opener;
        this.span = span;
    }

    @Override
    public Unit invoke() {
        // The URL is read from the span at tap time, not when the action is built.
        opener.open(span.getURL());
        return Unit.INSTANCE;
    }
}
