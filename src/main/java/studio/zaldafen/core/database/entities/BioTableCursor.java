/*
 * Writes BioTable entities into the store through a cursor made per transaction by the factory.
 * put packs the nullable type and content into one collect call and sets the returned id on the
 * entity. The static block copies the id getter and the column ids, which must match the property
 * ids in BioTableInfo.
 */
package studio.zaldafen.core.database.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

import io.objectbox.internal.CursorFactory;

public final class BioTableCursor extends Cursor<BioTable> {
	public static final class BioTableCursorFactory implements CursorFactory<BioTable> {
		@Override
		public Cursor<BioTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
			return new BioTableCursor(tx, cursorHandle, boxStore);
		}
	}

	public static final BioTableInfo.BioTableIdGetter ID_GETTER;
	public static final int typeId;
	public static final int contentId;

	@Override
	public long getId(BioTable entity) {
		Objects.requireNonNull(ID_GETTER);
		long idx = entity.getId();
		return idx;
	}

	@Override
	public long put(BioTable entity) {
		// Only non-null values are written; a property id of 0 marks an unused slot.
		String content = entity.getContent();
		// contentId must stay equal to the content property id in BioTableInfo.
		int contentIndex = content != null ? contentId : 0;
		Long type = entity.getType();
		int typeIndex;
		if (type != null) {
			typeIndex = typeId;
		} else {
			typeIndex = 0;
		}

		// Flag 3 makes this single call both the first and the completing write. Content fills the
		// first string slot and type fills the first long slot. A column id of 0 before a slot
		// leaves that slot unwritten.
		long idx = collect313311(cursor, entity.getId(), 3, contentIndex, content, 0, null, 0, null,
				0, null, typeIndex, typeIndex != 0 ? type.longValue() : 0L, 0, 0L, 0, 0L, 0,
				0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
		// The returned id replaces the 0 on a new entity, so the caller's object carries its
		// stored id.
		entity.setId(idx);
		return idx;
	}

	static {
		BioTableInfo.BioTableIdGetter idGetter = BioTableInfo.idGetter;
		ID_GETTER = idGetter;
		typeId = 2;
		contentId = 3;
	}

	public BioTableCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
		super(tx, cursorHandle, BioTableInfo.INSTANCE, boxStore);
	}
}
