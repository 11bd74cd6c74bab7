/*
 * Maps ColorImage entities to the COLOR_IMAGE SQLite table for greenDAO: it creates and drops the
 * table, binds entity fields into insert and update statements, and rebuilds entities from cursor
 * rows. Every path shares one column order, from the Properties ordinals through the 1-based bind
 * indices to the cursor offsets, so all three must change together. The four integer-list fields
 * are stored as TEXT through InterConverter instances, and booleans are stored as 1 or 0. After an
 * insert, the generated row id is written back as the entity's ImageId.
 */
package com.talriren.colorxg.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.ui.bean.InterConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COLOR_IMAGE".
*/
public class ColorImageDao extends AbstractDao<ColorImage, Long> {

    public static final String TABLENAME = "COLOR_IMAGE";

    /**
     * Properties of entity ColorImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which readEntity uses as the
         * cursor offset; ImageId is flagged as the primary key and stored in the _id column.
         */
        public final static Property ImageId = new Property(0, Long.class, "ImageId", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Image = new Property(2, int.class, "Image", false, "IMAGE");
        public final static Property ImageDefault = new Property(3, int.class, "ImageDefault", false, "IMAGE_DEFAULT");
        public final static Property IsLock = new Property(4, boolean.class, "isLock", false, "IS_LOCK");
        public final static Property IsFinish = new Property(5, boolean.class, "isFinish", false, "IS_FINISH");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property ColorList = new Property(7, String.class, "colorList", false, "COLOR_LIST");
        public final static Property XList = new Property(8, String.class, "xList", false, "X_LIST");
        public final static Property YList = new Property(9, String.class, "yList", false, "Y_LIST");
        public final static Property TypeList = new Property(10, String.class, "typeList", false, "TYPE_LIST");
        public final static Property Press = new Property(11, String.class, "Press", false, "PRESS");
    }

    /**
     * One converter per list column, each turning a List<Integer> into the stored string and back;
     * the string format lives in InterConverter.
     */
    private final InterConverter colorListConverter = new InterConverter();
    private final InterConverter xListConverter = new InterConverter();
    private final InterConverter yListConverter = new InterConverter();
    private final InterConverter typeListConverter = new InterConverter();

    public ColorImageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession so the DAO is attached to that session.
     */
    public ColorImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both statements are skipped when the table or index already
        // exists, so calling this again on an existing database does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The five NOT NULL columns hold the primitive fields, which always get a bound value,
        // while the object fields may be NULL. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite
        // assigns it when no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"COLOR_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ImageId
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"IMAGE\" INTEGER NOT NULL ," + // 2: Image
                "\"IMAGE_DEFAULT\" INTEGER NOT NULL ," + // 3: ImageDefault
                "\"IS_LOCK\" INTEGER NOT NULL ," + // 4: isLock
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 5: isFinish
                "\"PATH\" TEXT," + // 6: path
                "\"COLOR_LIST\" TEXT," + // 7: colorList
                "\"X_LIST\" TEXT," + // 8: xList
                "\"Y_LIST\" TEXT," + // 9: yList
                "\"TYPE_LIST\" TEXT," + // 10: typeList
                "\"PRESS\" TEXT);"); // 11: Press
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_COLOR_IMAGE__id ON \"COLOR_IMAGE\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLOR_IMAGE\"";
        db.execSQL(sql);
    }

    /**
     * Bind positions are 1-based, one above each column ordinal: ImageId goes to position 1 and
     * Press to position 12.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ColorImage entity) {
        // Clears earlier bindings first because null fields are skipped rather than bound. Without
        // this step, a reused statement would keep the previous entity's values in those
        // positions; cleared positions bind as SQL NULL.
        stmt.clearBindings();
 
        Long ImageId = entity.getImageId();
        if (ImageId != null) {
            // Left unbound when ImageId is null, so _id is NULL and AUTOINCREMENT picks the next
            // id; for example, when 6 is the largest id ever used, an entity with no id is stored
            // as row 7.
            stmt.bindLong(1, ImageId);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getImage());
        stmt.bindLong(4, entity.getImageDefault());
        // Booleans are stored as 1 for true and 0 for false; readEntity turns any non-zero value
        // back into true.
        stmt.bindLong(5, entity.getIsLock() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsFinish() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        List<Integer> colorList = entity.getColorList();
        if (colorList != null) {
            // Only non-null lists are converted; a null list leaves COLOR_LIST as NULL and is read
            // back as null.
            stmt.bindString(8, colorListConverter.convertToDatabaseValue(colorList));
        }
 
        List<Integer> xList = entity.getXList();
        if (xList != null) {
            stmt.bindString(9, xListConverter.convertToDatabaseValue(xList));
        }
 
        List<Integer> yList = entity.getYList();
        if (yList != null) {
            stmt.bindString(10, yListConverter.convertToDatabaseValue(yList));
        }
 
        List<Integer> typeList = entity.getTypeList();
        if (typeList != null) {
            stmt.bindString(11, typeListConverter.convertToDatabaseValue(typeList));
        }
 
        String Press = entity.getPress();
        if (Press != null) {
            stmt.bindString(12, Press);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android statement; the two
     * bodies must stay identical, or the two paths would write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ColorImage entity) {
        stmt.clearBindings();
 
        Long ImageId = entity.getImageId();
        if (ImageId != null) {
            stmt.bindLong(1, ImageId);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getImage());
        stmt.bindLong(4, entity.getImageDefault());
        stmt.bindLong(5, entity.getIsLock() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsFinish() ? 1L: 0L);
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
 
        List<Integer> colorList = entity.getColorList();
        if (colorList != null) {
            stmt.bindString(8, colorListConverter.convertToDatabaseValue(colorList));
        }
 
        List<Integer> xList = entity.getXList();
        if (xList != null) {
            stmt.bindString(9, xListConverter.convertToDatabaseValue(xList));
        }
 
        List<Integer> yList = entity.getYList();
        if (yList != null) {
            stmt.bindString(10, yListConverter.convertToDatabaseValue(yList));
        }
 
        List<Integer> typeList = entity.getTypeList();
        if (typeList != null) {
            stmt.bindString(11, typeListConverter.convertToDatabaseValue(typeList));
        }
 
        String Press = entity.getPress();
        if (Press != null) {
            stmt.bindString(12, Press);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key sits at
        // offset + 0; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ColorImage readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the constructor arguments in column order. Every nullable
        // column is checked with isNull before it is read, so a NULL TEXT column becomes a null
        // field instead of being passed to a converter.
        ColorImage entity = new ColorImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ImageId
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2), // Image
            cursor.getInt(offset + 3), // ImageDefault
            cursor.getShort(offset + 4) != 0, // isLock
            cursor.getShort(offset + 5) != 0, // isFinish
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
            cursor.isNull(offset + 7) ? null : colorListConverter.convertToEntityProperty(cursor.getString(offset + 7)), // colorList
            cursor.isNull(offset + 8) ? null : xListConverter.convertToEntityProperty(cursor.getString(offset + 8)), // xList
            cursor.isNull(offset + 9) ? null : yListConverter.convertToEntityProperty(cursor.getString(offset + 9)), // yList
            cursor.isNull(offset + 10) ? null : typeListConverter.convertToEntityProperty(cursor.getString(offset + 10)), // typeList
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // Press
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ColorImage entity, int offset) {
        // Refreshes an existing entity in place, using the same column-to-field mapping and null
        // handling as the constructor path above.
        entity.setImageId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setImage(cursor.getInt(offset + 2));
        entity.setImageDefault(cursor.getInt(offset + 3));
        entity.setIsLock(cursor.getShort(offset + 4) != 0);
        entity.setIsFinish(cursor.getShort(offset + 5) != 0);
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setColorList(cursor.isNull(offset + 7) ? null : colorListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setXList(cursor.isNull(offset + 8) ? null : xListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setYList(cursor.isNull(offset + 9) ? null : yListConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setTypeList(cursor.isNull(offset + 10) ? null : typeListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setPress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ColorImage entity, long rowId) {
        // Copies SQLite's new row id into ImageId so the entity carries its key after the insert;
        // a later insert of the same object is then skipped by ImageDb's duplicate check.
        entity.setImageId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ColorImage entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getImageId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ColorImage entity) {
        // An entity counts as keyed only when ImageId is non-null.
        return entity.getImageId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling greenDAO that the entity's fields may be set, such as the key
        // written back after an insert.
        return true;
    }
    
}
