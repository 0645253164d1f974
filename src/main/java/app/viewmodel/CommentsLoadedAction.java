/*
 * Success callback for a ResultsViewModel load: clears its loading flag, then publishes the
 * received list as it is to itemsState; a null list throws before either step.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class CommentsLoadedAction extends Lambda<Unit> implements Function1<List, Unit> {
	public final ResultsViewModel viewModel;

	public CommentsLoadedAction(ResultsViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	public Unit invoke(List comments) {
		Intrinsics.checkNotNullParameter(comments, "comments");
		this.viewModel.getLoading().setValue(false);
		this.viewModel.itemsState.setValue(comments);
		return Unit.INSTANCE;
	}
}
