/*
 * Maps GroupCategory entities to rows of the GROUP_CATEGORY table for greenDAO. It creates and
 * drops the table, binds an entity's fields to statement parameters, and rebuilds entities from
 * cursor rows. Column positions come from the Properties ordinals, so table creation, binding and
 * reading all depend on the same order: id, group_type, group_name, isDel. After an insert, the
 * generated row id is written back into the entity as its key.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.cache.home.GroupCategory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GroupCategoryDao extends AbstractDao<GroupCategory, Long> {

    public static final String TABLENAME = "GROUP_CATEGORY";

    /**
     * Properties of entity GroupCategory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the "_id" primary key, and the boolean true marks it as the key property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Group_type = new Property(1, int.class, "group_type", false, "GROUP_TYPE");
        public final static Property Group_name = new Property(2, String.class, "group_name", false, "GROUP_NAME");
        public final static Property IsDel = new Property(3, boolean.class, "isDel", false, "IS_DEL");
    }


    public GroupCategoryDao(DaoConfig config) {
        super(config);
    }
    
    public GroupCategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CATEGORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 1: group_type
                "\"GROUP_NAME\" TEXT," + // 2: group_name
                "\"IS_DEL\" INTEGER NOT NULL );"); // 3: isDel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupCategory entity) {
        // Clearing first matters because statements are reused: an unbound slot must read as NULL,
        // not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the row gets a NULL _id and SQLite assigns the next
        // AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter indexes start at 1, so each index is the Property ordinal plus one.
        stmt.bindLong(2, entity.getGroup_type());
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(3, group_name);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(4, entity.getIsDel() ? 1l: 0l);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupCategory entity) {
        // Performs the same binding as the DatabaseStatement variant but for the platform
        // statement type; any change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGroup_type());
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(3, group_name);
        }
        stmt.bindLong(4, entity.getIsDel() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GroupCategory readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so the method also works when this entity's
        // columns start partway through a wider cursor. Any non-zero IS_DEL reads as true.
        GroupCategory entity = new GroupCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // group_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // group_name
            cursor.getShort(offset + 3) != 0 // isDel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupCategory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroup_type(cursor.getInt(offset + 1));
        entity.setGroup_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsDel(cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GroupCategory entity, long rowId) {
        // Stores the row id generated by the database into the entity, so that for example an
        // insert that got row 5 lets later updates and deletes target row 5.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GroupCategory entity) {
        // Unlike getKey, this expects a non-null entity; an entity whose id is null counts as
        // having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() rewrite existing rows of this table.
        return true;
    }
    
}
