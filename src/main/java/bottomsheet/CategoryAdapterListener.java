/*
 * Bridges CategoryAdapter callbacks to a CategorySheetDialog: clicks go straight to the sheet's
 * callback, and toggles are deferred.
 */
package bottomsheet;

import android.os.Handler;
import android.view.View;

import app.feed.CategoryAdapter;

import kotlin.jvm.functions.Function1;

public final class CategoryAdapterListener implements CategoryAdapter.CategoryClickListener {
    public final CategorySheetDialog sheet;

    public CategoryAdapterListener(CategorySheetDialog categorySheetDialog) {
        this.sheet = categorySheetDialog;
    }

    @Override // app.feed.CategoryAdapter.CategoryClickListener
    public void onCategoryClick(long categoryId) {
        // A null callback makes the click a no-op; categoryId is boxed to Long for the call.
        Function1<Long, kotlin.Unit> onCategoryClicked = this.sheet.onCategoryClicked;
        if (onCategoryClicked != null) {
            onCategoryClicked.invoke(categoryId);
        }
    }

    @Override // app.feed.CategoryAdapter.CategoryClickListener
    public void onCategoryToggle(long categoryId, boolean selected, View view) {
        // The CategoryToggleRunnable carries the id, new state and view, and runs 100 ms later on
        // the calling thread's Looper.
        new Handler().postDelayed(new CategoryToggleRunnable(this.sheet, categoryId, selected, view), 100L);
    }
}
