/*
 * Holds one post with its author and category references. equals compares all thirteen fields in
 * declaration order and stops at the first difference. hashCode folds the same fields in the same
 * order, so equal posts hash alike, and toString labels the fields in snake_case.
 */
package app.model;

import java.io.Serializable;

import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class Post implements Serializable {

    public long id;
    public String title;
    public String shortContent;
    public String longContent;
    public String image;
    public String url;
    public long authorId;
    public String author;
    public String authorImage;
    public long categoryId;
    public String category;
    public boolean highlighted;
    public String date;

    public Post(long id, String title, String shortContent, String longContent, String image, String url, long authorId, String author, String authorImage, long categoryId, String category, boolean highlighted, String date) {
        this.id = id;
        this.title = title;
        this.shortContent = shortContent;
        this.longContent = longContent;
        this.image = image;
        this.url = url;
        this.authorId = authorId;
        this.author = author;
        this.authorImage = authorImage;
        this.categoryId = categoryId;
        this.category = category;
        this.highlighted = highlighted;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Post)) {
            return false;
        }
        Post post = (Post) obj;
        // The id is compared first, so posts with different ids are told apart before any string
        // comparison.
        if (id != post.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, post.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(shortContent, post.shortContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(longContent, post.longContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, post.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, post.url)) {
            return false;
        }
        if (authorId != post.authorId) {
            return false;
        }
        if (!Intrinsics.areEqual(author, post.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorImage, post.authorImage)) {
            return false;
        }
        if (categoryId != post.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(category, post.category)) {
            return false;
        }
        if (highlighted != post.highlighted) {
            return false;
        }
        return Intrinsics.areEqual(date, post.date);
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Fold order starts with id, XORed with its high half and multiplied by 31, then title,
        // shortContent, longContent, image and url pass through HashCodes.combine.
        int contentHash = HashCodes.combine(url, HashCodes.combine(image, HashCodes.combine(longContent, HashCodes.combine(shortContent, HashCodes.combine(title, ((int) (id ^ id >>> 32)) * 31, 31), 31), 31), 31), 31);
        long authorId = this.authorId;
        // authorId is folded to an int and added before the multiply by 31, then author and
        // authorImage are combined.
        int authorHash = HashCodes.combine(authorImage, HashCodes.combine(author, (contentHash + ((int) (authorId ^ (authorId >>> 32)))) * 31, 31), 31);
        long categoryId = this.categoryId;

        // categoryId and then category follow the same pattern.
        int categoryHash = HashCodes.combine(category, (authorHash + ((int) (categoryId >>> 32 ^ categoryId))) * 31, 31);
        int highlight = highlighted ? 1 : 0;

        // highlighted adds 1 or 0. date is dereferenced, so it must be non-null when hashCode
        // runs.
        return ((categoryHash + highlight) * 31) + date.hashCode();
    }

    @Override
    public String toString() {
        // Field labels use snake_case (short_content, author_id and so on) rather than the field
        // names.
        StringBuilder sb = new StringBuilder("Post(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", short_content=");
        sb.append(shortContent);
        sb.append(", long_content=");
        sb.append(longContent);
        sb.append(", image=");
        sb.append(image);
        sb.append(", url=");
        sb.append(url);
        sb.append(", author_id=");
        sb.append(authorId);
        sb.append(", author=");
        sb.append(author);
        sb.append(", author_image=");
        sb.append(authorImage);
        sb.append(", category_id=");
        sb.append(categoryId);
        sb.append(", category=");
        sb.append(category);
        sb.append(", highlighted=");
        sb.append(highlighted);
        sb.append(", date=");
        sb.append(date);
        sb.append(')');

        return sb.toString();
    }
}
