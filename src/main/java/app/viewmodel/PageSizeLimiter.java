package app.viewmodel;

import app.model.Comment;
import java.util.List;

/**
 * For ManageViewModel: loadingComments gets false, then at most the first 10 entries are passed to
 * comments.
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
      this.viewModel.getLoadingComments().setValue(false);
      androidx.lifecycle.MutableLiveData<List<Comment>> comments;
      // At most 10 items are shown; the moreComments flag marks that there are more
      if (list.size() > 10) {
         ((androidx.lifecycle.MutableLiveData)this.viewModel.moreCommentsLazy.getValue()).setValue(true);
         comments = this.viewModel.comments;
         // Example: 14 entries pass on entries 0 to 9, while exactly 10 skips this branch. subList
         // is a view backed by the incoming list.
         list = list.subList(0, 10);
      } else {
         comments = this.viewModel.comments;
      }

      comments.setValue(list);
      return kotlin.Unit.INSTANCE;
   }
}
