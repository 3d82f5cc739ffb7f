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

import f.w.d.g_2;
import f.w.d.i_2;

import java.util.Map;

public final class SearchRepository extends ApiProvider {

    public static SearchRepository instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final SearchRepository getInstance() {
            if (SearchRepository.peekInstance() == null) {
                Application app = Utils.getApp();
                i_2.a(app, "Utils.getApp()");
                SearchRepository.setInstance(new SearchRepository(app));
            }

            return SearchRepository.peekInstance();
        }
        public Companion(g_2 defaultConstructorMarker) {
            this();
        }
    }


    public SearchRepository(Context context) {
        super(context);
        i_2.b(context, "context");
    }

    public static final void setInstance(SearchRepository instance) {
        SearchRepository.instance = instance;
    }

    public static final SearchRepository peekInstance() {
        return SearchRepository.instance;
    }

    public final void getSearchHistory( RespCallback<SearchHistoryResult> callback) {
        i_2.b(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.getHistoryList(
                JsonUtils.toJsonBody(params)
        ).a(callback);
    }

    public final void clearSearchHistory( RespCallback<Resp> callback) {
        i_2.b(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.removeAllHistory(
                JsonUtils.toJsonBody(params)
        ).a(callback);
    }


    public final void search(String searchName, RespCallback<Resp> callback) {
        i_2.b(searchName, "searchName");
        i_2.b(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("searchName", searchName);
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.addHistory(
                JsonUtils.toJsonBody(params)
        ).a(callback);
    }
}
