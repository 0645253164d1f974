package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater {
    /**
     * parent gives the context, root (the callers pass parent) the inflate root. msgParent and
     * msgInflate go only to Intrinsics.checkNotNullParameter and Intrinsics.checkNotNullExpressionValue.
     */
    public static final ViewDataBinding inflate(ViewGroup parent, String msgParent, int layoutRes, ViewGroup root, boolean attachToParent, String msgInflate) {
        Intrinsics.checkNotNullParameter(parent, msgParent);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, root, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, msgInflate);
        return binding;
    }
}
