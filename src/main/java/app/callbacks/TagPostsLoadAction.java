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
      // Only start loading when no load is already running
      if (!viewModel.loading) {
         // The button reload passes Boolean.TRUE, but this path does not. It does nothing while
         // loading is set.
         TagListViewModel.loadPosts(viewModel, null, null, 3);
      }
      return kotlin.Unit.INSTANCE;
   }
}
