/*
 * A shared Function0 that does nothing and returns Unit, for callback slots that need no action.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(0);
   }

   public final Unit invoke() {
      return Unit.INSTANCE;
   }
}
