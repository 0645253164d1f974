package app.model;

import java.io.Serializable;

import android.support.v4.media.b_2;
import i2.g_2;

public final class Source implements Serializable {
    public String title;
    public String url;

    public Source(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source source = (Source) obj;
        // Compares title first, then url.
        if (!g_2.i(title, source.title)) {
            return false;
        }
        return g_2.i(url, source.url);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if title or url is null. Example: "t" (116) and "u" (117)
        // give 116*31+117 = 3713.
        return (title.hashCode() * 31) + url.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = b_2.a("Source(title=");
        sb.append(title);
        sb.append(", url=");
        sb.append(url);
        sb.append(')');
        return sb.toString();
    }
}
