/*
 * Writes HistoryTable entities into the store with one collect call per put, which passes content
 * only when it is non-null. It then sets the returned id on the entity. The factory makes one
 * cursor per transaction handle.
 */
package studio.zaldafen.core.database.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

import io.objectbox.internal.CursorFactory;

public final class HistoryTableCursor extends Cursor<HistoryTable> {
	public static final class HistoryTableCursorFactory implements CursorFactory<HistoryTable> {
		@Override
		public Cursor<HistoryTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
			return new HistoryTableCursor(tx, cursorHandle, boxStore);
		}
	}

	public static final HistoryTableInfo.HistoryTableIdGetter ID_GETTER;
	public static final int contentId;

	@Override
	public long getId(HistoryTable entity) {
		Objects.requireNonNull(ID_GETTER);
		long idx = entity.getId();
		return idx;
	}

	@Override
	public long put(HistoryTable entity) {
		String content = entity.getContent();
		// A column id of 0 makes collect skip the slot, so null content writes nothing; otherwise
		// column 2 is used.
		int contentIndex = content != null ? contentId : 0;
		long idx = collect313311(cursor, entity.getId(), 3, contentIndex, content, 0,
				null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0,
				0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
		entity.setId(idx);
		return idx;
	}

	static {
		HistoryTableInfo.HistoryTableIdGetter getter = HistoryTableInfo.idGetter;
		ID_GETTER = getter;
		// Must equal the content property id 2 in HistoryTableInfo.
		contentId = 2;
	}

	public HistoryTableCursor(Transaction tx,long cursorHandle, BoxStore boxStore) {
		super(tx, cursorHandle, HistoryTableInfo.INSTANCE, boxStore);
	}
}
