/*
 * Pairs a post with a number string. Both are required at construction, and equals and hashCode
 * use both fields.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NumberedPost implements Serializable {

    public Post post;
    public String numberText;

    public NumberedPost(Post post, String numberText) {
        // Both arguments are passed to Intrinsics.checkNotNullParameter with their field names before being stored.
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(numberText, "numberText");
        this.post = post;
        this.numberText = numberText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberedPost)) {
            return false;
        }
        NumberedPost numberedPost = (NumberedPost) obj;
        // Posts are compared with Post.equals, which checks all thirteen Post fields.
        if (!Intrinsics.areEqual(post, numberedPost.post)) {
            return false;
        }
        return Intrinsics.areEqual(numberText, numberedPost.numberText);
    }

    @Override
    public int hashCode() {
        // Computed as post.hashCode() times 31 plus numberText.hashCode(), so the result depends
        // on every field of the post.
        return (post.hashCode() * 31) + numberText.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NumberedPost(post=");
        sb.append(post);
        sb.append(", numberText=");
        sb.append(numberText);
        sb.append(')');
        return sb.toString();
    }
}
