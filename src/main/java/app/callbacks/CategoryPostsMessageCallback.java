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
        String string = categoryPostsActivity.getString(title);
        String string2 = this.activity.getString(message);
        categoryPostsActivity.showErrorMessage(string, string2);
    }

    @Override
    public void showMessage(String message) {
        activity.showErrorMessage(null, message);
    }
}
