/*
 * Turns one comment object from a JSON answer into a Comment, passing the caller's row type
 * through unchanged.
 */
package app.comments;

import org.json.JSONObject;

import app.model.Comment;

/**
 * Reads one comment: {"id","author","avatar","date","content","post_id","post_title","post_image"}.
 */
public final class CommentParser {

    /** type is the row kind the list shows the comment as: 1 one of my comments, 2 and 3 a post's comments. */
    public static Comment parseComment(JSONObject json, int type) {
        // Missing ids become 0 and missing texts become empty strings.
        return new Comment(json.optLong("id"), json.optString("author", ""), json.optString("avatar", ""), json.optString("date", ""),
                json.optString("content", ""), json.optLong("post_id"), json.optString("post_title", ""), json.optString("post_image", ""), type, 0);
    }
}
