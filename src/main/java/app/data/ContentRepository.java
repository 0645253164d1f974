/*
 * Stores profile interests as BioTable rows grouped by a numeric type. add checks the section
 * through getItems before saving, replace deletes exact matches, and hasInterest and labelsOf read
 * one section back. All the methods are static and share bioBox.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import app.model.Bio;
import app.store.BoxStoreHolder;
import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import studio.zaldafen.core.database.entities.BioTable;
import studio.zaldafen.core.database.entities.BioTableInfo;

/**
 * The profile's interests, kept in the local ObjectBox BioTable. Each entry belongs to one section
 * (its type): brands 1, games 2, serials 3, movies 4, car companies 5, cars 6.
 */
public final class ContentRepository {
    public static final ContentRepository INSTANCE = new ContentRepository();

    /** The box of the store opened last by ObjectBoxSetup. */
    public static Box<BioTable> bioBox;

    static {
        BoxStoreHolder.follow(() -> bioBox = BoxStoreHolder.store.boxFor(BioTable.class));
    }

    private ContentRepository() {
    }

    /** Stores the entry as is; an equal entry already stored stays too. */
    public static void saveBio(Bio bio) {
        // Id 0 lets ObjectBox assign a new id, so every call adds a row.
        bioBox.put(new BioTable(0L, bio.type, bio.content, 1, null));
    }

    /** Adds the entry unless its section already holds it, so a repeated save adds nothing. */
    public static void add(long type, String content) {
        // The check loads the whole section and compares entries through Bio's equals, so each add
        // costs one query.
        if (!getItems(type).contains(new Bio(type, content))) {
            saveBio(new Bio(type, content));
        }
    }

    /** Rewrites the section without the entries holding content; other sections keep theirs. */
    public static void replace(long type, String content) {
        // Only rows matching both the type and the exact, case-sensitive content are removed; if
        // none match, nothing changes.
        bioBox.query().equal(BioTableInfo.typeProperty, type)
                .equal(BioTableInfo.contentProperty, content, QueryBuilder.StringOrder.CASE_SENSITIVE).build().remove();
    }

    /** The section's entries in the order they were stored. */
    public static List<Bio> getItems(long type) {
        List<Bio> items = new ArrayList<>();
        for (BioTable table : bioBox.query().equal(BioTableInfo.typeProperty, type).build().find()) {
            items.add(new Bio(type, table.getContent()));
        }
        return items;
    }

    /**
     * True once the section holds at least one entry; only the first match is fetched.
     */
    public static boolean hasInterest(long type) {
        return bioBox.query().equal(BioTableInfo.typeProperty, type).build().findFirst() != null;
    }

    /** The section's entries joined by the Persian comma. */
    public static String labelsOf(long type) {
        // Example: entries "A" then "B" give "A، B", and a section with no entries returns empty
        // text.
        StringBuilder labels = new StringBuilder();
        for (Bio item : getItems(type)) {
            // The separator goes before every entry but the first, so none trails.
            if (labels.length() > 0) {
                labels.append("، ");
            }
            labels.append(item.content);
        }
        return labels.toString();
    }
}
