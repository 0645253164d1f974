/*
 * Function1 that each profile tab calls with its page index once its content has loaded. It
 * records a loaded flag per tab on ProfileActivity, and through those shared fields it signals
 * once that the selected page should be refreshed.
 */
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
     * 0 marks the posts tab loaded and 1 the comments tab; other values only recheck. Once both
     * are set while page 1 shows and awaitingFirstLoad holds, refreshSelectedPage is raised for
     * ProfilePageChangeListener and awaitingFirstLoad is cleared, so this happens once.
     */
    @Override
    public final Object invoke(Object position) {
        Number number = (Number) position;
        int page = number.intValue();
        if (page == 0) {
            this.activity.postsLoaded = true;
        } else if (page == 1) {
            this.activity.commentsLoaded = true;
        }
        ProfileActivity profileActivity = this.activity;
        // Example: posts loads (0), then comments loads (1) while currentPage is 1. The second
        // call sees both flags and sets refreshSelectedPage, and a later call does nothing because
        // awaitingFirstLoad is now false.
        if (profileActivity.commentsLoaded && profileActivity.postsLoaded && profileActivity.currentPage == 1 && profileActivity.awaitingFirstLoad) {
            profileActivity.refreshSelectedPage = true;
            profileActivity.awaitingFirstLoad = false;
        }
        return Unit.INSTANCE;
    }

}
