/*
 * Kotlin two-argument item callback that opens TagPostsActivity for a clicked tag of the current
 * post. It reads the view model's tag list at the clicked position for the tag's id and title and
 * sends them as the TAG_ID and TAG_TITLE extras.
 */
package app.callbacks;

import android.content.Intent;

import java.util.List;

import app.model.Tag;
import studio.zaldafen.karotech.activities.SinglePostActivity;
import studio.zaldafen.karotech.activities.TagPostsActivity;

public final class SinglePostTagClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SinglePostActivity activity;

    public SinglePostTagClickHandler(SinglePostActivity singlePostActivity) {
        super(2);
        this.activity = singlePostActivity;
    }

    @Override
    public Object invoke(Object position, Object view) {
        int index = ((Number) position).intValue();
        Intent intent = new Intent(this.activity, TagPostsActivity.class);
        SinglePostActivity singlePostActivity = this.activity;
        List<Tag> tags = singlePostActivity.getViewModel().tags.getValue();
        String title = null;
        Tag tag;
        Integer tagId;
        // With no tag list or no tag at that position, the id stays null.
        if (tags != null && (tag = tags.get(index)) != null) {
            tagId = tag.id;
        } else {
            tagId = null;
        }
        // String.valueOf turns a null id into the text "null" rather than leaving the extra out.
        intent.putExtra("TAG_ID", String.valueOf(tagId));
        // The tag list is read a second time for the title, at the same position, so both extras
        // describe the same tag as long as the list has not changed between the reads.
        List<Tag> tags2 = singlePostActivity.getViewModel().tags.getValue();
        if (tags2 != null) {
            Tag tag2 = tags2.get(index);
            if (tag2 != null) {
                title = tag2.title;
            }
        }
        intent.putExtra("TAG_TITLE", title);
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
