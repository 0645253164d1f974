/*
 * Describes the BioTable entity to the store: its names, entity id, id property, full property
 * list, cursor factory and id getter. Each of these is built once in the static block when the
 * class loads, and the getters return those shared instances.
 */
package studio.zaldafen.core.database.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BioTableInfo implements EntityInfo<BioTable> {
	public static final BioTableInfo INSTANCE;
	public static final CursorFactory<BioTable> cursorFactory;
	public static final BioTableIdGetter idGetter;
	public static final Property<BioTable> idProperty;
	public static final Property<BioTable> typeProperty;
	public static final Property<BioTable> contentProperty;
	public static final Property[] allProperties;

	@Override
	public String getEntityName() {
		return "BioTable";
	}

	@Override
	public String getDbName() {
		return "BioTable";
	}

	@Override
	public int getEntityId() {
		// Fixed entity id; the other Info classes return 19 and 20, so each entity has its own
		// number.
		return 18;
	}

	@Override
	public Property<BioTable> getIdProperty() {
		return idProperty;
	}

	@Override
	public CursorFactory<BioTable> getCursorFactory() {
		return cursorFactory;
	}

	@Override
	public IdGetter<BioTable> getIdGetter() {
		return idGetter;
	}

	@Override
	public Property[] getAllProperties() {
		return allProperties;
	}

	@Override
	public Class<BioTable> getEntityClass() {
		return BioTable.class;
	}

	public static final class BioTableIdGetter implements IdGetter<BioTable> {
		@Override
		public long getId(BioTable entity) {
			return entity.getId();
		}
	}

	static {
		BioTableInfo info = new BioTableInfo();
		INSTANCE = info;
		// Arguments are the entity info, the position in allProperties, the property id, the Java
		// type and the name. The id property also passes true and its database name. Property ids
		// 2 and 3 below are the columns BioTableCursor writes to.
		idProperty = new Property<BioTable>(info, 0, 1, Long.TYPE, "id", true, "id");
		Property typeProp = new Property<BioTable>(info, 1, 2, Long.class, "type");
		typeProperty = typeProp;
		Property contentProp = new Property<BioTable>(info, 2, 3, String.class, "content");
		contentProperty = contentProp;
		// The order follows each property's position argument, 0 to 2.
		Property[] properties = new Property[]{idProperty, typeProp, contentProp};
		allProperties = properties;
		CursorFactory<BioTable> factory = new BioTableCursor.BioTableCursorFactory();
		cursorFactory = factory;
		idGetter = new BioTableInfo.BioTableIdGetter();
	}
}
