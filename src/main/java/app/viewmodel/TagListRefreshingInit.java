/*
 * Starting value for the refresh indicator: false; loadPosts only sets it to true when it requests
 * page 1.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagListRefreshingInit extends Lambda implements Function0 {

	public static final TagListRefreshingInit INSTANCE = new TagListRefreshingInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public TagListRefreshingInit() {
		super(0);
	}
}
