/*
 * Handles an error message for a DashboardViewModel: it clears the busy flag first, then queues a
 * DialogMessageEvent carrying the text, so busy is already false when the dialog event is sent.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {

	public final DashboardViewModel owner;

	@Override
	public final Object invoke(Object m) {
		String message = (String)m;
		Intrinsics.checkNotNullParameter(message, "message");
		this.owner.getBusy().setValue(Boolean.FALSE);
		this.owner.events.send(new DialogMessageEvent(message));
		return Unit.INSTANCE;
	}

	public ErrorMessageHandler(DashboardViewModel owner) {
		super(1);
		this.owner = owner;
	}
}
