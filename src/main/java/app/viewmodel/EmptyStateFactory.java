/*
 * Creates a new MutableLiveData set to false on each invoke; CategoryViewModel uses INSTANCE with
 * LazyKt.lazy for emptyFlag, which the page success handler sets to true.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
   public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

   public EmptyStateFactory() {
      super(0);
   }

   public final MutableLiveData<Boolean> invoke() {
      return new MutableLiveData<>(false);
   }
}
