/*
 * Sends the store's init, version, cart, order, address, favorite, coupon, feedback and product
 * column requests through the ApiService from the base class. Every request method takes the same
 * path: start from ApiSigner's common parameters, add its own fields, pass the map through
 * getSignParams, turn the result into a JSON request body and enqueue the call with the caller's
 * callback. The methods return nothing, so results reach the caller only through that callback.
 * One shared instance is kept in a static field and built on the application context on first
 * access.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import app.base.ApiProvider;
import app.common.util.ApiSigner;
import app.common.util.UserSession;
import app.network.ApiService;
import app.network.JsonUtils;
import app.network.RespCallback;

import com.blankj.utilcode.util.Utils;
import com.fenredor.vo.Address;
import com.fenredor.vo.CouponBean;
import com.fenredor.vo.FavoriteBean;
import com.fenredor.vo.InitResult;
import com.fenredor.vo.OrderInfo;
import com.fenredor.vo.ProductColumnResult;
import com.fenredor.vo.Resp;
import com.fenredor.vo.ResultListResp;
import com.fenredor.vo.ShoppingCarProduct;
import com.fenredor.vo.VersionResult;

import okhttp3.RequestBody;

import java.util.Map;

/**
 * 商店数据仓库
 */
public final class ShopRepository extends ApiProvider {
    /**
     * Shared instance read by getInstance(); getInstance() and Holder.getOrCreate() create it on
     * first use.
     */
    public static ShopRepository instance;
    public static final Holder companion = new Holder();
    /**
     * companion and Companion are the same Holder object under two names.
     */
    public static final Holder Companion = companion;

    /**
     * Public, so a repository can also be built on any context; getOrCreate always uses the
     * application context.
     */
    public ShopRepository(Context context) {
        super(context);
    }

    /**
     * Replaces the shared instance; getOrCreate builds a new one only while this field is null.
     */
    public static final void setInstance(ShopRepository repository) {
        instance = repository;
    }

    /**
     * Same result as companion.getOrCreate(), including lazy creation.
     */
    public static final ShopRepository getInstance() {
        return companion.getOrCreate();
    }

    public static final class Holder {
        // Lazily creates the shared repository on the application context
        public final ShopRepository getOrCreate() {
            if (instance == null) {
                Application app = Utils.getApp();
                setInstance(new ShopRepository(app));
            }

            return instance;
        }

        /**
         * Alias of getOrCreate.
         */
        public final ShopRepository getInstance() {
            return getOrCreate();
        }

        public Holder() {
        }
    }

    /**
     * Posts the SKU id, count and action string to addCartItem; action is passed through as given.
     */
    public final void updateCartProduct(int skuId, int productNum, String action, RespCallback<Resp> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("skuId", skuId);
        params.put("productNum", productNum);
        params.put("action", action);

        // Signing happens after all fields are put, so getSignParams receives the complete map.
        this.getApi().addCartItem(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    public final void getInit(RespCallback<InitResult> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        // No fields beyond the common parameters are sent.
        this.getApi().getInitData(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    /**
     * Version check with the common parameters only; the reply arrives as VersionResult.
     */
    public final void checkVersion(RespCallback<VersionResult> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        this.getApi().checkVersion(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    public final void updateAddress(Map<String, ? extends Object> map, RespCallback<Resp> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        // Caller keys are put after the common ones, so a key in map replaces a common parameter
        // with the same name.
        params.putAll(map);

        this.getApi().updateAddress(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    /**
     * Same path as the other methods, split into locals; only the common parameters are sent.
     */
    public final void getShoppingCart(RespCallback<ResultListResp<ShoppingCarProduct>> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        RequestBody body = JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params));
        api.getShoppingCartList(body).enqueue(callback);
    }

    public final void createOrder(String totalMoney, String buyJson, RespCallback<OrderInfo> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        // userId is put from UserSession here; if the common parameters already hold a userId,
        // this value replaces it.
        params.put("userId", UserSession.getUnionId());
        params.put("totalMoney", totalMoney);
        // totalMoney and buyJson are sent as the caller's strings, as they are.
        params.put("buyJson", buyJson);

        this.getApi().createOrder(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    public final void getAddresses(RespCallback<ResultListResp<Address>> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        ApiService api = this.getApi();
        RequestBody body = JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params));
        api.getAddressList(body).enqueue(callback);
    }

    /**
     * types, page and pageSize are passed through as given, with no range check here.
     */
    public final void getFavorites(int types, int page, int pageSize, RespCallback<ResultListResp<FavoriteBean>> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("types", types);
        params.put("page", page);
        params.put("pageSize", pageSize);

        getApi().getFavoriteList(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    /**
     * ids is a single string; joining several ids is left to the caller.
     */
    public final void deleteFavorites(String ids, RespCallback<Resp> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("ids", ids);
        getApi().removeFavorites(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    /**
     * This uses the same merge order as updateAddress, but it posts to createAddress.
     */
    public final void createAddress(Map<String, ? extends Object> map, RespCallback<Resp> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.putAll(map);

        getApi().createAddress(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    /**
     * Same as deleteFavorites, but posts to removeCartItems.
     */
    public final void deleteCartItems(String ids, RespCallback<Resp> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("ids", ids);

        this.getApi().removeCartItems(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    /**
     * status is sent under the key useStatus, next to the session userId and paging fields.
     */
    public final void getCoupons(int status, int page, int pageSize, RespCallback<ResultListResp<CouponBean>> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("userId", UserSession.getUnionId());
        params.put("useStatus", status);
        params.put("page", page);
        params.put("pageSize", pageSize);

        this.getApi().getCouponList(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    public final void claimCoupon(int couponId, RespCallback<Resp> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("userId", UserSession.getUnionId());
        params.put("couponId", couponId);

        // Posts to giveCoupon with the session userId and the coupon id.
        getApi().giveCoupon(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    /**
     * The common userId is empty when nobody is logged in; the feedback is sent all the same.
     */
    public final void submitFeedback(String content, RespCallback<Resp> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("content", content);

        getApi().createFeedback(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }

    /**
     * Requests one product column by its id, along with the common parameters.
     */
    public final void getProductColumn(int columnId, RespCallback<ProductColumnResult> callback) {
        Map<String, Object> params = ApiSigner.INSTANCE.commonParams();
        params.put("columnId", columnId);

        getApi().getProductColumn(JsonUtils.toJsonBody(ApiSigner.INSTANCE.getSignParams(params))).enqueue(callback);
    }
}
