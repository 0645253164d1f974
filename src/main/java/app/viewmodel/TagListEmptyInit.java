/*
 * Supplies the starting value for a tag list's empty flag. It is a Kotlin zero-argument function
 * whose invoke builds a MutableLiveData that holds false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. Each invoke gives a fresh empty flag starting false.
 */
public final class TagListEmptyInit extends Lambda implements Function0 {

	public static final TagListEmptyInit INSTANCE = new TagListEmptyInit();

	@Override
	public final Object invoke() {
		// A new LiveData is built on every call, so two flags made from this never share a value
		// or observers.
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public TagListEmptyInit() {
		super(0);
	}
}
