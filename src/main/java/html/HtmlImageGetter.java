/*
 * Loads images for Html.fromHtml text in the background. getDrawable returns a RemoteImage
 * placeholder at once and starts a thread that downloads and decodes the source. A decoded bitmap
 * is posted back to the main thread, where show scales it, puts it into the placeholder and resets
 * the text. Resetting the text makes the TextView lay out again around the image's new size.
 */
package html;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Supplies the images of a post's HTML text. Each image is an empty drawable at first; its file is
 * fetched off the main thread and, once decoded, shown scaled to the text view's width, after which
 * the text is laid out again. An image that cannot be fetched stays empty.
 */
public final class HtmlImageGetter implements Html.ImageGetter {

    /**
     * One handler for the whole class; the fetch threads post here because the text view may only
     * be changed on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Resources resources;

    public final TextView view;

    public HtmlImageGetter(Resources resources, TextView view) {
        this.resources = resources;
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The placeholder is returned with empty bounds, so it takes no room until show gives it a
        // size.
        final RemoteImage image = new RemoteImage();
        // A new thread starts for each image, so several images in one text load in parallel.
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(source).openStream()) {
                // decodeStream returns null for data it cannot decode, and that image stays empty
                // just like one that failed to download.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // a missing or unreadable image stays empty
            }
            if (bitmap != null) {
                final Bitmap loaded = bitmap;
                MAIN.post(() -> show(image, loaded));
            }
        }).start();
        return image;
    }

    private void show(RemoteImage image, Bitmap bitmap) {
        // For example, a view 1080 px wide with 24 px padding on each side gives 1032. A 600 by
        // 400 bitmap then gets a height of round(400 × 1032 / 600) = 688.
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        // Before the view is laid out its width is 0, so the image keeps its own size.
        if (width <= 0) {
            width = bitmap.getWidth();
        }
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        Drawable drawable = new BitmapDrawable(resources, bitmap);
        // The inner drawable and the placeholder get the same bounds: the layout sizes the line
        // from the placeholder, and the placeholder's draw hands the drawing to inner.
        drawable.setBounds(0, 0, width, height);
        image.inner = drawable;
        image.setBounds(0, 0, width, height);
        // Setting the same text again makes the TextView measure and lay out anew, so the line
        // grows to the image's new height.
        view.setText(view.getText());
    }

    /** The drawable placed in the text: draws the fetched image once there is one. */
    private static final class RemoteImage extends Drawable {
        /**
         * Set only in show, on the main thread; while it is null, draw paints nothing.
         */
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        /**
         * Alpha and colour filters are ignored. getOpacity reports translucent because the
         * placeholder may draw nothing at all.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
