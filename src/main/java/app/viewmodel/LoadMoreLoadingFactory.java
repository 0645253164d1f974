/*
 * Returns a new MutableLiveData holding false each call; CategoryViewModel makes loadMoreLoading
 * lazily from INSTANCE, and every page handler resets it to false.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadMoreLoadingFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
   public static final LoadMoreLoadingFactory INSTANCE = new LoadMoreLoadingFactory();

   public LoadMoreLoadingFactory() {
      super(0);
   }

   public final MutableLiveData<Boolean> invoke() {
      return new MutableLiveData<>(false);
   }
}
