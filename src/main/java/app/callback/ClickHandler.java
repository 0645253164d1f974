/*
 * Adapts View.OnClickListener to a ClickCallback. Each instance holds one callback and a fixed
 * source id, and forwards every click with that id and the clicked view.
 */
package app.callback;

import android.view.View;

/**
 * The click listener a binding sets on a view: it hands the click to the binding with the source
 * id the binding gave it, so one binding can tell its clickable views apart.
 */
public final class ClickHandler implements View.OnClickListener {

    /** Receives the clicks of the views a binding set a ClickHandler on. */
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    private final ClickCallback listener;

    private final int sourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
