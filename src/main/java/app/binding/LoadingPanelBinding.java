package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.eventloop.AppExtensionsKt;
import app.viewmodel.ManageViewModel;

import studio.zaldafen.karotech.R;

/**
 * Binds a progress spinner, list and see-all label to a ManageViewModel. Bits: 0x1 loadingComments,
 * 0x2 and 0x4 postsTab in two slots, 0x8 morePosts, 0x10 moreComments, 0x20 loadingPosts, 0x40
 * the view model, 0x80 the first pass.
 */
public class LoadingPanelBinding extends RecyclerTextBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final SpinKitView progressView;

    public LoadingPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots and no id table, so all four views are addressed by index below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LoadingPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 LiveData slots, matching cases 0–5 in onFieldChange.
        super(bindingComponent, root, 6, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView = (SpinKitView) bindings[3];
        this.progressView.setTag(null);
        this.itemList.setTag(null);
        this.seeAllText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x80 is in both masks 0xe7 and 0xda and in the inset check, so the first pass
            // applies everything.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ManageViewModel detailViewModel = this.detailViewModel;
        // showProgress starts true so loadingPosts alone keeps it true. progressVisibility 0 is
        // View.VISIBLE and is changed only when no progress shows.
        boolean showProgress = true;
        int progressVisibility = 0;
        boolean postsTab;
        boolean morePosts;
        boolean loadingPosts;
        if ((dirtyFlags & 0xffL) != 0L) {
            LiveData postsTabData;
            if (detailViewModel != null) {
                postsTabData = detailViewModel.getPostsTab();
            } else {
                postsTabData = null;
            }
            updateLiveDataRegistration(1, postsTabData);
            // postsTab is read on any non-empty pass because both visibility results depend on
            // it.
            postsTab = ViewDataBinding.safeUnbox(postsTabData != null ? (Boolean) postsTabData.getValue() : null);
            // 0xda = first pass, view model, moreComments, morePosts and postsTab slot 1:
            // the inputs of the see-all label.
            long seeAllFlags = dirtyFlags & 0xdaL;
            if (seeAllFlags != 0L) {
                LiveData morePostsData;
                if (detailViewModel != null) {
                    // The outer morePosts holder is not observed. Only the LiveData it
                    // currently holds is registered in slot 3.
                    morePostsData = (MutableLiveData) detailViewModel.morePostsLazy.getValue();
                } else {
                    morePostsData = null;
                }
                updateLiveDataRegistration(3, morePostsData);
                morePosts = ViewDataBinding.safeUnbox(morePostsData != null ? (Boolean) morePostsData.getValue() : null) & postsTab;
                // 0x1000 is set only when morePosts is false, and it gates the read of
                // moreComments below.
                if (seeAllFlags != 0L) {
                    if (morePosts) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                morePosts = false;
            }
            // 0xe7 = first pass, view model, loadingPosts, both postsTab slots and loadingComments:
            // the inputs of spinner and list visibility.
            long progressFlags = dirtyFlags & 0xe7L;
            if (progressFlags != 0L) {
                LiveData loadingPostsData;
                if (detailViewModel != null) {
                    loadingPostsData = detailViewModel.getLoadingPosts();
                } else {
                    loadingPostsData = null;
                }
                updateLiveDataRegistration(5, loadingPostsData);
                loadingPosts = ViewDataBinding.safeUnbox(loadingPostsData != null ? (Boolean) loadingPostsData.getValue() : null) & postsTab;
                // 0x4000 is set only when not loadingPosts, and it gates the read of the
                // comments loading state.
                if (progressFlags != 0L) {
                    if (loadingPosts) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                loadingPosts = false;
            }
        } else {
            postsTab = false;
            morePosts = false;
            loadingPosts = false;
        }
        boolean commentsLoading;
        if ((0x4000L & dirtyFlags) != 0L) {
            LiveData loadingCommentsData;
            LiveData onPostsTabData;
            if (detailViewModel != null) {
                loadingCommentsData = detailViewModel.getLoadingComments();
                onPostsTabData = detailViewModel.getPostsTab();
            } else {
                loadingCommentsData = null;
                onPostsTabData = null;
            }
            updateLiveDataRegistration(0, loadingCommentsData);
            // postsTab is registered again in slot 2, so its change also sets 0x4, a bit that
            // only the progress mask contains.
            updateLiveDataRegistration(2, onPostsTabData);
            Boolean loadingComments = loadingCommentsData != null ? (Boolean) loadingCommentsData.getValue() : null;
            Boolean onPostsTab = onPostsTabData != null ? (Boolean) onPostsTabData.getValue() : null;
            // Comments loading counts only while the posts tab is not shown.
            commentsLoading = ViewDataBinding.safeUnbox(loadingComments) & !ViewDataBinding.safeUnbox(onPostsTab);
        } else {
            commentsLoading = false;
        }
        boolean showSeeAll;
        if ((0x1000L & dirtyFlags) != 0L) {
            LiveData moreCommentsData;
            if (detailViewModel != null) {
                moreCommentsData = (MutableLiveData) detailViewModel.moreCommentsLazy.getValue();
            } else {
                moreCommentsData = null;
            }
            updateLiveDataRegistration(4, moreCommentsData);
            // moreComments counts only while the posts tab is not shown.
            showSeeAll = ViewDataBinding.safeUnbox(moreCommentsData != null ? (Boolean) moreCommentsData.getValue() : null) & !postsTab;
        } else {
            showSeeAll = false;
        }
        // Label visible iff (posts tab and morePosts) or (comments tab and
        // moreComments). Example: posts tab, morePosts false, moreComments true → GONE.
        long seeAllFlags = dirtyFlags & 0xdaL;
        int seeAllVisibility;
        if (seeAllFlags != 0L) {
            if (morePosts) {
                showSeeAll = true;
            }
            if (seeAllFlags != 0L) {
                dirtyFlags |= showSeeAll ? 0x200L : 0x100L;
            }
            if (!showSeeAll) {
                seeAllVisibility = View.GONE;
            } else {
                seeAllVisibility = View.VISIBLE;
            }
        } else {
            seeAllVisibility = 0;
        }
        // Example: comments tab, loadingComments true → spinner VISIBLE, list GONE. Posts tab with
        // loadingPosts false → spinner GONE even while loadingComments is true.
        long progressFlags = dirtyFlags & 0xe7L;
        int listVisibility;
        if (progressFlags != 0L) {
            // Progress shows while the shown tab's list is loading
            if (!loadingPosts) {
                showProgress = commentsLoading;
            }
            if (progressFlags != 0L) {
                if (showProgress) {
                    dirtyFlags |= 0x800L | 0x20000L;
                } else {
                    dirtyFlags |= 0x400L | 0x10000L;
                }
            }
            listVisibility = showProgress ? View.GONE : View.VISIBLE;
            if (!showProgress) {
                progressVisibility = View.GONE;
            }
        } else {
            listVisibility = 0;
        }
        // Top inset is applied only on a pass carrying 0x80.
        if ((0x80L & dirtyFlags) != 0L) {
            AppExtensionsKt.applyStatusBarPadding(this.mboundView0, Boolean.TRUE);
        }
        // Setters use the same masks as the computations above, so defaults from skipped branches
        // are never applied.
        if ((dirtyFlags & 0xe7L) != 0L) {
            this.progressView.setVisibility(progressVisibility);
            this.itemList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xdaL) != 0L) {
            this.seeAllText.setVisibility(seeAllVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailViewModelLoadingComments((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDetailViewModelPostsTab((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDetailViewModelPostsTabForLoading((MutableLiveData) object, fieldId);
            case 3:
                return onChangeDetailViewModelMorePosts((MutableLiveData) object, fieldId);
            case 4:
                return onChangeDetailViewModelMoreComments((MutableLiveData) object, fieldId);
            case 5:
                return onChangeDetailViewModelLoadingPosts((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailViewModelLoadingComments(MutableLiveData detailViewModelLoadingComments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelPostsTab(MutableLiveData detailViewModelPostsTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelPostsTabForLoading(MutableLiveData detailViewModelPostsTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelMorePosts(MutableLiveData detailViewModelMorePosts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelMoreComments(MutableLiveData detailViewModelMoreComments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailViewModelLoadingPosts(MutableLiveData detailViewModelLoadingPosts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetailViewModel(ManageViewModel detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized (this) {
            // 0x40 is in both masks, so a new view model recomputes all three views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
