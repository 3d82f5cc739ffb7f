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

import f.w.d.g_2;
import f.w.d.i_2;

import java.util.HashMap;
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
                i_2.a(app, "Utils.getApp()");
                ProductRepository.setInstance(new ProductRepository(app));
            }

            return ProductRepository.peekInstance();
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }
    }


    public ProductRepository(Context context) {
        super(context);
        i_2.b(context, "context");
        new HashMap<>();
    }

    public static final void setInstance(ProductRepository instance) {
        ProductRepository.instance = instance;
    }

    public static final ProductRepository peekInstance() {
        return ProductRepository.instance;
    }

    public final void getSortList(RespCallback<List<SortEntity>> callback) {
        i_2.b(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.getCategoryTree(
                JsonUtils.toJsonBody(params)
        ).a(callback);
    }


    public final void getProductList(int seriesId,int cateId, String seach,int page,int pageSize, RespCallback<List<ProductBean>> callback) {
        i_2.b(callback, "callback");
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        if(seriesId != -1){
            params.put("seriesId", seriesId);
        }
        if(cateId != -1){
            params.put("frontScate", cateId);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        if(!TextUtils.isEmpty(seach)){
            params.put("keyword",seach);
        }
        ApiService api = this.getApi();
        ApiSigner.INSTANCE.addSign(params);
        api.getProductList(
                JsonUtils.toJsonBody(params)
        ).a(callback);
    }
}
