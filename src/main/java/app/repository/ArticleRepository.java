/*
 * Sends article requests to the API: each method starts from ApiSigner's common parameter map,
 * adds its own fields, signs the map, turns it into a JSON body and enqueues the call with the
 * caller's callback. One shared instance, built from the application context, is kept in a static
 * field and created by Companion.getInstance on first call.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenredor.vo.Article;
import com.fenredor.vo.FindTag;

import app.base.ApiProvider;
import app.common.util.ApiSigner;
import app.network.ApiService;
import app.network.JsonUtils;
import app.network.RespCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ArticleRepository extends ApiProvider {

    public static ArticleRepository instance;

    public static final Companion Companion = new Companion(null);
    /**
     * A second name for the same Companion object.
     */
    public static final Companion companion = Companion;

    public static final class Companion {
        public Companion() {
        }

        public final ArticleRepository getInstance() {
            // A repository is created only while the static field is still null; later calls
            // return the stored one.
            if (ArticleRepository.peekInstance() == null) {
                Application app = Utils.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app, "Utils.getApp()");
                ArticleRepository.setInstance(new ArticleRepository(app));
            }

            return ArticleRepository.peekInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public ArticleRepository(Context context) {
        super(context);
        // This null check runs only after the ApiProvider constructor, since the super call must
        // come first.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public static final void setInstance(ArticleRepository instance) {
        ArticleRepository.instance = instance;
    }

    public static final ArticleRepository peekInstance() {
        return ArticleRepository.instance;
    }


    public final void getFindTags(RespCallback<List<FindTag>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        // Signing must come after every put so the signature is computed over all the fields that
        // are sent.
        ApiSigner.INSTANCE.addSign(params);
        api.getFindTagList(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }

    public final void getArticles(int tagId, int cateId,int page,int pageSize, RespCallback<List<Article>> callback){
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();

        // Ids of zero or less are left out: tagId 0 with cateId 7 sends only cateId 7, plus page
        // and pageSize, which are always sent.
        if(tagId > 0){
            params.put("tagId",tagId);
        }
        if(cateId > 0){
            params.put("cateId",cateId);
        }
        params.put("page",page);
        params.put("pageSize",pageSize);
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.getArticleList(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }
}
