/*
 * Takes a message string and returns Unit. It sets ActionViewModel's sending flag to false, then
 * posts a SendAlertEvent built from the message on events.
 */
package app.viewmodel;

/**
 * Message handler for ActionViewModel: sending gets false, then the message goes to events as a
 * SendAlertEvent.
 */
public final class InsertCommentErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ActionViewModel viewModel;

   public InsertCommentErrorAction(ActionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      // An argument of another type throws ClassCastException here. A null passes the cast and is
      // rejected by the next line before sending changes.
      String message = (String) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      // Sending is cleared before the alert is posted, so it already reads false when the alert is
      // handled.
      this.viewModel.getSending().setValue(false);
      this.viewModel.events.setValue(new SendAlertEvent(message));
      return kotlin.Unit.INSTANCE;
   }
}
