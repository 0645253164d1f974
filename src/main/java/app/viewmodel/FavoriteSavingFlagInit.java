/*
 * Zero-argument factory that returns a new MutableLiveData<Boolean> holding FALSE, for a
 * favorite-saving flag.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Initial favorite-saving flag: FALSE until something sets it.
 */
public final class FavoriteSavingFlagInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final FavoriteSavingFlagInit INSTANCE = new FavoriteSavingFlagInit();

    public FavoriteSavingFlagInit() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A new holder on each call keeps the flag separate per owner, even though INSTANCE is
        // shared.
        return new MutableLiveData<>(Boolean.FALSE);
    }
}
