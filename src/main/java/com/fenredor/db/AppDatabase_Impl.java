package com.fenredor.db;

import c.t.g_2;
import c.t.l;
import c.t.t.f_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  public volatile TagsDao _tagsDao;

  @Override
  public c.v.a.c_2 createOpenHelper(c.t.a configuration) {
    final c.v.a.c_2.b_2 _sqLiteConfig = c.v.a.c_2.b_2.a(configuration.b)
        .a(configuration.c)
        .a(new l(configuration, new l.a(1) {
          @Override
          public void createAllTables(c.v.a.b_2 _db) {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `createTime` INTEGER NOT NULL)");
            _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tags_name` ON `tags` (`name`)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93d75db70a40d041db928d00d51270fd')");
          }

          @Override
          public void dropAllTables(c.v.a.b_2 _db) {
            _db.execSQL("DROP TABLE IF EXISTS `tags`");
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).b(_db);
              }
            }
          }

          @Override
          public void onCreate(c.v.a.b_2 _db) {
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).a(_db);
              }
            }
          }

          @Override
          public void onOpen(c.v.a.b_2 _db) {
            mDatabase = _db;
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
              for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                mCallbacks.get(_i).c(_db);
              }
            }
          }

          @Override
          public void onPreMigrate(c.v.a.b_2 _db) {
            c.t.t.c_2.a(_db);
          }

          @Override
          public void onPostMigrate(c.v.a.b_2 _db) {
          }

          @Override
          public l.b_2 onValidateSchema(c.v.a.b_2 _db) {
            final HashMap<String, f_2.a> _columnsTags = new HashMap<String, f_2.a>(5);
            _columnsTags.put("", new f_2.a("", "INTEGER", true, 1, null, 1));
            _columnsTags.put("targetId", new f_2.a("targetId", "INTEGER", true, 0, null, 1));
            _columnsTags.put("type", new f_2.a("type", "INTEGER", true, 0, null, 1));
            _columnsTags.put("name", new f_2.a("name", "TEXT", false, 0, null, 1));
            _columnsTags.put("createTime", new f_2.a("createTime", "INTEGER", true, 0, null, 1));
            final HashSet<f_2.b_2> _foreignKeysTags = new HashSet<f_2.b_2>(0);
            final HashSet<f_2.d_2> _indicesTags = new HashSet<f_2.d_2>(1);
            _indicesTags.add(new f_2.d_2("index_tags_name", true, Arrays.asList("name")));
            final f_2 _infoTags = new f_2("tags", _columnsTags, _foreignKeysTags, _indicesTags);
            final f_2 _existingTags = f_2.a(_db, "tags");
            if (! _infoTags.equals(_existingTags)) {
              return new l.b_2(false, ""
                      + _infoTags + "\n"
                      + " Found:\n" + _existingTags);
            }
            return new l.b_2(true, null);
          }
        }, "", ""))
        .a();
    final c.v.a.c_2 _helper = configuration.a.a(_sqLiteConfig);
    return _helper;
  }

  @Override
  public g_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "tags");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final c.v.a.b_2 _db = super.getOpenHelper().a();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tags`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TagsDao tagsDao() {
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
