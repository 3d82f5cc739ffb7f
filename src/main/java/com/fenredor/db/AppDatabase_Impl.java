/*
 * Room database implementation for schema version 1. Its open helper creates the tags table, with
 * a unique index on name, plus Room's master table holding the identity hash. When an existing
 * file is opened, the helper checks the tags table against the expected columns and index. The
 * invalidation tracker watches tags, so observers learn of writes. clearAllTables empties the
 * table and reclaims space. tagsDao lazily creates one TagsDao_Impl per database.
 */
package com.fenredor.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets tagsDao read this field safely without taking the lock.
   */
  public volatile TagsDao _tagsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          @Override
          public void createAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `createTime` INTEGER NOT NULL)");
            // Two rows with the same name conflict on this index. Rows with a NULL name do not,
            // because SQLite treats NULLs in a unique index as distinct.
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tags_name` ON `tags` (`name`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The stored hash is checked on open against the identity hash passed to
            // RoomOpenHelper below. A mismatch means the file was built from a different schema.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93d75db70a40d041db928d00d51270fd')");
          }

          @Override
          public void dropAllTables(SupportSQLiteDatabase _db) {
            // Used for destructive migration. After the table is dropped, each registered callback
            // is told about it.
            _db.execSQL("DROP TABLE IF EXISTS `tags`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onDestructiveMigration(_db);
              }
            }
          }

          @Override
          public void onCreate(SupportSQLiteDatabase _db) {
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onCreate(_db);
              }
            }
          }

          @Override
          public void onOpen(SupportSQLiteDatabase _db) {
            // The database reference is set before the invalidation tracker starts, because the
            // tracker works through it.
            mDatabase = _db;
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).onOpen(_db);
              }
            }
          }

          @Override
          public void onPreMigrate(SupportSQLiteDatabase _db) {
            DBUtil.dropFtsSyncTriggers(_db);
          }

          @Override
          public void onPostMigrate(SupportSQLiteDatabase _db) {
          }

          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Each column is described by name, type, not-null flag, position in the primary key,
            // default value and source. _id is key position 1, and name is the only nullable
            // column.
            final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(5);
            _columnsTags.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
            _columnsTags.put("targetId", new TableInfo.Column("targetId", "INTEGER", true, 0, null, 1));
            _columnsTags.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
            _columnsTags.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
            _columnsTags.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
            final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(1);
            _indicesTags.add(new TableInfo.Index("index_tags_name", true, Arrays.asList("name")));
            final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
            final TableInfo _existingTags = TableInfo.read(_db, "tags");
            // Any difference in columns, foreign keys or indices fails the check. The message
            // shows the expected and the found table, and Room then fails the open.
            if (! _infoTags.equals(_existingTags)) {
              return new RoomOpenHelper.ValidationResult(false, ""
                      + _infoTags + "\n"
                      + " Found:\n" + _existingTags);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "93d75db70a40d041db928d00d51270fd", "93d75db70a40d041db928d00d51270fd"))
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only "tags" is observed, and there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tags");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the delete, checkpoint and VACUUM can
    // take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tags`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing after the transaction ends writes the deletions from the WAL into the main
      // file. VACUUM runs only when no transaction is open, because SQLite rejects VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TagsDao tagsDao() {
    // The fast path skips the lock once the DAO exists. The second null check under the lock
    // ensures only one TagsDao_Impl is created.
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }
}
