/*
 * Function2 for the games section of EditProfileActivity. It looks up the tapped entry in the view
 * model's games list and writes its content to ContentRepository under id 2. It then reloads
 * section 2 through the view model.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import app.model.Bio;
import app.data.ContentRepository;
import studio.zaldafen.karotech.activities.EditProfileActivity;

import java.util.List;

public final class EditProfileGameRemover  extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final EditProfileActivity activity;

    public EditProfileGameRemover(@NonNull EditProfileActivity activity) {
        super(2);
        this.activity = activity;
    }


    @NonNull
    @Override
    public Object invoke(@NonNull Object position, @NonNull Object view) {
        // position is the bio index and must lie within the list, or get throws. view is not read.
        int index = ((Number)position).intValue();
        // viewModelOf is called separately for the lookup and for the reload, so each call acts on
        // whatever view model the activity returns at that moment.
        List<Bio> bios = EditProfileActivity.viewModelOf(this.activity).games.getValue();
        Bio bio;
        String content;
        // A missing list, entry or content saves an empty string.
        if (bios == null || (bio = bios.get(index)) == null || (content = bio.content) == null) {
            content = "";
        }
        // Save and reload both use id 2; keep them in step.
        ContentRepository.replace(2L, content);
                EditProfileActivity.viewModelOf(this.activity).reload(2L);

        return kotlin.Unit.INSTANCE;
    }


}
