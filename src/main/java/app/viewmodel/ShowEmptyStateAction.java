package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback for TagListViewModel. It clears loading, refreshing and error, and sets
 * loadFailed to true.
 */
public final class ShowEmptyStateAction extends Lambda implements Function0 {
    public final TagListViewModel owner;

    public ShowEmptyStateAction(TagListViewModel tagListViewModel) {
        super(0);
        this.owner = tagListViewModel;
    }

    @Override
    public Object invoke() {
        this.owner.getLoadingAll().setValue(false);
        this.owner.getRefreshing().setValue(false);
        this.owner.getError().setValue(false);
        this.owner.getLoadFailed().setValue(true);
        return Unit.INSTANCE;
    }
}
