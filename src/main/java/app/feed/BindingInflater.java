package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater {
    /**
     * parent is used twice: once for its context and once as the inflate root. msgParent and
     * msgInflate go only to Intrinsics.checkNotNullParameter and Intrinsics.checkNotNullExpressionValue.
     */
    public static final ViewDataBinding inflate(ViewGroup parent, String msgParent, int layoutRes, ViewGroup parent2, boolean attachToParent, String msgInflate) {
        Intrinsics.checkNotNullParameter(parent, msgParent);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent2, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, msgInflate);
        return inflate;
    }
}
