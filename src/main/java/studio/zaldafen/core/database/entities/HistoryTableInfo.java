/*
 * Describes the HistoryTable entity to the store: its names, entity id, id and content properties,
 * cursor factory and id getter. The static block builds each object once on class load, with
 * INSTANCE first because the properties point back to it. The getters return those shared objects.
 */
package studio.zaldafen.core.database.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HistoryTableInfo implements EntityInfo<HistoryTable> {
	public static final HistoryTableInfo INSTANCE;
	public static final CursorFactory<HistoryTable> cursorFactory;
	public static final HistoryTableIdGetter idGetter;
	public static final Property<HistoryTable> idProperty;
	public static final Property<HistoryTable> contentProperty;
	public static final Property[] allProperties;

	@Override
	public String getEntityName() {
		return "HistoryTable";
	}

	@Override
	public String getDbName() {
		return "HistoryTable";
	}

	@Override
	public int getEntityId() {
		return 19;
	}

	@Override
	public Property<HistoryTable> getIdProperty() {
		return idProperty;
	}

	@Override
	public CursorFactory<HistoryTable> getCursorFactory() {
		return cursorFactory;
	}

	@Override
	public IdGetter<HistoryTable> getIdGetter() {
		return idGetter;
	}

	@Override
	public Property[] getAllProperties() {
		return allProperties;
	}

	@Override
	public Class<HistoryTable> getEntityClass() {
		return HistoryTable.class;
	}

	public static final class HistoryTableIdGetter implements IdGetter<HistoryTable> {
		@Override
		public long getId(HistoryTable entity) {
			return entity.getId();
		}
	}

	static {
		HistoryTableInfo info = new HistoryTableInfo();
		INSTANCE = info;
		// Position 0 and property id 1; true marks this as the id property, and "id" is its
		// database name.
		idProperty = new Property<HistoryTable>(info, 0, 1, Long.TYPE, "id", true, "id");
		// Property id 2 is the column HistoryTableCursor writes content to.
		contentProperty= new Property<HistoryTable>(info, 1, 2, String.class, "content");
		// The order follows the position arguments 0 and 1.
		Property[] properties = new Property[]{idProperty, contentProperty};
		allProperties = properties;
		CursorFactory<HistoryTable> factory = new HistoryTableCursor.HistoryTableCursorFactory();
		cursorFactory = factory;
		idGetter = new HistoryTableInfo.HistoryTableIdGetter();
	}
}
