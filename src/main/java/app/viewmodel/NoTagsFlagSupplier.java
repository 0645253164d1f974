/*
 * Backs SinglePostViewModel's noTagsFlag, created on first access; it stays false until a load
 * returns no tags, at which point loadPost sets it true.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for noTagsFlag. It yields a new LiveData holding false.
 */
public final class NoTagsFlagSupplier extends Lambda implements Function0 {

    public static final NoTagsFlagSupplier INSTANCE = new NoTagsFlagSupplier();

    public NoTagsFlagSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<Boolean>(false);
    }
}
