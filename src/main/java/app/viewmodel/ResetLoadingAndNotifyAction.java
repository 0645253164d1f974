/*
 * Failure action for DashboardViewModel: it first sets busy to false, then sends the shared
 * ConnectionErrorNotice, so the screen is no longer busy when the error shows.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetLoadingAndNotifyAction extends Lambda implements Function0 {

	public final DashboardViewModel owner;

	@Override
	public final Object invoke() {
		this.owner.getBusy().setValue(Boolean.FALSE);
		this.owner.events.send(ConnectionErrorNotice.INSTANCE);
		return Unit.INSTANCE;
	}

	public ResetLoadingAndNotifyAction(DashboardViewModel owner) {
		super(0);
		this.owner = owner;
	}
}
