package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.SearchActivity;

/**
 * Shows messages on the search activity. showMessage takes two string resource ids, title first,
 * then message.
 */
public final class SearchMessenger implements EventSender {
    public final SearchActivity activity;

    public SearchMessenger(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void showError(int i10, int i11) {
        this.activity.showErrorMessage(this.activity.getString(i10), this.activity.getString(i11));
    }

    @Override
    public void showMessage(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.activity.showErrorMessage(null, str);
    }
}
