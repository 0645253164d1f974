package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.model.Source;
import studio.zaldafen.karotech.activities.SinglePostActivity;

public final class SinglePostLinkClickHandler extends ib.j_2 implements hb.p_2 {
    public final SinglePostActivity activity;

    public SinglePostLinkClickHandler(SinglePostActivity singlePostActivity) {
        super(2);
        this.activity = singlePostActivity;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Activity activity = this.activity;
        SinglePostActivity singlePostActivity = this.activity;
        List<Source> sources = singlePostActivity.getViewModel().sources.d();
        String str = null;
        if (sources != null) {
            Source source = sources.get(intValue);
            if (source != null) {
                str = source.url;
            }
        }
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        return xa.l_2.a;
    }
}
