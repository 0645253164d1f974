/*
 * Lazy initializer for HomeViewModel's itemsLoading flag. It starts at FALSE, so the first
 * loadItems call passes its in-flight guard and sends the category request.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ItemsLoadingFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ItemsLoadingFlagInit INSTANCE = new ItemsLoadingFlagInit();

    public ItemsLoadingFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
