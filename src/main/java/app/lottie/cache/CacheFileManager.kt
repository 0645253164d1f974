/*
 * Wraps a single target object chosen by the constructor used. Each instance method casts target
 * to the type it needs, so it works only on an instance built with a matching target and otherwise
 * throws ClassCastException. The methods manage the network cache directory and write downloaded
 * streams into it, parse settings by version, remove a route from a set, delegate a condition
 * check, finish a bind request and log error events.
 */
package app.lottie.cache

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import app.env.CallEnvironment
import app.inputs.ConditionInput
import app.lottie.ContextCacheDirProvider
import app.measurement.MeasurementEventListener
import app.measurement.MeasurementLogger
import app.messaging.BindingConnection
import app.messaging.ServiceBinder
import app.net.Route
import app.registry.Registry
import app.rules.Condition
import app.service.ServiceHandle
import app.settings.SettingsData
import app.tasks.CompletionListener
import app.tasks.PendingTask
import app.transforms.DefaultSettingsTransform
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects

// Holds the object this instance works on; its type depends on the constructor used.
open class CacheFileManager : Condition, MeasurementEventListener, CompletionListener {

    @JvmField
    var target: Any? = null

    /**
     * Kinds 5, 7 and 13 give an ArrayList, a HashMap and a LinkedHashSet; any other value except 9
     * gives an ArrayDeque. Of these, only the LinkedHashSet passes the MutableSet cast in
     * removeRoute.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> target = ArrayList<Any?>()
            7 -> target = HashMap<Any?, Any?>()
            // Kind 9 leaves the target unset.
            9 -> {}
            13 -> target = LinkedHashSet<Any?>()
            else -> target = ArrayDeque<Any?>()
        }
    }

    constructor(context: Context) {
        // Stores the default Display of the window manager.
        target = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    constructor(target: Function2<*, *, *>) {
        this.target = target
    }

    constructor(target: Condition) {
        this.target = target
    }

    constructor(target: Registry) {
        this.target = target
    }

    constructor(target: BindingConnection.BindRequest) {
        this.target = target
    }

    constructor(target: MeasurementLogger) {
        this.target = target
    }

    constructor(target: CacheDirProvider) {
        this.target = target
    }

    constructor(target: CallEnvironment) {
        this.target = target
    }

    constructor(target: ServiceHandle) {
        this.target = target
    }

    override fun onComplete(task: PendingTask?) {
        val request = target as BindingConnection.BindRequest
        val state = ServiceBinder.state
        request.finish()
    }

    /**
     * An empty or null origin logs an "_err" event with origin "auto" and the given params.
     */
    override fun onEvent(origin: String?, name: String?, params: Bundle?) {
        if (!TextUtils.isEmpty(origin)) {
            Objects.requireNonNull(target as MeasurementLogger)
            com.google.android.gms.measurement.internal.d_2.j()
            throw NullPointerException()
        }
        (target as MeasurementLogger).logEvent("auto", "_err", params)
    }

    fun networkCacheDir(): File {
        val provider = target as ContextCacheDirProvider
        var networkCacheDir = File(provider.context.cacheDir, "lottie_network_cache")

        // A plain file with the directory's name is deleted first so that mkdirs can create the
        // directory in its place; this runs on every write.
        if (networkCacheDir.isFile) {
            networkCacheDir.delete()
        }
        if (!networkCacheDir.exists()) {
            networkCacheDir.mkdirs()
        }

        return networkCacheDir
    }

    @Throws(JSONException::class)
    fun parseSettings(settings: JSONObject): SettingsData? {

        // A missing settings_version key throws JSONException; version 3 uses SettingsV3Transform
        // and every other version uses DefaultSettingsTransform, both given the CallEnvironment
        // target.
        return (when (settings.getInt("settings_version")) {
            3 -> SettingsV3Transform(13).parse(target as CallEnvironment, settings)
            else -> DefaultSettingsTransform(4).parse(target as CallEnvironment, settings)
        })
    }

    /**
     * Synchronized on this instance, so removals through the same manager do not overlap.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as MutableSet<Any?>).remove(route)
    }

    override fun isMet(input: ConditionInput?): Boolean {
        return (target as Condition).isMet(input)
    }

    @Throws(IOException::class)
    fun writeToCache(url: String, inputStream: InputStream, extension: FileExtension?): File {
        val fileName: String = buildCacheFileName(url, extension, true)
        val file = File(networkCacheDir(), fileName)
        // The nested finally blocks close the output stream and then the input stream, even when
        // reading or writing throws; an existing file with the same name is overwritten.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var read = inputStream.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }


        return file
    }

    companion object {
        // File name from the URL's word characters plus the extension; temporary files get ".temp" before it.
        @JvmStatic
        fun buildCacheFileName(url: String, extension: FileExtension?, tempFile: Boolean): String {
            val sb = StringBuilder("lottie_cache_")
            sb.append(url.replace("\\W+".toRegex(), ""))
            if (tempFile) {
                // A null extension throws NullPointerException here.
                sb.append(".temp").append(extension!!.extension)
            } else {
                sb.append(extension!!.extension)
            }
            return sb.toString()
        }
    }
}
