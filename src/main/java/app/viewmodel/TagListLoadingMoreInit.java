/*
 * Starting value for the flag that guards tag entry requests: false, so the first non-empty-query
 * loadPosts call is not blocked.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagListLoadingMoreInit extends Lambda implements Function0 {

	public static final TagListLoadingMoreInit INSTANCE = new TagListLoadingMoreInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public TagListLoadingMoreInit() {
		super(0);
	}
}
