package app.callbacks;

import app.viewmodel.TagListViewModel;

import studio.zaldafen.karotech.activities.TagPostsActivity;

public final class TagPostsLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final TagPostsActivity activity;

   public TagPostsLoadAction(TagPostsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      TagListViewModel viewModel = this.activity.getViewModel();
      // Only load more until a short page has marked the last one
      if (!viewModel.endReached) {
         // The button reload passes Boolean.TRUE, but this path does not. It does nothing while
         // endReached is set.
         TagListViewModel.loadPosts(viewModel, null, null, 3);
      }
      return kotlin.Unit.INSTANCE;
   }
}
