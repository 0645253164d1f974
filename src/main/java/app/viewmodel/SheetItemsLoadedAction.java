/*
 * Success callback for the favorites request from CategoryViewModel.syncIfLoggedIn: clears
 * syncing, gives sheetItems a new list, and when favorites arrived adds a heading Category
 * followed by them.
 */
package app.viewmodel;

import app.model.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

public final class SheetItemsLoadedAction extends Lambda<Unit> implements Function1<List<? extends Category>, Unit> {
   public final CategoryViewModel viewModel;

   public SheetItemsLoadedAction(CategoryViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Unit invoke(List<? extends Category> favorites) {
      Intrinsics.checkNotNullParameter(favorites, "it");
      this.viewModel.getSyncing().setValue(false);
      this.viewModel.sheetItems = new ArrayList<>();
      if (!favorites.isEmpty()) {
         List<Category> items = this.viewModel.sheetItems;
         if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sheetItems");
         }

         // The heading row goes in only when at least one favorite exists, so an empty result adds
         // no heading.
         items.add(new Category(0L, "دسته های محبوب من", "", false, false, null, 56));
         items = this.viewModel.sheetItems;
         if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sheetItems");
         }

         items.addAll(favorites);
      }

      // Runs for an empty result too, so the full sheet still loads, and sheetItems is then an
      // empty list, not null.
      this.viewModel.loadSheetItems();
      return Unit.INSTANCE;
   }
}
