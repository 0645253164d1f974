/*
 * Takes a message string and returns Unit. It sets DashboardViewModel's saving flag to false, then
 * posts a DashboardSaveMessageEvent built from the message on events.
 */
package app.viewmodel;

/**
 * Message handler for DashboardViewModel: saving gets false, then the message goes to events as
 * a DashboardSaveMessageEvent.
 */
public final class DashboardSaveErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final DashboardViewModel viewModel;

   public DashboardSaveErrorAction(DashboardViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      // An argument of another type throws ClassCastException here. A null passes the cast and is
      // rejected by the next line before saving changes.
      String message = (String) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      // Saving is cleared before the event, so it already reads false when the message is handled.
      this.viewModel.getSaving().setValue(false);
      this.viewModel.events.setValue(new DashboardSaveMessageEvent(message));
      return kotlin.Unit.INSTANCE;
   }
}
