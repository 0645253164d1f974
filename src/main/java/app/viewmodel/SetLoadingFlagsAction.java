package app.viewmodel;

import app.prefs.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Update-checked is set false before syncing is set true, so observers of both see that order.
 */
public final class SetLoadingFlagsAction extends Lambda implements Function0 {

	public final HomeViewModel owner;

	@Override
	public final Object invoke() {
		this.owner.getUpdateChecked().setValue(Boolean.FALSE);
		// The sheet is due only when the answer names a newer version than the one installed.
		SessionStore store = SessionStore.INSTANCE;
		if (store.getInt("LATEST_VERSION", 0) > store.getInt("VERSION", 0)) {
			this.owner.getSyncing().setValue(Boolean.TRUE);
		}
		return Unit.INSTANCE;
	}

	public SetLoadingFlagsAction(HomeViewModel owner) {
		super(0);
		this.owner = owner;
	}
}
