package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton, but each invoke returns a new LiveData starting false.
 */
public final class TagListSubmittingInit extends Lambda implements Function0 {

	public static final TagListSubmittingInit INSTANCE = new TagListSubmittingInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public TagListSubmittingInit() {
		super(0);
	}
}
