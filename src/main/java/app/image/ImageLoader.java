/*
 * Every caller shares one static entry point, load. Two pool threads fetch and decode, the
 * main-thread handler applies the results, and LATEST records each view's newest url so that late
 * results for a reused view are dropped.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the placeholder at once, then fetches the picture off the main thread and shows it,
 * unless the view has been given another url meanwhile. A missing url or a failed fetch leaves the
 * placeholder.
 */
public final class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // The url each view was last given, read and written on the main thread only.
    private static final Map<ImageView, String> LATEST = new WeakHashMap<>();

    public static void load(final ImageView imageView, final String url, int placeholderRes) {
        imageView.setImageResource(placeholderRes);
        // Recording the url before the empty check means a view given "a" and then null drops the
        // "a" result when it arrives.
        LATEST.put(imageView, url);
        if (url == null || url.isEmpty()) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // A bad url or an error status throws into the catch, and undecodable data decodes
                // to null.
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                // The placeholder stays.
            }
            final Bitmap loaded = bitmap;
            MAIN.post(() -> {
                // If a view was given "a" and then "b", the "a" result finds "b" in LATEST and is
                // discarded.
                if (loaded != null && url.equals(LATEST.get(imageView))) {
                    imageView.setImageBitmap(loaded);
                }
            });
        });
    }
}
