/*
 * Function2 for the brands section of EditProfileActivity. It passes the content of the tapped
 * brand entry to ContentRepository.replace under key 1, then has the view model reload section 1.
 */
package app.callbacks;

import android.view.View;

import java.util.List;

import studio.zaldafen.karotech.activities.EditProfileActivity;
import app.data.ContentRepository;
import app.model.Bio;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditProfileBrandRemover extends Lambda implements Function2 {

    public final EditProfileActivity activity;

    public EditProfileBrandRemover(EditProfileActivity activity) {
        super(2);
        this.activity = activity;
    }

    /**
     * Called with the tapped position and its view. The position must lie within the section list.
     * A missing list, item or content stores an empty entry instead.
     */
    @Override
    public final Object invoke(Object position, Object view) {
        int index = ((Number) position).intValue();
        // The view argument is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter((View) view, "$noName_1");
        List<Bio> items = this.activity.getViewModel().brands.getValue();
        Bio item;
        String content;
        if (items == null || (item = items.get(index)) == null || (content = item.content) == null) {
            content = "";
        }
        // Key 1 is the same key that EditProfileClickHandler sends as "brands".
        ContentRepository.replace(1L, content);
        // The section is reloaded from key 1 after the replacement.
        this.activity.getViewModel().setSectionItems(1L);
        return Unit.INSTANCE;
    }

}
