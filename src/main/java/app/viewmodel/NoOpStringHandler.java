/*
 * String callback that only checks its argument is non-null and does nothing else; the one shared
 * INSTANCE suits any place that needs a message handler but ignores the text.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringHandler extends Lambda implements Function1 {

	public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

	@Override
	public final Object invoke(Object m) {
		String it = (String)m;
		Intrinsics.checkNotNullParameter(it, "it");
		return Unit.INSTANCE;
	}

	public NoOpStringHandler() {
		super(1);
	}
}
