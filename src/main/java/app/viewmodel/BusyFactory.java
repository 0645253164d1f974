/*
 * Supplies a new MutableLiveData holding false on each invoke; CategoryViewModel hands the shared
 * INSTANCE to LazyKt.lazy so its busy flag is built on first access.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BusyFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
   public static final BusyFactory INSTANCE = new BusyFactory();

   public BusyFactory() {
      super(0);
   }

   public final MutableLiveData<Boolean> invoke() {
      return new MutableLiveData<>(false);
   }
}
