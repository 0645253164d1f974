/*
 * Event body for an EventChannel: run against an EventSender, it shows the connection error title
 * and subtitle resources. PagingViewModel sends the single stateless INSTANCE after a page request
 * fails, so one object serves every send.
 */
package app.viewmodel;

import app.events.EventSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.zaldafen.karotech.R;

public final class ConnectionErrorAlert extends Lambda implements Function1 {

	public static final ConnectionErrorAlert INSTANCE = new ConnectionErrorAlert();

	@Override
	public final Object invoke(Object m) {
		EventSender $this$sendEvent = (EventSender)m;
		Intrinsics.checkNotNullParameter($this$sendEvent, "$this$sendEvent");
		$this$sendEvent.showError(R.string.connection_error_title, R.string.connection_error_sub);
		return Unit.INSTANCE;
	}

	public ConnectionErrorAlert() {
		super(1);
	}
}
