/*
 * Backs the search screen: the typed keyword, tag suggestions filtered from tags stored in the
 * local Room database, and the search history kept on the server. Every keyword change and every
 * change of the stored tags recomputes tagList through showTags. History reads and writes go
 * through SearchRepository.peekInstance, and each successful write reloads the history into
 * historyResult. Tags are saved locally from the keyword or a picked tag and stamped with the
 * current time.
 */
package app.search;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.AppExecutors;

import app.base.BaseViewModel;
import app.common.util.UserSession;
import app.network.RespCallback;
import app.repository.SearchRepository;

import com.fenredor.db.AppDatabase;
import com.fenredor.db.Tag;
import com.fenredor.vo.Resp;
import com.fenredor.vo.SearchHistoryResult;

import java.util.ArrayList;
import java.util.List;

public final class SearchViewModel extends BaseViewModel {
    public final ObservableField<String> keyword = new ObservableField<>();
    public final MutableLiveData<List<Tag>> tagList = new MutableLiveData<>();
    public final MutableLiveData<SearchHistoryResult> historyResult = new MutableLiveData<>();
    // The stored tags, newest first, as Room reads them on its own thread
    public final LiveData<List<Tag>> storedTags = AppDatabase.getInstance().tagsDao().getTags();
    /**
     * Kept as a field so onCleared can remove this exact observer, since observeForever has no
     * lifecycle to detach it.
     */
    public final Observer<List<Tag>> storedTagsObserver = tags -> showTags();

    public SearchViewModel() {
        // When the keyword becomes empty or null, including through clearKeyword, the tag
        // suggestions are cleared. A non-empty keyword lists the stored tags whose name holds it.
        keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showTags();
            }
        });
        // observeForever keeps the stored-tags LiveData active without an owner, so suggestions
        // follow database changes until onCleared.
        storedTags.observeForever(storedTagsObserver);
    }

    public final void showTags() {
        String key = keyword.get();
        if (TextUtils.isEmpty(key)) {
            tagList.setValue(null);
            return;
        }
        // Example: keyword "sh" with stored names "shoes", "fish" and "hat" gives shoes and fish.
        // The match is case-sensitive and keeps the stored order.
        List<Tag> matches = new ArrayList<>();
        // Before Room delivers its first list the value is null. A non-empty keyword then yields
        // an empty list, which is recomputed when storedTagsObserver fires.
        if (storedTags.getValue() != null) {
            for (Tag tag : storedTags.getValue()) {
                if (tag.name != null && tag.name.contains(key)) {
                    matches.add(tag);
                }
            }
        }
        tagList.setValue(matches);
    }

    /**
     * Removes the observer added in the constructor, which would otherwise stay attached after the
     * view model is cleared.
     */
    @Override
    protected void onCleared() {
        storedTags.removeObserver(storedTagsObserver);
    }

    public final void clearKeyword() {
        keyword.set(null);
    }

    public final void clearHistory() {
        // A null repository throws NullPointerException. The history is reloaded only after the
        // server reports success.
        SearchRepository peekInstance = SearchRepository.Companion.peekInstance();
        if (peekInstance != null) {
            peekInstance.clearSearchHistory(new RespCallback<Resp>() {
                @Override
                public void onSuccess(Resp resp) {
                    SearchViewModel.this.loadHistory();
                }
            });
        } else {
            throw new NullPointerException();
        }
    }

    public final LiveData<List<Tag>> getTagList() {
        return tagList;
    }

    public final ObservableField<String> getKeyword() {
        return keyword;
    }

    public final LiveData<SearchHistoryResult> getHistory() {
        return historyResult;
    }

    /**
     * Errors are ignored, and a null result keeps the previous history in historyResult.
     */
    public final void loadHistory() {
        SearchRepository peekInstance = SearchRepository.Companion.peekInstance();
        if (peekInstance != null) {
            peekInstance.getSearchHistory(new RespCallback<SearchHistoryResult>() {
                @Override
                public void onError(SearchHistoryResult searchHistoryResult, int code, String message) {
                }

                @Override
                public void onSuccess(SearchHistoryResult searchHistoryResult) {
                    if (searchHistoryResult != null) {
                        historyResult.setValue(searchHistoryResult);
                    }
                }
            });
        } else {
            throw new NullPointerException();
        }
    }

    public final void saveSearch(String searchName) {
        // For a logged-out user nothing is sent and nothing is shown.
        if (UserSession.isLoggedIn()) {
            SearchRepository peekInstance = SearchRepository.Companion.peekInstance();
            if (peekInstance != null) {
                peekInstance.addSearchHistory(searchName, new RespCallback<Resp>() {
                    @Override
                    public void onSuccess(Resp resp) {
                        loadHistory();
                    }
                });
            } else {
                throw new NullPointerException();
            }
        }
    }

    public final void saveTag(Tag tag) {
        if (tag == null) {
            // With no tag given, a new one is built from the current keyword through
            // Tag.newInstance. A null from it throws NullPointerException below.
            tag = Tag.newInstance(keyword.get(), 4);
        }
        if (tag != null) {
            // Stamped on both paths, so re-saving an existing tag also updates its createTime.
            tag.createTime = System.currentTimeMillis();
            // A positive _id means the row is stored already and is updated. Zero or below means a
            // new row is inserted.
            if (tag._id > 0) {
                updateTag(tag);
            } else {
                insertTag(tag);
            }
        } else {
            throw new NullPointerException();
        }
    }

    // Room refuses the main thread, so both writes run on the disk executor. A tag whose name is
    // stored already replaces that row (the name is unique).
    public final void insertTag(Tag tag) {
        AppExecutors.getInstance().diskIO().execute(() -> AppDatabase.getInstance().tagsDao().insertTag(tag));
    }

    public final void updateTag(Tag tag) {
        AppExecutors.getInstance().diskIO().execute(() -> AppDatabase.getInstance().tagsDao().updateTag(tag));
    }
}
