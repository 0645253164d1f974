package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import i2.g_2;

public final class BindingInflater {
    /**
     * parent is used twice: once for its context and once as the inflate root. msgParent and
     * msgInflate go only to g_2.m and g_2.l.
     */
    public static final ViewDataBinding inflate(ViewGroup parent, String msgParent, int layoutRes, ViewGroup parent2, boolean attachToParent, String msgInflate) {
        g_2.m(parent, msgParent);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent2, attachToParent);
        g_2.l(inflate, msgInflate);
        return inflate;
    }
}
