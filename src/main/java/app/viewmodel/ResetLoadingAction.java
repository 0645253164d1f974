/*
 * Failure action for HomeViewModel: it clears the login loading flag, then queues the shared
 * favourites-load connection error event, so loading is already off when the event is sent.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetLoadingAction extends Lambda implements Function0 {

	public final HomeViewModel owner;

	@Override
	public final Object invoke() {
		this.owner.getLoginLoading().setValue(Boolean.FALSE);
		this.owner.events.send(HomeFavoritesLoadConnectionErrorEvent.INSTANCE);
		return Unit.INSTANCE;
	}

	public ResetLoadingAction(HomeViewModel owner) {
		super(0);
		this.owner = owner;
	}
}
