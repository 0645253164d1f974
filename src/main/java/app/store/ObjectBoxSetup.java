package app.store;

import android.content.Context;

import flatbuffers.FlatBufferBuilder;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.util.Objects;

import objectbox.Model;
import objectbox.ModelBuilder;

import studio.zaldafen.core.database.entities.BioTableInfo;
import studio.zaldafen.core.database.entities.BookmarkTableInfo;
import studio.zaldafen.core.database.entities.HistoryTableInfo;

import util.BuilderSlots;

/**
 * 构建ObjectBox模型并创建BoxStore
 */
public final class ObjectBoxSetup {

    /**
     * Builds the model for BioTable, BookmarkTable and HistoryTable, then opens the store under
     * files/objectbox.
     */
    public static final void initObjectBox(Context context) {
        final ModelBuilder modelBuilder = new ModelBuilder();

        // These must equal the highest entity and index ids and uids used below; entity 20 with
        // this uid is BookmarkTable.
        modelBuilder.lastEntityId = 20;
        modelBuilder.lastEntityUid = 4892030966276026303L;
        modelBuilder.lastIndexId = 1;
        modelBuilder.lastIndexUid = 7534940844324886514L;
        modelBuilder.lastRelationId = 0;
        modelBuilder.lastRelationUid = 0L;

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("BioTable");
        entityBuilder.id(18, 4596507695020057694L);
        // The last property id and uid must match the final property declared, here content with
        // id 3.
        entityBuilder.lastPropertyId(3, 6818800941323600133L);
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 3423626000419604852L);
        // Flags are written straight to the field, so the finished check runs first.
        propertyBuilder.checkNotFinished();
        propertyBuilder.flags = 1;
        propertyBuilder = entityBuilder.property("type", 6);
        propertyBuilder.id(2, 2437475107311966537L);
        propertyBuilder.checkNotFinished();
        propertyBuilder.flags = 2;
        entityBuilder.property("content", 9).id(3, 6818800941323600133L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.new EntityBuilder("BookmarkTable");
        entityBuilder.id(20, 4892030966276026303L);
        entityBuilder.lastPropertyId(7, 2280328959112804574L);
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 8529188165190358243L);
        propertyBuilder.checkNotFinished();
        propertyBuilder.flags = 1;
        propertyBuilder = entityBuilder.property("postId", 6);
        propertyBuilder.id(2, 2807445119352827322L);
        propertyBuilder.checkNotFinished();
        propertyBuilder.flags = 2;
        entityBuilder.property("imageUrl", 9).id(3, 7149997175032809515L);
        entityBuilder.property("title", 9).id(4, 364026036178976969L);
        entityBuilder.property("author", 9).id(5, 6766979307126331643L);
        entityBuilder.property("date", 9).id(6, 3917813287950318978L);
        entityBuilder.property("category", 9).id(7, 2280328959112804574L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.new EntityBuilder("HistoryTable");
        entityBuilder.id(19, 8379671839207637978L);
        entityBuilder.lastPropertyId(2, 506952302555195404L);
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 4625560462455687625L);
        propertyBuilder.checkNotFinished();
        propertyBuilder.flags = 1;
        entityBuilder.property("content", 9).id(2, 506952302555195404L);
        entityBuilder.entityDone();

        // Write the model table
        int nameOffset = modelBuilder.fbb.createString("default");
        // Strings and vectors must be created before startTable, because FlatBuffers forbids
        // nesting them inside an open table.
        int entitiesOffset = modelBuilder.createVector(modelBuilder.entityOffsets);
        // This reserves nine field slots (0 to 8); only 0 to 5 and 7 are written.
        modelBuilder.fbb.startTable(9);
        modelBuilder.fbb.addOffset(1, nameOffset, 0);
        modelBuilder.fbb.addInt(0, (int) 2L, 0);
        modelBuilder.fbb.addLong(2, 1L, 0L);
        modelBuilder.fbb.addOffset(3, entitiesOffset, 0);
        // A null id leaves the slot out. lastRelationId is 0, not null, so the relation struct is
        // still written.
        Integer lastEntityId = modelBuilder.lastEntityId;
        if (lastEntityId != null) {
            int idUidOffset = BuilderSlots.createIdUid(modelBuilder.fbb, lastEntityId.intValue(), modelBuilder.lastEntityUid);
            modelBuilder.fbb.addStruct(4, idUidOffset, 0);
        }
        Integer lastIndexId = modelBuilder.lastIndexId;
        if (lastIndexId != null) {
            int idUidOffset = BuilderSlots.createIdUid(modelBuilder.fbb, lastIndexId.intValue(), modelBuilder.lastIndexUid);
            modelBuilder.fbb.addStruct(5, idUidOffset, 0);
        }
        Integer lastRelationId = modelBuilder.lastRelationId;
        if (lastRelationId != null) {
            int idUidOffset = BuilderSlots.createIdUid(modelBuilder.fbb, lastRelationId.intValue(), modelBuilder.lastRelationUid);
            modelBuilder.fbb.addStruct(7, idUidOffset, 0);
        }
        int modelOffset = modelBuilder.fbb.endTable();

        // Finish the buffer with the model table as root
        FlatBufferBuilder fbb = modelBuilder.fbb;
        // This aligns for the 4-byte root offset, then writes it, which stands in for
        // FlatBufferBuilder.finish.
        fbb.prep(fbb.minalign, 4);
        fbb.addOffset(modelOffset);
        ((Buffer) fbb.bb).position(fbb.space);
        // sizedByteArray reads from position onward, so position and the finished flag must be set
        // first.
        fbb.finished = true;

        final byte[] bytes = modelBuilder.fbb.sizedByteArray();
        Model model = new Model(bytes);
        model.entityInfos.add(BioTableInfo.INSTANCE);
        model.entityInfos.add(BookmarkTableInfo.INSTANCE);
        model.entityInfos.add(HistoryTableInfo.INSTANCE);

        Context applicationContext = context.getApplicationContext();
        // getApplicationContext may return null; this fails early with a clear message.
        Objects.requireNonNull(applicationContext, "Context may not be null");
        Object androidContext;
        try {
            //noinspection JavaReflectionMemberAccess,ConstantConditions,DiscouragedPrivateApi
            Method m = applicationContext.getClass().getMethod("getApplicationContext");
            androidContext = m.invoke(applicationContext);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        model.androidContext = androidContext;

        File baseDir;
        try {
            //noinspection JavaReflectionMemberAccess,ConstantConditions,DiscouragedPrivateApi
            Method m = applicationContext.getClass().getMethod("getFilesDir");
            baseDir = (File) m.invoke(applicationContext);

            // A second null falls through to the IllegalStateException below.
            if (baseDir == null) {
                // The call may return null; try again
                System.err.println("getFilesDir() returned null - retrying once...");
                baseDir = (File) m.invoke(applicationContext);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not init with given Android context " +
                    "(must be sub class of " + "android.content.Context)", e);
        }
        if (baseDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        if (!baseDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }

        baseDir = new File(baseDir, "objectbox");
        if (!baseDir.exists()) {
            // The result of mkdir is ignored; the exists check after it decides. Only one level is
            // created, and the parent was checked above.
            baseDir.mkdir();
            if (!baseDir.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + baseDir.getAbsolutePath());
            }
        }
        if (!baseDir.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
        }

        model.baseDirectory = baseDir;
        // The name defaults to "objectbox", so the file becomes files/objectbox/objectbox.
        if (model.databaseFile == null) {
            String objectBoxName = model.name;
            if (objectBoxName == null) {
                objectBoxName = "objectbox";
            }

            model.name = objectBoxName;
            model.databaseFile = new File(baseDir, objectBoxName);
        }

        // This replaces whatever store the holder referenced before.
        BoxStoreHolder.store = new BoxStore(model);
    }
}
