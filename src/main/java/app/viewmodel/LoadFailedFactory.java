/*
 * Typed Function0 that returns a new MutableLiveData<Boolean> holding false. INSTANCE holds no
 * state, so each call gives its owner a separate holder.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for loadFailed; the value starts as false on first access.
 */
public final class LoadFailedFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
   public static final LoadFailedFactory INSTANCE = new LoadFailedFactory();

   public LoadFailedFactory() {
      super(0);
   }

   public final MutableLiveData<Boolean> invoke() {
      // The typed return lets a lazy built from this factory yield MutableLiveData<Boolean> with
      // no cast.
      return new MutableLiveData<>(false);
   }
}
