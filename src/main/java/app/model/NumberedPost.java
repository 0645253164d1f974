package app.model;

import java.io.Serializable;

import android.support.v4.media.b_2;
import i2.g_2;

public final class NumberedPost implements Serializable {

    public Post post;
    public String numberText;

    public NumberedPost(Post post, String numberText) {
        // Both arguments are passed to g_2.m with their field names before being stored.
        g_2.m(post, "post");
        g_2.m(numberText, "numberText");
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
        if (!g_2.i(post, numberedPost.post)) {
            return false;
        }
        // Both the post and the number text must match.
        return g_2.i(numberText, numberedPost.numberText);
    }

    @Override
    public int hashCode() {
        // For example, numberText "1" adds 49 to post's hash times 31.
        return (post.hashCode() * 31) + numberText.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = b_2.a("NumberedPost(post=");
        sb.append(post);
        sb.append(", numberText=");
        sb.append(numberText);
        sb.append(')');
        return sb.toString();
    }
}
