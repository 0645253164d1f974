/*
 * Starting value for TagListViewModel's error flag: a new MutableLiveData at false until loadPosts
 * sets it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagListErrorInit extends Lambda implements Function0 {

	public static final TagListErrorInit INSTANCE = new TagListErrorInit();

	@Override
	public final Object invoke() {
		return new MutableLiveData<>(Boolean.FALSE);
	}

	public TagListErrorInit() {
		super(0);
	}
}
