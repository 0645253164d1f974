/*
 * Keeps a short, duplicate-free list of searched terms in the HistoryTable box. addHistory checks
 * for the exact term, removes a row to make room when needed, then stores the new row, and
 * getHistory reads every row back as History values.
 */
package app.content;

import java.util.ArrayList;
import java.util.List;

import app.model.History;
import app.store.BoxStoreHolder;
import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import studio.zaldafen.core.database.entities.HistoryTable;
import studio.zaldafen.core.database.entities.HistoryTableInfo;

/**
 * Recent search terms, kept in the local ObjectBox HistoryTable.
 */
public final class SearchHistoryStore {
    /** The box of the store opened last by ObjectBoxSetup. */
    public static Box<HistoryTable> historyBox;

    static {
        BoxStoreHolder.follow(() -> historyBox = BoxStoreHolder.store.boxFor(HistoryTable.class));
    }

    private SearchHistoryStore() {
    }

    /** The terms from oldest to newest. */
    public static List<History> getHistory() {
        List<History> history = new ArrayList<>();
        for (HistoryTable table : historyBox.getAll()) {
            history.add(new History(table.getContent()));
        }
        return history;
    }

    /**
     * Records a searched term: a term already kept is not added again, and a new one drops the
     * oldest when five are kept.
     */
    public static void addHistory(String content) {
        // The match is case-sensitive, so "Cats" and "cats" are kept as two terms.
        if (historyBox.query().equal(HistoryTableInfo.contentProperty, content, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst() != null) {
            return;
        }
        // The count comes from getHistory, which loads every row. With five kept, one row is
        // removed, and the put brings the count back to five.
        if (getHistory().size() >= 5) {
            HistoryTable oldest = historyBox.query().build().findFirst();
            if (oldest != null) {
                historyBox.remove(oldest);
            }
        }
        // Id 0 lets ObjectBox assign a new id on put.
        historyBox.put(new HistoryTable(0L, content, 1, null));
    }
}
