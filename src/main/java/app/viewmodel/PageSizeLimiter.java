package app.viewmodel;

import app.model.Comment;
import java.util.List;

/**
 * For ManageViewModel: hasItems gets false, then at most the first 10 entries are passed to
 * categories.
 */
public final class PageSizeLimiter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ManageViewModel viewModel;

   public PageSizeLimiter(ManageViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      List list = (List) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
      this.viewModel.getHasItems().setValue(false);
      androidx.lifecycle.MutableLiveData<List<Comment>> categories;
      // At most 10 items are shown; the saving flag marks that there are more
      if (list.size() > 10) {
         ((androidx.lifecycle.MutableLiveData)this.viewModel.savingLazy.getValue()).setValue(true);
         categories = this.viewModel.categories;
         // Example: 14 entries pass on entries 0 to 9, while exactly 10 skips this branch. subList
         // is a view backed by the incoming list.
         list = list.subList(0, 10);
      } else {
         categories = this.viewModel.categories;
      }

      categories.setValue(list);
      return kotlin.Unit.INSTANCE;
   }
}
