/*
 * Writes BookmarkTable entities into the store. put splits each object across two collect calls.
 * The first call opens the write with four strings. The second adds category and postId, completes
 * the write and returns the id, which is set on the entity. Column ids come from the static block
 * and must match the property ids in BookmarkTableInfo.
 */
package studio.zaldafen.core.database.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

import io.objectbox.internal.CursorFactory;

public final class BookmarkTableCursor extends Cursor<BookmarkTable> {
	public static final class BookmarkTableCursorFactory implements CursorFactory<BookmarkTable> {
		@Override
		public Cursor<BookmarkTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
			return new BookmarkTableCursor(tx, cursorHandle, boxStore);
		}
	}

	public static final BookmarkTableInfo.BookmarkTableIdGetter ID_GETTER;
	public static final int postIdColumn;
	public static final int imageUrlColumn;
	public static final int titleColumn;
	public static final int authorColumn;
	public static final int dateColumn;
	public static final int categoryColumn;

	@Override
	public long getId(BookmarkTable entity) {
		Objects.requireNonNull(ID_GETTER);
		long idx = entity.getId();
		return idx;
	}

	@Override
	public long put(BookmarkTable entity) {
		// The first four strings go in a partial write, the rest in the completing one.
		int imageUrlIndex = entity.getImageUrl() != null ? imageUrlColumn : 0;
		int titleIndex = entity.getTitle() != null ? titleColumn : 0;
		int authorIndex = entity.getAuthor() != null ? authorColumn : 0;
		int dateIndex = entity.getDate() != null ? dateColumn : 0;
		// Id 0L with flag 1 opens the write. The return value is ignored because the id comes from
		// the completing call.
		collect400000(cursor, 0L,
		1, imageUrlIndex, entity.getImageUrl(), titleIndex, entity.getTitle(),
				authorIndex, entity.getAuthor(), dateIndex, entity.getDate());
		String category = entity.getCategory();
		int categoryIndex = category != null ? categoryColumn : 0;
		Long postIdLong = entity.getPostId();
		int postIdIndex;
		if (postIdLong != null) {
			postIdIndex = postIdColumn;
		}else {
			postIdIndex = 0;
		}
		// Flag 2 completes the write begun above. Category fills the first string slot and postId
		// fills the first long slot. A column id of 0 skips a slot, so a null postId writes
		// nothing.
		long idx = collect313311(cursor, entity.getId(),
				2, categoryIndex, category,
				0, null, 0, null, 0,
				null, postIdIndex, postIdIndex != 0 ? postIdLong.longValue() : 0L, 0, 0L, 0,
				0L, 0, 0, 0, 0, 0,
				0, 0, 0.0F, 0, 0.0);
		entity.setId(idx);
		return idx;
	}

	static {
		BookmarkTableInfo.BookmarkTableIdGetter idGetter = BookmarkTableInfo.idGetter;
		ID_GETTER = idGetter;
		// Column ids 2 to 7 equal the property ids set in BookmarkTableInfo's static block, so the
		// two must change together.
		postIdColumn = 2;
		imageUrlColumn = 3;
		titleColumn = 4;
		authorColumn = 5;
		dateColumn = 6;
		categoryColumn = 7;
	}

	public BookmarkTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, BookmarkTableInfo.INSTANCE, boxStore);
	}
}
