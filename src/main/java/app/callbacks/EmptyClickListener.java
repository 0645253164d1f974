/*
 * Listener whose onClick ignores every click; the static instance can be reused wherever a no-op
 * listener is required.
 */
package app.callbacks;

import android.view.View;

// Click listener that does nothing.
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
