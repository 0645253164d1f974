/*
 * A clickable span for text that runs its Function0 when tapped. It also stores the url next to
 * the action.
 */
package html;

import android.view.View;
import android.text.style.ClickableSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A link in a post's text that runs its action when tapped. */
public final class ClickableUrlSpan extends ClickableSpan {

    public final String url;

    public final Function0<Unit> onClick;

    public ClickableUrlSpan(String url, Function0<Unit> onClick) {
        this.url = url;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        // The action is called with no arguments, so whatever it opens must already be held inside
        // it.
        onClick.invoke();
    }
}
