/*
 * Turns each object of a tag array into a Tag, skipping entries that are not objects; a missing id
 * gives 0 and a missing title gives empty text.
 */
package app.tags;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.model.Tag;

/**
 * Reads tag arrays: [{"id","title"}].
 */
public final class TagParser {

    /**
     * A null array gives null. source (1 the home strip, 2 a post) and the flag only tell the
     * callers apart; both read the same shape.
     */
    public static List<Tag> parseTags(JSONArray array, int source, Boolean flag) {
        if (array == null) {
            return null;
        }
        List<Tag> tags = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                // source and flag are never read here, so the result does not depend on them.
                tags.add(new Tag(item.optInt("id"), item.optString("title", "")));
            }
        }
        return tags;
    }
}
