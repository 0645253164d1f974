/*
 * Builds a new MutableLiveData set to false each time it is invoked; CategoryViewModel passes
 * INSTANCE to LazyKt.lazy, so categoryLoading exists only once first read.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryLoadingFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
   public static final CategoryLoadingFactory INSTANCE = new CategoryLoadingFactory();

   public CategoryLoadingFactory() {
      super(0);
   }

   public final MutableLiveData<Boolean> invoke() {
      return new MutableLiveData<>(false);
   }
}
