/*
 * Success callback for HomeViewModel's favorites load. It clears loginLoading and rebuilds items
 * as a new list holding a header followed by the loaded categories. It then calls loadItems.
 */
package app.viewmodel;

import app.model.Category;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesLoadedHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;
    public FavoritesLoadedHandler(HomeViewModel viewModelRef) {
        super(1);
        this.viewModel = viewModelRef;
    }

    @Override
    public final Object invoke(Object loadedItems) {
        Collection favoriteList = (List) loadedItems;
        Intrinsics.checkNotNullExpressionValue(favoriteList, "it");
        viewModel.getLoginLoading().setValue(false);
        // items is replaced rather than cleared, so favorites from an earlier load never remain.
        // When the result is empty, items stays an empty list with no header.
        viewModel.items = new ArrayList<>();
        if (!favoriteList.isEmpty()) {
            List<Category> items = viewModel.items;
            // Take three loaded favorites as an example: items ends up with four entries, the
            // header first and then the three in their loaded order.
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("items");
                throw null;
            }
            // Header entry shown above the favorite categories
            items.add(new Category(0L, "دسته های محبوب من", "", false, false, null, 56));
            List<Category> items2 = viewModel.items;
            if (items2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("items");
                throw null;
            }
            items2.addAll(favoriteList);
        }
        // loadItems runs for empty and non-empty results alike, always after items has been
        // rebuilt.
        viewModel.loadItems();
        return Unit.INSTANCE;
    }
}
