/*
 * Failure action for GoogleLoginViewModel: it clears the signing-in flag, then queues
 * ConnectionErrorEvent so the EventSender shows the connection error title and subtitle.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowConnectionErrorAction extends Lambda implements Function0 {

	public final GoogleLoginViewModel owner;

	@Override
	public final Object invoke() {
		this.owner.getSigningIn().setValue(Boolean.FALSE);
		this.owner.events.send(ConnectionErrorEvent.INSTANCE);
		return Unit.INSTANCE;
	}

	public ShowConnectionErrorAction(GoogleLoginViewModel owner) {
		super(0);
		this.owner = owner;
	}
}
