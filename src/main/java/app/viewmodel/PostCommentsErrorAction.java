/*
 * Takes the message as Object and casts it to String; a null message throws before loading
 * changes. loading is cleared first, so observers read false by the time the event arrives.
 */
package app.viewmodel;

/**
 * Message handler for ResultsViewModel: loading gets false, then the message goes to events as a
 * PostCommentsMessageEvent.
 */
public final class PostCommentsErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ResultsViewModel viewModel;

   public PostCommentsErrorAction(ResultsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      String message = (String) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      this.viewModel.getLoading().setValue(false);
      this.viewModel.events.setValue(new PostCommentsMessageEvent(message));
      return kotlin.Unit.INSTANCE;
   }
}
