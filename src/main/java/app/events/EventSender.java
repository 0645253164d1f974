/*
 * A screen implements both methods; showError takes resource ids, so the screen resolves the texts
 * itself.
 */
package app.events;

/**
 * Receives the events a view model sends to its screen: a titled message given as two string
 * resource ids, or a plain message text.
 */
public interface EventSender {

    void showError(int titleRes, int msgRes);

    void showMessage(String message);
}
