package app.callbacks;

import androidx.annotation.NonNull;

import app.model.Bio;
import app.data.ContentRepository;
import studio.zaldafen.karotech.activities.EditProfileActivity;

import java.util.List;

public final class EditProfileGameRemover  extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final EditProfileActivity activity;

    public EditProfileGameRemover(@NonNull EditProfileActivity a) {
        super(2);
        this.activity = a;
    }


    @NonNull
    @Override
    public Object invoke(@NonNull Object p1, @NonNull Object p2) {
        // p1 is the bio index and must lie within the list, or get throws. p2 is not read.
        int num = ((Number)p1).intValue();
        List<Bio> bios = EditProfileActivity.viewModelOf(this.activity).secondSection.getValue();
        Bio bio;
        String content;
        // A missing list, entry or content saves an empty string.
        if (bios == null || (bio = bios.get(num)) == null || (content = bio.content) == null) {
            content = "";
        }
        // Save and reload both use id 2; keep them in step.
        ContentRepository.replace(2L, content);
                EditProfileActivity.viewModelOf(this.activity).reload(2L);

        return kotlin.Unit.INSTANCE;
    }


}
