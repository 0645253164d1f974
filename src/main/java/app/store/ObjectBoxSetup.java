/*
 * Describes three ObjectBox entities, BioTable, BookmarkTable and HistoryTable, by hand: each with
 * fixed numeric ids, paired uids and property types. It serializes that model to bytes and
 * registers each entity's generated info on a BoxStoreBuilder. It then passes the builder to
 * BoxStoreHolder, which builds the store and reruns its registered followers. Calling
 * initObjectBox again closes the earlier store and opens a fresh one.
 */
package app.store;

import android.content.Context;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

import studio.zaldafen.core.database.entities.BioTableInfo;
import studio.zaldafen.core.database.entities.BookmarkTableInfo;
import studio.zaldafen.core.database.entities.HistoryTableInfo;

/**
 * 构建ObjectBox模型并创建BoxStore
 */
public final class ObjectBoxSetup {

    public static final void initObjectBox(Context context) {
        final ModelBuilder modelBuilder = new ModelBuilder();

        // The last entity id pair repeats BookmarkTable's id 20 and its uid, the highest of the
        // ids 18, 19 and 20 used below. The relation pair of 0 means no relations are declared.
        modelBuilder.lastEntityId(20, 4892030966276026303L);
        modelBuilder.lastIndexId(1, 7534940844324886514L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BioTable");
        entityBuilder.id(18, 4596507695020057694L);
        // Each entity's lastPropertyId repeats the id and uid of its highest property. Here that
        // is content at 3; BookmarkTable uses category at 7 and HistoryTable uses content at 2.
        entityBuilder.lastPropertyId(3, 6818800941323600133L);
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Long);
        propertyBuilder.id(1, 3423626000419604852L);
        propertyBuilder.flags(PropertyFlags.ID);
        propertyBuilder = entityBuilder.property("type", PropertyType.Long);
        propertyBuilder.id(2, 2437475107311966537L);
        // Only type and postId carry NON_PRIMITIVE_TYPE; the id properties carry ID instead.
        propertyBuilder.flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("content", PropertyType.String).id(3, 6818800941323600133L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("BookmarkTable");
        entityBuilder.id(20, 4892030966276026303L);
        entityBuilder.lastPropertyId(7, 2280328959112804574L);
        propertyBuilder = entityBuilder.property("id", PropertyType.Long);
        propertyBuilder.id(1, 8529188165190358243L);
        propertyBuilder.flags(PropertyFlags.ID);
        propertyBuilder = entityBuilder.property("postId", PropertyType.Long);
        propertyBuilder.id(2, 2807445119352827322L);
        propertyBuilder.flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("imageUrl", PropertyType.String).id(3, 7149997175032809515L);
        entityBuilder.property("title", PropertyType.String).id(4, 364026036178976969L);
        entityBuilder.property("author", PropertyType.String).id(5, 6766979307126331643L);
        entityBuilder.property("date", PropertyType.String).id(6, 3917813287950318978L);
        entityBuilder.property("category", PropertyType.String).id(7, 2280328959112804574L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("HistoryTable");
        entityBuilder.id(19, 8379671839207637978L);
        entityBuilder.lastPropertyId(2, 506952302555195404L);
        propertyBuilder = entityBuilder.property("id", PropertyType.Long);
        propertyBuilder.id(1, 4625560462455687625L);
        propertyBuilder.flags(PropertyFlags.ID);
        entityBuilder.property("content", PropertyType.String).id(2, 506952302555195404L);
        entityBuilder.entityDone();

        // Built only after all three entityDone calls, so the bytes cover every entity.
        final byte[] bytes = modelBuilder.build();
        BoxStoreBuilder builder = new BoxStoreBuilder(bytes);
        // The three info instances match the entity names declared in the model above.
        builder.entity(BioTableInfo.INSTANCE);
        builder.entity(BookmarkTableInfo.INSTANCE);
        builder.entity(HistoryTableInfo.INSTANCE);

        // The files go under files/objectbox/objectbox of the application context.
        builder.androidContext(context);

        // This closes whatever store the holder referenced before, then replaces it.
        BoxStoreHolder.open(builder);
    }
}
