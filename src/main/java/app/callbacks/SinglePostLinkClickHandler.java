/*
 * Kotlin two-argument item callback that opens a clicked source link of the current post with an
 * ACTION_VIEW intent, so a browser or another app that handles the URL shows it.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.model.Source;
import studio.zaldafen.karotech.activities.SinglePostActivity;

public final class SinglePostLinkClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SinglePostActivity activity;

    public SinglePostLinkClickHandler(SinglePostActivity singlePostActivity) {
        super(2);
        this.activity = singlePostActivity;
    }

    @Override
    public Object invoke(Object position, Object view) {
        int index = ((Number) position).intValue();
        SinglePostActivity singlePostActivity = this.activity;
        // The clicked position indexes the sources list the view model holds now, so it must
        // follow the same order as the source adapter.
        List<Source> sources = singlePostActivity.getViewModel().sources.getValue();
        String url = null;
        if (sources != null) {
            Source source = sources.get(index);
            if (source != null) {
                url = source.url;
            }
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return kotlin.Unit.INSTANCE;
    }
}
