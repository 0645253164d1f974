/*
 * Carries one message to an EventSender. When run, it passes the message it was built with to the
 * sender's showMessage.
 */
package app.viewmodel;

import app.events.EventSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the message given at construction and shows it as a plain message, without a title.
 */
public final class ViewedPostsMessageEvent extends Lambda implements Function1 {

	public final String message;

	@Override
	public final Object invoke(Object m) {
		EventSender $this$sendEvent = (EventSender)m;
		// A null sender fails here, before showMessage is reached.
		Intrinsics.checkNotNullParameter($this$sendEvent, "$this$sendEvent");
		// The message is read from the field at run time and is never copied or changed.
		$this$sendEvent.showMessage(this.message);
		return Unit.INSTANCE;
	}

	public ViewedPostsMessageEvent(String message) {
		super(1);
		this.message = message;
	}
}
