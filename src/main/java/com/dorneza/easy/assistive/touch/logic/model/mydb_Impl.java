/*
 * Supplies the concrete schema and DAO wiring for the database. It declares four tables, creates
 * or drops them, checks an existing file's columns against the expected layout, and builds one DAO
 * per table on first use. The open helper made here drives the lifecycle: createAllTables on a new
 * file, onValidateSchema to compare layouts, and onOpen to record the live handle and start change
 * tracking. The DAO getters share the instance monitor for lazy construction. The volatile fields
 * let their unlocked reads see a fully built DAO.
 */
package com.dorneza.easy.assistive.touch.logic.model;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import android.content.Context;

import room.util.DBUtil;
import room.util.TableInfo;

import sqlite.SqliteDatabase;
import sqlite.SqliteOpenHelper;
import sqliteframework.FrameworkOpenHelper;

import app.data.menu.ActiveMenuDao;
import app.data.menu.ActiveMenuDaoImpl;
import app.data.menu.CustomizationDao;
import app.data.menu.CustomizationDaoImpl;
import app.data.menu.GestureDao;
import app.data.menu.GestureDaoImpl;
import app.data.menu.MenuDao;
import app.data.menu.MenuDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class mydb_Impl extends mydb {
    /**
     * Null until getActiveMenuDao first runs, then reused for the life of this database object.
     */
    public volatile ActiveMenuDao activeMenuDao;

    public volatile CustomizationDao customizationDao;

    public volatile GestureDao gestureModelDao;

    public volatile MenuDao menuDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views. The four names
        // passed to the tracker must match the tables created below, or changes to a missing table
        // go unobserved.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "menumodel","activemenu","gesturemodel","customization");
    }

    @Override
    public SqliteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version. The first hash passed to
        // RoomOpenHelper at the end is the same string that createAllTables stores in
        // room_master_table, so a schema edit must keep the two in step.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SqliteDatabase _db) {
                // id is the primary key and name is the only nullable column. icon and isState are
                // stored as NOT NULL integers.
                _db.execSql("CREATE TABLE IF NOT EXISTS `menumodel` (`id` INTEGER NOT NULL, `name` TEXT, `icon` INTEGER NOT NULL, `isState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by position rather than id, so one row exists per slot and the same id may
                // appear at several positions.
                _db.execSql("CREATE TABLE IF NOT EXISTS `activemenu` (`position` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `icon` INTEGER NOT NULL, `isState` INTEGER NOT NULL, `isactive` INTEGER NOT NULL, PRIMARY KEY(`position`))");
                // Also keyed by position; funcname and name may be null while icon may not.
                _db.execSql("CREATE TABLE IF NOT EXISTS `gesturemodel` (`position` INTEGER NOT NULL, `id` INTEGER NOT NULL, `funcname` TEXT, `name` TEXT, `icon` INTEGER NOT NULL, PRIMARY KEY(`position`))");
                // alpha is the only REAL column. Every column here is NOT NULL, so inserts must
                // supply all six values.
                _db.execSql("CREATE TABLE IF NOT EXISTS `customization` (`id` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `size` INTEGER NOT NULL, `alpha` REAL NOT NULL, `position` INTEGER NOT NULL, `menucolor` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The master table holds a single identity row under the fixed id 42. INSERT OR
                // REPLACE overwrites that row instead of adding a second one.
                _db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc64699f79f29b6493bafc0a4d14c84a')");
            }

            @Override
            public void dropAllTables(final SqliteDatabase _db) {
                // Only the four data tables are dropped; room_master_table is left in place.
                _db.execSql("DROP TABLE IF EXISTS `menumodel`");
                _db.execSql("DROP TABLE IF EXISTS `activemenu`");
                _db.execSql("DROP TABLE IF EXISTS `gesturemodel`");
                _db.execSql("DROP TABLE IF EXISTS `customization`");
                // Registered callbacks are only null-checked here; none of their methods is
                // invoked when tables are dropped.
                if (mydb_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = mydb_Impl.this.callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mydb_Impl.this.callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(final SqliteDatabase _db) {
                // As in dropAllTables, each callback is only null-checked; no creation hook is
                // called on it.
                if (mydb_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = mydb_Impl.this.callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mydb_Impl.this.callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(final SqliteDatabase _db) {
                // The order matters: the handle is stored first and the tracker initialised on it,
                // so that each callback's onOpen runs against a fully set-up database.
                mydb_Impl.this.database = _db;
                mydb_Impl.this.initInvalidationTracker(_db);
                if (mydb_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = mydb_Impl.this.callbacks.size(); _i < _size; _i++) {
                        mydb_Impl.this.callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SqliteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SqliteDatabase _db) {
                // Removes FTS sync triggers before migrating, although this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SqliteDatabase _db) {
                // Each table's expected columns are rebuilt and compared with what TableInfo.read
                // finds in the file. Checks run in the order menumodel, activemenu, gesturemodel,
                // customization, and the first mismatch returns failure with both descriptions. In
                // each Column, the fourth argument is the primary-key position: 1 for the key
                // column, 0 otherwise.
                final HashMap<String, TableInfo.Column> _columnsMenumodel = new HashMap<String, TableInfo.Column>(4);
                _columnsMenumodel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMenumodel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMenumodel.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
                _columnsMenumodel.put("isState", new TableInfo.Column("isState", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMenumodel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMenumodel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMenumodel = new TableInfo("menumodel", _columnsMenumodel, _foreignKeysMenumodel, _indicesMenumodel);
                final TableInfo _existingMenumodel = TableInfo.read(_db, "menumodel");
                // A file where menumodel.name was declared NOT NULL would differ in the notNull
                // flag (false here) and fail at this point.
                if (!_infoMenumodel.equals(_existingMenumodel)) {
                    return new RoomOpenHelper.ValidationResult(false, "menumodel(com.dorneza.easy.assistive.touch.logic.model.menumodel).\n"
                            + " Expected:\n" + _infoMenumodel + "\n"
                            + " Found:\n" + _existingMenumodel);
                }
                // Expected layout for activemenu; position is the key column, matching the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsActivemenu = new HashMap<String, TableInfo.Column>(6);
                _columnsActivemenu.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
                _columnsActivemenu.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsActivemenu.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsActivemenu.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
                _columnsActivemenu.put("isState", new TableInfo.Column("isState", "INTEGER", true, 0, null, 1));
                _columnsActivemenu.put("isactive", new TableInfo.Column("isactive", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivemenu = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivemenu = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActivemenu = new TableInfo("activemenu", _columnsActivemenu, _foreignKeysActivemenu, _indicesActivemenu);
                final TableInfo _existingActivemenu = TableInfo.read(_db, "activemenu");
                if (!_infoActivemenu.equals(_existingActivemenu)) {
                    return new RoomOpenHelper.ValidationResult(false, "activemenu(com.dorneza.easy.assistive.touch.logic.model.activemenu).\n"
                            + " Expected:\n" + _infoActivemenu + "\n"
                            + " Found:\n" + _existingActivemenu);
                }
                // Expected layout for gesturemodel, five columns with position as key.
                final HashMap<String, TableInfo.Column> _columnsGesturemodel = new HashMap<String, TableInfo.Column>(5);
                _columnsGesturemodel.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
                _columnsGesturemodel.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsGesturemodel.put("funcname", new TableInfo.Column("funcname", "TEXT", false, 0, null, 1));
                _columnsGesturemodel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsGesturemodel.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGesturemodel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGesturemodel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGesturemodel = new TableInfo("gesturemodel", _columnsGesturemodel, _foreignKeysGesturemodel, _indicesGesturemodel);
                final TableInfo _existingGesturemodel = TableInfo.read(_db, "gesturemodel");
                if (!_infoGesturemodel.equals(_existingGesturemodel)) {
                    return new RoomOpenHelper.ValidationResult(false, "gesturemodel(com.dorneza.easy.assistive.touch.logic.model.gesturemodel).\n"
                            + " Expected:\n" + _infoGesturemodel + "\n"
                            + " Found:\n" + _existingGesturemodel);
                }
                // Expected layout for customization; alpha must read back as REAL for the
                // comparison to pass.
                final HashMap<String, TableInfo.Column> _columnsCustomization = new HashMap<String, TableInfo.Column>(6);
                _columnsCustomization.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCustomization.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
                _columnsCustomization.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsCustomization.put("alpha", new TableInfo.Column("alpha", "REAL", true, 0, null, 1));
                _columnsCustomization.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsCustomization.put("menucolor", new TableInfo.Column("menucolor", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomization = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomization = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomization = new TableInfo("customization", _columnsCustomization, _foreignKeysCustomization, _indicesCustomization);
                final TableInfo _existingCustomization = TableInfo.read(_db, "customization");
                if (!_infoCustomization.equals(_existingCustomization)) {
                    return new RoomOpenHelper.ValidationResult(false, "customization(com.dorneza.easy.assistive.touch.logic.model.customization).\n"
                            + " Expected:\n" + _infoCustomization + "\n"
                            + " Found:\n" + _existingCustomization);
                }
                // Reached only when all four tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bc64699f79f29b6493bafc0a4d14c84a", "c9c7c28cceef575f70e653e94290a68e");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // The check runs after the open callback is built but before the helper is created. A
        // configuration without a context fails here with IllegalArgumentException instead of
        // inside the framework helper.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SqliteOpenHelper _helper = new FrameworkOpenHelper(_context, _name, _openCallback, false);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty converter list, since every column is an integer, real or text
        // type that needs no conversion.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MenuDao.class, Collections.emptyList());
        _typeConvertersMap.put(ActiveMenuDao.class, Collections.emptyList());
        _typeConvertersMap.put(GestureDao.class, Collections.emptyList());
        _typeConvertersMap.put(CustomizationDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ActiveMenuDao getActiveMenuDao() {
        // Double-checked lazy creation. The unlocked read serves the common case; the re-check
        // inside the lock stops two racing threads from each building a DAO.
        if (activeMenuDao != null) {
            return activeMenuDao;
        } else {
            synchronized(this) {
                if(activeMenuDao == null) {
                    activeMenuDao = new ActiveMenuDaoImpl(this);
                }
                return activeMenuDao;
            }
        }
    }

    @Override
    public CustomizationDao getCustomizationDao() {
        // Same double-checked pattern as getActiveMenuDao, guarded by the same instance monitor.
        if (customizationDao != null) {
            return customizationDao;
        } else {
            synchronized(this) {
                if(customizationDao == null) {
                    customizationDao = new CustomizationDaoImpl(this);
                }
                return customizationDao;
            }
        }
    }

    @Override
    public GestureDao getGestureModelDao() {
        // Same double-checked pattern; the field name differs from the GestureDao type but holds
        // that DAO.
        if (gestureModelDao != null) {
            return gestureModelDao;
        } else {
            synchronized(this) {
                if(gestureModelDao == null) {
                    gestureModelDao = new GestureDaoImpl(this);
                }
                return gestureModelDao;
            }
        }
    }

    @Override
    public MenuDao getMenuDao() {
        // Same double-checked pattern for the menu DAO.
        if (menuDao != null) {
            return menuDao;
        } else {
            synchronized(this) {
                if(menuDao == null) {
                    menuDao = new MenuDaoImpl(this);
                }
                return menuDao;
            }
        }
    }
}
