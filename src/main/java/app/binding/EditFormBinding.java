package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.appcompat.content.res.AppCompatResources;
import app.eventloop.AppExtensionsKt;
import app.binding.adapters.TextBindingAdapter;
import app.viewmodel.StatusViewModel;

import studio.zaldafen.karotech.R;

public class EditFormBinding extends EditFormBaseBinding  {

    /**
     * Maps the ids of views with no binding expression to their slot in the bindings array. The
     * private constructor casts slot 9 to FrameLayout and slot 10 to ImageView, so these numbers
     * must stay in step with those casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 9);
        sViewsWithIds.put(R.id.back, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView hintIcon;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;

    public EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3. executeBindings registers them for hint, subtitle, title
        // and loading.
        super(bindingComponent, root, 4
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintIcon = (ImageView) bindings[1];
        this.hintIcon.setTag(null);
        this.loadingView = (SpinKitView) bindings[2];
        this.loadingView.setTag(null);
        this.firstLabel = (TextView) bindings[4];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[6];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) bindings[8];
        this.thirdLabel.setTag(null);
        this.newPasswordInput.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.repeatPasswordInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value with only 0x20. That bit is in every group mask, so
        // the first pass fills every view. It is also the only pass that applies the bar padding.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change handlers use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 hint, 1 subtitle, 2 title,
        // 3 loading. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeModelHint((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangeModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0; other ids leave the flags alone and return false. The three
     * handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeModelHint(androidx.lifecycle.MutableLiveData ModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.MutableLiveData ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable StatusViewModel Model) {
        // Bit 0x10 is in all four group masks. A new model, or null, therefore makes the next pass
        // re-read and re-register every LiveData.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step. A change that arrives during this pass sets
        // new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelHintGetEmpty = false;
        Drawable repeatPasswordInputBg = null;
        java.lang.String modelHintGet = null;
        java.lang.String modelSubtitleGet = null;
        boolean modelLoadingGet = false;
        int loadingViewVisibility = 0;
        int hintIconVisibility = 0;
        int thirdLabelVisibility = 0;
        StatusViewModel model = this.model;
        int secondLabelVisibility = 0;
        Drawable newPasswordInputBg = null;
        Drawable oldPasswordInputBg = null;
        java.lang.String modelTitleGet = null;
        boolean modelSubtitleGetEmpty = false;
        int firstLabelVisibility = 0;
        boolean modelTitleGetEmpty = false;
        LiveData modelHint = null;
        LiveData modelSubtitle = null;
        LiveData modelTitle = null;
        LiveData modelLoading = null;

        // 0x3f covers all six flags. Each group below runs on its own bit, on the model bit 0x10
        // or on the initial bit 0x20: 0x31 hint, 0x32 subtitle, 0x34 title, 0x38 loading.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.hint
                        modelHint = model.getHint();
                    }
                    updateLiveDataRegistration(0, modelHint);
                    if (modelHint != null) {
                        modelHintGet = (java.lang.String) modelHint.getValue();
                    }
                    // A null model, LiveData or value leaves modelHintGetEmpty false, so the red
                    // border and a visible label are used. Only an empty string gives the plain
                    // border and hides the label.
                    if (modelHintGet != null) {
                        modelHintGetEmpty = modelHintGet.isEmpty();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelHintGetEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    repeatPasswordInputBg = AppCompatResources.getDrawable(repeatPasswordInput.getContext(),
                        ((modelHintGetEmpty) ? (R.drawable.rect_rounded_border) : (R.drawable.rect_rounded_border_red)));
                    thirdLabelVisibility = ((modelHintGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                    }
                    updateLiveDataRegistration(1, modelSubtitle);
                    if (modelSubtitle != null) {
                        modelSubtitleGet = (java.lang.String) modelSubtitle.getValue();
                    }
                    if (modelSubtitleGet != null) {
                        modelSubtitleGetEmpty = modelSubtitleGet.isEmpty();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelSubtitleGetEmpty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // Same rule as the hint. Only an empty subtitle gives the plain border and
                    // hides secondLabel, and null counts as non-empty.
                    secondLabelVisibility = ((modelSubtitleGetEmpty) ? (View.GONE) : (View.VISIBLE));
                    newPasswordInputBg = AppCompatResources.getDrawable(newPasswordInput.getContext(),
                        ((modelSubtitleGetEmpty) ? (R.drawable.rect_rounded_border) : (R.drawable.rect_rounded_border_red)));
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateLiveDataRegistration(2, modelTitle);
                    if (modelTitle != null) {
                        modelTitleGet = (java.lang.String) modelTitle.getValue();
                    }
                    if (modelTitleGet != null) {
                        modelTitleGetEmpty = modelTitleGet.isEmpty();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelTitleGetEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Same rule for the title, applied to firstLabel and oldPasswordInput.
                    firstLabelVisibility = ((modelTitleGetEmpty) ? (View.GONE) : (View.VISIBLE));
                    oldPasswordInputBg = AppCompatResources.getDrawable(oldPasswordInput.getContext(),
                        ((modelTitleGetEmpty) ? (R.drawable.rect_rounded_border) : (R.drawable.rect_rounded_border_red)));
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.loading
                        modelLoading = model.getLoading();
                    }
                    updateLiveDataRegistration(3, modelLoading);
                    // safeUnbox turns a null Boolean into false. With no model or no value, the
                    // spinner is gone and the hint icon shows; the two are never visible together.
                    modelLoadingGet = ViewDataBinding.safeUnbox(modelLoading != null ? (java.lang.Boolean) modelLoading.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelLoadingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (model.loading.getValue()) ? View.VISIBLE : View.GONE
                    loadingViewVisibility = ((modelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                    // read (model.loading.getValue()) ? View.GONE : View.VISIBLE
                    hintIconVisibility = ((modelLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Only the initial bit triggers this, and nothing in this class sets it again, so padding
        // is applied once per binding.
        if ((dirtyFlags & 0x20L) != 0) {
            AppExtensionsKt.applyNavigationBarPadding(this.mboundView0, true);
            AppExtensionsKt.applyStatusBarPadding(this.mboundView0, true);
        }
        // Views are touched only for groups whose bits were set. Otherwise the locals' default
        // values would overwrite views of groups that did not change.
        if ((dirtyFlags & 0x38L) != 0) {
            this.hintIcon.setVisibility(hintIconVisibility);
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        // Title feeds firstLabel and oldPasswordInput, subtitle feeds secondLabel and
        // newPasswordInput, and hint feeds thirdLabel and repeatPasswordInput.
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.setText(this.firstLabel, modelTitleGet);
            this.firstLabel.setVisibility(firstLabelVisibility);
            this.oldPasswordInput.setBackground(oldPasswordInputBg);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.secondLabel, modelSubtitleGet);
            this.secondLabel.setVisibility(secondLabelVisibility);
            this.newPasswordInput.setBackground(newPasswordInputBg);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setText(this.thirdLabel, modelHintGet);
            this.thirdLabel.setVisibility(thirdLabelVisibility);
            this.repeatPasswordInput.setBackground(repeatPasswordInputBg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hint
        flag 1 (0x2L): model.subtitle
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.loading
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
