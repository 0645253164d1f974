package app.callbacks;

import studio.zaldafen.karotech.activities.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileTabLoadedAction extends Lambda implements Function1 {

    public final ProfileActivity activity;

    public ProfileTabLoadedAction(ProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * 0 marks the profile restored and 1 marks a pending selection; other values only recheck.
     * Once both are set while page 1 shows and isInitialized holds, isScrolling is raised for
     * ProfilePageChangeListener and isInitialized is cleared, so this happens once.
     */
    @Override
    public final Object invoke(Object position) {
        Number number = (Number) position;
        int page = number.intValue();
        if (page == 0) {
            this.activity.isRestored = true;
        } else if (page == 1) {
            this.activity.pendingSelection = true;
        }
        ProfileActivity profileActivity = this.activity;
        if (profileActivity.pendingSelection && profileActivity.isRestored && profileActivity.currentPage == 1 && profileActivity.isInitialized) {
            profileActivity.isScrolling = true;
            profileActivity.isInitialized = false;
        }
        return Unit.INSTANCE;
    }

}
