package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh empty flag starting false.
 */
public final class TagListLoadingInit extends Lambda implements Function0 {

	public static final TagListLoadingInit INSTANCE = new TagListLoadingInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public TagListLoadingInit() {
		super(0);
	}
}
