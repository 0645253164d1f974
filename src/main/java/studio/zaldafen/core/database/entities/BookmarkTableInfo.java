/*
 * Describes the BookmarkTable entity to the store: its names, entity id, id property, all seven
 * properties, cursor factory and id getter. All of these are created once in the static block and
 * shared, and the getters return those instances.
 */
package studio.zaldafen.core.database.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BookmarkTableInfo implements EntityInfo<BookmarkTable> {
	public static final BookmarkTableInfo INSTANCE;
	public static final CursorFactory<BookmarkTable> cursorFactory;
	public static final BookmarkTableIdGetter idGetter;
	public static final Property<BookmarkTable> idProperty;
	public static final Property<BookmarkTable> postIdProperty;
	public static final Property<BookmarkTable> imageUrlProperty;
	public static final Property<BookmarkTable> titleProperty;
	public static final Property<BookmarkTable> authorProperty;
	public static final Property<BookmarkTable> dateProperty;
	public static final Property<BookmarkTable> categoryProperty;
	public static final Property[] allProperties;

	@Override
	public String getEntityName() {
		return "BookmarkTable";
	}

	@Override
	public String getDbName() {
		return "BookmarkTable";
	}

	@Override
	public int getEntityId() {
		// Fixed entity id, distinct from the 18 and 19 that the other Info classes return.
		return 20;
	}

	@Override
	public Property<BookmarkTable> getIdProperty() {
		return idProperty;
	}

	@Override
	public CursorFactory<BookmarkTable> getCursorFactory() {
		return cursorFactory;
	}

	@Override
	public IdGetter<BookmarkTable> getIdGetter() {
		return idGetter;
	}

	@Override
	public Property[] getAllProperties() {
		return allProperties;
	}

	@Override
	public Class<BookmarkTable> getEntityClass() {
		return BookmarkTable.class;
	}

	public static final class BookmarkTableIdGetter implements IdGetter<BookmarkTable> {
		@Override
		public long getId(BookmarkTable entity) {
			return entity.getId();
		}
	}

	static {
		// INSTANCE is set before the properties because each Property takes it as its entity.
		BookmarkTableInfo info = new BookmarkTableInfo();
		INSTANCE = info;
		// Position 0 and property id 1; true marks this as the id property, and "id" is its
		// database name.
		idProperty = new Property<BookmarkTable>(info, 0, 1, Long.TYPE, "id", true, "id");
		// The later properties have positions 1 to 6 and property ids one higher, 2 to 7. Those
		// ids are the columns BookmarkTableCursor writes to.
		postIdProperty =new Property<BookmarkTable>( info, 1, 2, Long.class, "postId");
		imageUrlProperty= new Property<BookmarkTable>(info, 2, 3, String.class, "imageUrl");
		titleProperty= new Property<BookmarkTable>(info, 3, 4, String.class, "title");
		authorProperty= new Property<BookmarkTable>(info, 4, 5, String.class, "author");
		dateProperty= new Property<BookmarkTable>(info, 5, 6, String.class, "date");
		categoryProperty=new Property<BookmarkTable>(info, 6, 7, String.class, "category");
		// Array order must match each property's position argument.
		Property[] properties = new Property[]{idProperty, postIdProperty, imageUrlProperty, titleProperty, authorProperty, dateProperty, categoryProperty};
		allProperties = properties;
		CursorFactory<BookmarkTable> factory = new BookmarkTableCursor.BookmarkTableCursorFactory();
		cursorFactory = factory;
		idGetter = new BookmarkTableInfo.BookmarkTableIdGetter();
	}
}
