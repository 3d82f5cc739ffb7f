/*
 * Operations on Tag rows, implemented by TagsDao_Impl: single and list inserts, updates and
 * deletes, with reads returned as LiveData, either whole or paged.
 */
package com.fenredor.db;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TagsDao {
    void insertTag(Tag tag);

    void insertTags(List<Tag> tags);

    int updateTag(Tag tag);

    LiveData<List<Tag>> getTags();

    LiveData<List<Tag>> getTags(int page, int pageSize);

    LiveData<Tag> getTagById(long id);

    void deleteAll();

    void deleteTags(List<Tag> tags);

    int deleteTagById(int id);

    void updateTags(List<Tag> tags);
}
