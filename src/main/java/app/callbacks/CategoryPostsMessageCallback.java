/*
 * Passes view-model messages to the category posts screen: error title and message resource ids
 * are turned into text with the activity's getString before display, while plain messages are
 * shown as they are.
 */
package app.callbacks;

import app.events.EventSender;
import studio.zaldafen.karotech.activities.CategoryPostsActivity;

public final class CategoryPostsMessageCallback implements EventSender {
    public final CategoryPostsActivity activity;

    public CategoryPostsMessageCallback(CategoryPostsActivity categoryPostsActivity) {
        this.activity = categoryPostsActivity;
    }

    @Override
    public void showError(int title, int message) {
        CategoryPostsActivity categoryPostsActivity = this.activity;
        String titleText = categoryPostsActivity.getString(title);
        String messageText = this.activity.getString(message);
        categoryPostsActivity.showErrorMessage(titleText, messageText);
    }

    @Override
    public void showMessage(String message) {
        // A null title is passed because only message text is given here.
        activity.showErrorMessage(null, message);
    }
}
