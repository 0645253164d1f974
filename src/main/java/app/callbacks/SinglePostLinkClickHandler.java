package app.callbacks;

import android.app.Activity;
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
    public Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Activity activity = this.activity;
        SinglePostActivity singlePostActivity = this.activity;
        List<Source> sources = singlePostActivity.getViewModel().sources.getValue();
        String str = null;
        if (sources != null) {
            Source source = sources.get(intValue);
            if (source != null) {
                str = source.url;
            }
        }
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        return kotlin.Unit.INSTANCE;
    }
}
