package app.base

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Holds no value in the code shown; nothing here reads or writes it.
 */
object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Dispatcher on the main looper with an async handler; null when it cannot be created.
        val mainDispatcher: HandlerDispatcher? = runCatching {
            HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
    }

    /**
     * Creates a Handler instance.
     *
     * See [Handler.createAsync].
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        } else {
            // On API 28 and later, Handler.createAsync is looked up by reflection and called
            // statically with a null receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(Looper::class.java)).invoke(null, *arrayOf<Any>(looper)) as Handler
            }
            val constructor: Constructor<Handler>
            try {
                // Before API 28, the hidden (Looper, Callback, boolean) constructor with true
                // creates an async handler, whose messages are not held back by sync barriers.
                constructor = Handler::class.java.getDeclaredConstructor(*arrayOf<Class<*>>(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE))
            } catch (e1: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                return Handler(looper)
            }
            return constructor.newInstance(*arrayOf<Any?>(looper, null, true))
        }
    }
}
