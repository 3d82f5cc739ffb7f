/*
 * Sends product requests: getSortList fetches the category tree, and getProductList fetches one
 * page of products filtered by optional series, category and keyword. Each method starts from
 * ApiSigner's common parameters, adds its fields, signs the map and enqueues it as a JSON body
 * with the caller's callback. The shared instance lives in a static field, and
 * Companion.getInstance, or Companion.peekInstance through it, creates it from the application
 * context on first use.
 */
package app.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.fenredor.vo.ProductBean;
import com.fenredor.vo.SortEntity;

import app.base.ApiProvider;
import app.common.util.ApiSigner;
import app.network.ApiService;
import app.network.JsonUtils;
import app.network.RespCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ProductRepository extends ApiProvider {

    public static ProductRepository instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final ProductRepository getInstance() {
            if (ProductRepository.peekInstance() == null) {
                Application app = Utils.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app, "Utils.getApp()");
                ProductRepository.setInstance(new ProductRepository(app));
            }

            return ProductRepository.peekInstance();
        }

        // Callers reach the shared repository as Companion.peekInstance(); it is created on first use.
        public final ProductRepository peekInstance() {
            return getInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public ProductRepository(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public static final void setInstance(ProductRepository instance) {
        ProductRepository.instance = instance;
    }

    /**
     * Unlike Companion.peekInstance, this static method never creates an instance and returns null
     * before the first creation.
     */
    public static final ProductRepository peekInstance() {
        return ProductRepository.instance;
    }

    public final void getSortList(RespCallback<List<SortEntity>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.getCategoryTree(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }


    public final void getProductList(int seriesId,int cateId, String keyword,int page,int pageSize, RespCallback<List<ProductBean>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        // -1 means no filter: seriesId -1 with cateId 3 sends only frontScate 3, while a value of
        // 0 is still sent.
        if(seriesId != -1){
            params.put("seriesId", seriesId);
        }
        if(cateId != -1){
            // The category id is sent under the key frontScate.
            params.put("frontScate", cateId);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        // A null or empty keyword is left out of the request.
        if(!TextUtils.isEmpty(keyword)){
            params.put("keyword",keyword);
        }
        ApiService api = this.getApi();
        // Signing follows every put so that all the filters are covered.
        ApiSigner.INSTANCE.addSign(params);
        api.getProductList(
                JsonUtils.toJsonBody(params)
        ).enqueue(callback);
    }
}
