/*
 * Supplies the starting value for a tag list's load-failed flag. It is a Kotlin zero-argument
 * function whose invoke returns a new MutableLiveData that holds false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton, but each invoke returns a new LiveData starting false.
 */
public final class TagListLoadFailedInit extends Lambda implements Function0 {

	/**
	 * The class has no state, so this one instance can serve every view model that needs the flag.
	 */
	public static final TagListLoadFailedInit INSTANCE = new TagListLoadFailedInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public TagListLoadFailedInit() {
		super(0);
	}
}
