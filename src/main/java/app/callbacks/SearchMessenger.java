package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.SearchActivity;

/**
 * Shows messages on the search activity. showError takes two string resource ids, title first,
 * then message.
 */
public final class SearchMessenger implements EventSender {
    public final SearchActivity activity;

    public SearchMessenger(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void showError(int titleRes, int messageRes) {
        this.activity.showErrorMessage(this.activity.getString(titleRes), this.activity.getString(messageRes));
    }

    @Override
    public void showMessage(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.activity.showErrorMessage(null, message);
    }
}
