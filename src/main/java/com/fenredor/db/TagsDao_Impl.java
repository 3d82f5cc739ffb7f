/*
 * Implements TagsDao over a Room database for the tags table. Writes go through Room's insertion,
 * update and deletion adapters or two shared statements, each inside its own transaction; reads
 * return LiveData that re-runs its query whenever the tags table changes. bindTag and readTag map
 * a Tag to and from columns, and every statement acquired here is released after use or when its
 * callable is finalized. Each write first asserts that it is not inside a suspending transaction.
 */
package com.fenredor.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Tags are unique by name: inserting or updating a tag whose name is already stored replaces that row.
 */
@SuppressWarnings("unchecked")
public final class TagsDao_Impl implements TagsDao {
  private final RoomDatabase __db;

  /**
   * Room compiles each adapter's statement once and reuses it across calls.
   */
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTagById;

  public TagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an _id of 0 as NULL, leaving SQLite to choose the key; any other _id
        // targets that row.
        return "INSERT OR REPLACE INTO `tags` (`_id`,`targetId`,`type`,`name`,`createTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        bindTag(stmt, value);
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tags` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // Only the key is bound, so deletion matches by _id alone; a Tag whose _id matches no row
        // deletes nothing.
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE settles a constraint clash by deleting the other row; the WHERE key is
        // the sixth placeholder, after the five SET values.
        return "UPDATE OR REPLACE `tags` SET `_id` = ?,`targetId` = ?,`type` = ?,`name` = ?,`createTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        bindTag(stmt, value);
        // SET also binds _id from this same field, so an update never changes a row's key.
        stmt.bindLong(6, value._id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tags";
      }
    };
    this.__preparedStmtOfDeleteTagById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tags WHERE _id = ?";
      }
    };
  }

  /**
   * The order must match both column lists in the SQL: _id, targetId, type, name, createTime at
   * indices 1 to 5.
   */
  private static void bindTag(SupportSQLiteStatement stmt, Tag value) {
    stmt.bindLong(1, value._id);
    stmt.bindLong(2, value.targetId);
    stmt.bindLong(3, value.type);
    // name is the only field checked for null before binding.
    if (value.name == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.name);
    }
    stmt.bindLong(5, value.createTime);
  }

  @Override
  public void insertTag(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached; an exception skips it
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTags(final List<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway rolls back every row of the
      // batch.
      __insertionAdapterOfTag.insert(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTag(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when the _id exists, 0 when it does not.
      _total += __updateAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction in finally, which commits because the
      // success flag is already set.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTags(final List<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tags are updated in one transaction and the per-row counts are not returned.
      __updateAdapterOfTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTags(final List<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTag.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so the next
    // call can reuse the same compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteTagById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagById.acquire();
    // The id is bound before the transaction starts; the result is the number of rows deleted, 0
    // for an unknown id.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTagById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Tag>> getTags() {
    // Newest first by createTime; 0 says the query takes no arguments.
    return queryTags(RoomSQLiteQuery.acquire("SELECT * FROM tags ORDER BY createTime DESC", 0));
  }

  /**
   * page counts from 0.
   */
  @Override
  public LiveData<List<Tag>> getTags(final int page, final int pageSize) {
    // OFFSET is computed in SQL as page times pageSize, so pageSize is bound twice: page 2 with
    // pageSize 20 skips 40 rows and returns rows 41 to 60.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tags ORDER BY createTime DESC LIMIT ? OFFSET ? * ?", 3);
    _statement.bindLong(1, pageSize);
    _statement.bindLong(2, page);
    _statement.bindLong(3, pageSize);
    return queryTags(_statement);
  }

  @Override
  public LiveData<Tag> getTagById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tags WHERE _id = ?", 1);
    _statement.bindLong(1, id);
    // false means the query runs outside a transaction; the LiveData re-runs it when tags is
    // invalidated and posts null when no row has the id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tags"}, false, new Callable<Tag>() {
      @Override
      public Tag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readTag(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room only when the callable is garbage collected, because the
        // LiveData may re-run the query until then.
        _statement.release();
      }
    });
  }

  private LiveData<List<Tag>> queryTags(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"tags"}, false, new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list; an empty table yields an empty list, never null.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readTag(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Columns are found by name, so the order of SELECT * does not matter, and a missing column
   * throws.
   */
  private static Tag readTag(Cursor _cursor) {
    final Tag _item = new Tag();
    _item._id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "_id"));
    _item.targetId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "targetId"));
    _item.type = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type"));
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    // A NULL name reads back as null.
    _item.name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
    _item.createTime = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime"));
    return _item;
  }
}
