/*
 * Manages the user's search history through the API: fetching the list, clearing it, and adding a
 * searchName. Each method starts from ApiSigner's common parameters, adds its fields, signs the
 * map and enqueues it as a JSON body with the callback. The shared instance is created from the
 * application context the first time it is needed, by Companion.getInstance or by
 * Companion.peekInstance, which calls it.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenredor.vo.Resp;
import com.fenredor.vo.SearchHistoryResult;

import app.base.ApiProvider;
import app.common.util.ApiSigner;
import app.network.ApiService;
import app.network.JsonUtils;
import app.network.RespCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SearchRepository extends ApiProvider {

    public static SearchRepository instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final SearchRepository getInstance() {
            // Creates the repository only while the field is null; afterwards the stored one is
            // returned.
            if (SearchRepository.peekInstance() == null) {
                Application app = Utils.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app, "Utils.getApp()");
                SearchRepository.setInstance(new SearchRepository(app));
            }

            return SearchRepository.peekInstance();
        }

        // Callers reach the shared repository as Companion.peekInstance(); it is created on first use.
        public final SearchRepository peekInstance() {
            return getInstance();
        }
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public SearchRepository(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public static final void setInstance(SearchRepository instance) {
        SearchRepository.instance = instance;
    }

    /**
     * This static version only reads the field and returns null before anything has created the
     * instance.
     */
    public static final SearchRepository peekInstance() {
        return SearchRepository.instance;
    }

    public final void getSearchHistory( RespCallback<SearchHistoryResult> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // No fields beyond the common ones; the request differs from clearSearchHistory only by
        // its endpoint.
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.getHistoryList(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }

    public final void clearSearchHistory( RespCallback<Resp> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.removeAllHistory(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }


    public final void addSearchHistory(String searchName, RespCallback<Resp> callback) {
        // A null searchName fails here, before any request is built.
        Intrinsics.checkParameterIsNotNull(searchName, "searchName");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("searchName", searchName);
        ApiService api = this.getApi();
        // Signing after the put means searchName is covered by the signature.
        ApiSigner.INSTANCE.addSign(params);
        api.addHistory(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }
}
