/*
 * Renders a search result line by formatting title and subtitle with the search_result_args string
 * resource and setting the result on resultText; on the first pass it also calls setPersianDigits
 * on that view. Both values are plain fields, so nothing is observed. Each setter marks its own
 * bit and requests a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;

import studio.zaldafen.karotech.R;

public class SearchResultBindingImpl extends AbstractSearchResultBinding  {

    public SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With one view and no id map, mapBindings returns the root at index 0, so resultText is
        // the layout's root view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.resultText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered, so no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        java.lang.String stringFormatTitleSubtitle = null;

        // The mask 0x7 covers subtitle 0x1, title 0x2 and first pass 0x4. Either setter alone
        // reformats the whole string from both current values.
        if ((dirtyFlags & 0x7L) != 0) {


            // read String.format(@string/search_result_args, title, subtitle)
            stringFormatTitleSubtitle = java.lang.String.format(resultText.getResources().getString(R.string.search_result_args), title, subtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.resultText, stringFormatTitleSubtitle);
        }
        // This runs only on the first pass; later title or subtitle changes replace the text and
        // do not call it again.
        if ((dirtyFlags & 0x4L) != 0) {
            AppExtensionsKt.setPersianDigits(this.resultText, Boolean.TRUE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
