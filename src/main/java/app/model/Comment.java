/*
 * Stores one comment together with the id, title and image of the post it belongs to. The
 * constructor's mask swaps the post fields for defaults. equals compares all nine fields, and
 * hashCode folds them in declaration order.
 */
package app.model;

import java.io.Serializable;

import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class Comment implements Serializable {

    public long id;
    public String author;
    public String avatar;
    public String date;
    public String content;
    public long postId;
    public String postTitle;
    public String postImage;
    public int type;

    public Comment(long id, String author, String avatar, String date, String content, long postId, String postTitle, String postImage, int type, int mask) {
        // Bit 32 sets postId to 0, bit 64 sets postTitle to "" and bit 128 sets postImage to "".
        // For example, mask 192 keeps postId but blanks the title and image. Lower bits change
        // nothing.
        postId = (mask & 32) != 0 ? 0 : postId;
        postTitle = (mask & 64) != 0 ? "" : postTitle;
        postImage = (mask & 128) != 0 ? "" : postImage;
        // A null postTitle or postImage passes only when its mask bit replaces it. The other
        // string arguments are not checked.
        Intrinsics.checkNotNullParameter(postTitle, "postTitle");
        Intrinsics.checkNotNullParameter(postImage, "postImage");
        this.id = id;
        this.author = author;
        this.avatar = avatar;
        this.date = date;
        this.content = content;
        this.postId = postId;
        this.postTitle = postTitle;
        this.postImage = postImage;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Comment)) {
            return false;
        }
        Comment comment = (Comment) obj;
        if (id != comment.id) {
            return false;
        }
        if (!Intrinsics.areEqual(author, comment.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, comment.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, comment.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, comment.content)) {
            return false;
        }
        if (postId != comment.postId) {
            return false;
        }
        if (!Intrinsics.areEqual(postTitle, comment.postTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(postImage, comment.postImage)) {
            return false;
        }
        return type == comment.type;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // The hash is built in field order: id is folded to an int and multiplied by 31, then
        // author, avatar, date and content pass through HashCodes.combine.
        int contentHash = HashCodes.combine(content, HashCodes.combine(date, HashCodes.combine(avatar, HashCodes.combine(author, ((int) (id ^ (id >>> 32))) * 31, 31), 31), 31), 31);
        long postId = this.postId;

        // postId is folded the same way and added before postTitle and postImage are combined.
        // type is added last, without a further multiply.
        return HashCodes.combine(postImage, HashCodes.combine(postTitle, (contentHash + ((int) (postId >>> 32 ^ postId))) * 31, 31), 31) + type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Comment(id=");
        sb.append(id);
        sb.append(", author=");
        sb.append(author);
        sb.append(", avatar=");
        sb.append(avatar);
        sb.append(", date=");
        sb.append(date);
        sb.append(", content=");
        sb.append(content);
        sb.append(", postId=");
        sb.append(postId);
        sb.append(", postTitle=");
        sb.append(postTitle);
        sb.append(", postImage=");
        sb.append(postImage);
        sb.append(", type=");
        sb.append(type);
        sb.append(')');
        return sb.toString();
    }
}
