/*
 * Flattens a category tree into one list, depth-first: parseList adds each entry's row, then
 * recurses into its "children" array and appends what comes back.
 */
package app.parsers;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.model.Category;

/**
 * Reads category answers: {"id","name","description","favorite","children":[...]}. Each entry
 * becomes a row, followed by its children as child rows.
 */
public final class CategoryParser {

    /**
     * A null array gives null. isChild marks the rows of this level; favorite, when not null,
     * replaces the "favorite" field of every row of this level.
     */
    public static List<Category> parseList(JSONArray array, boolean isChild, Boolean favorite) {
        if (array == null) {
            return null;
        }
        List<Category> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not objects are skipped.
            if (item == null) {
                continue;
            }
            boolean isFavorite = favorite != null ? favorite : item.optBoolean("favorite", false);
            rows.add(new Category(item.optLong("id"), item.optString("name", ""), item.optString("description", ""), isFavorite, isChild, new ArrayList(), 0));
            // Children always get isChild true and a null favorite, so they read their own flag.
            // Example: [{id 1, children [{id 2}]}, {id 4}] gives rows 1, 2 and 4, with isChild
            // false, true and false.
            List<Category> children = parseList(item.optJSONArray("children"), true, null);
            if (children != null) {
                rows.addAll(children);
            }
        }
        return rows;
    }
}
