/*
 * Starting value for PagingViewModel's loading flag: false, so the first loadNextPage call, made
 * by the constructor, is not blocked.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagingLoadingInit extends Lambda implements Function0 {

	public static final PagingLoadingInit INSTANCE = new PagingLoadingInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public PagingLoadingInit() {
		super(0);
	}
}
