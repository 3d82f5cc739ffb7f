/*
 * Declares the server's app endpoints as Retrofit calls. Every method POSTs a caller-built
 * RequestBody, such as one from JsonUtils.toJsonBody, and returns an unstarted Call whose JSON
 * reply is parsed into RespBody around the listed payload type. Callers enqueue it, usually with a
 * RespCallback, which unwraps RespBody into success or error hooks.
 */
package app.network;

import com.fenredor.vo.Address;
import com.fenredor.vo.Article;
import com.fenredor.vo.CouponBean;
import com.fenredor.vo.FavoriteBean;
import com.fenredor.vo.FindTag;
import com.fenredor.vo.InitResult;
import com.fenredor.vo.LoginUserDto;
import com.fenredor.vo.OrderInfo;
import com.fenredor.vo.PayCompleteResult;
import com.fenredor.vo.PayResult;
import com.fenredor.vo.ProductBean;
import com.fenredor.vo.ProductColumnResult;
import com.fenredor.vo.Resp;
import com.fenredor.vo.RespBody;
import com.fenredor.vo.ResultListResp;
import com.fenredor.vo.SearchHistoryResult;
import com.fenredor.vo.ShoppingCarProduct;
import com.fenredor.vo.SortEntity;
import com.fenredor.vo.VersionResult;

import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Implementations come from ApiClient.createService, which resolves each path here against the
 * base URL given to ApiClient.
 */
public interface ApiService {

    /**
     * Like the other methods, the body is sent as given, so its JSON fields must match what the
     * endpoint expects.
     */
    @POST("api/app/user/signUp")
    Call<RespBody<LoginUserDto>> signUp(@Body RequestBody requestBody);

    @POST("api/app/sms/send")
    Call<RespBody<Resp>> sendSms(@Body RequestBody requestBody);

    /**
     * This and the category, product and find-tag lists return a plain List, while the coupon,
     * cart, favorite and address lists return ResultListResp wrappers around their items.
     */
    @POST("api/app/find/list")
    Call<RespBody<List<Article>>> getArticleList(@Body RequestBody requestBody);

    /**
     * 分类查询
     */
    @POST("api/app/cate/listTree")
    Call<RespBody<List<SortEntity>>> getCategoryTree(@Body RequestBody requestBody);

    /**
     * 获取商品列表
     */
    @POST("api/app/product/list")
    Call<RespBody<List<ProductBean>>> getProductList(@Body RequestBody requestBody);

    /**
     * 查询用户优惠券
     */
    @POST("api/app/user/coupon/list")
    Call<RespBody<ResultListResp<CouponBean>>> getCouponList(@Body RequestBody requestBody);

    @POST("api/app/init")
    Call<RespBody<InitResult>> getInitData(@Body RequestBody requestBody);

    @POST("api/app/user/shopCart/list")
    Call<RespBody<ResultListResp<ShoppingCarProduct>>> getShoppingCartList(@Body RequestBody requestBody);

    /**
     * Endpoints typed Resp, such as the removals and creates, give the caller only the RespBody
     * status and message to act on.
     */
    @POST("api/app/user/shopCart/removeByIds")
    Call<RespBody<Resp>> removeCartItems(@Body RequestBody requestBody);

    @POST("api/app/user/shopCart/create")
    Call<RespBody<Resp>> addCartItem(@Body RequestBody requestBody);

    @POST("api/app/find/tagList")
    Call<RespBody<List<FindTag>>> getFindTagList(@Body RequestBody requestBody);

    @POST("api/app/user/favorite/list")
    Call<RespBody<ResultListResp<FavoriteBean>>> getFavoriteList(@Body RequestBody requestBody);

    @POST("api/app/user/favorite/removeByIds")
    Call<RespBody<Resp>> removeFavorites(@Body RequestBody requestBody);

    @POST("api/app/user/address/list")
    Call<RespBody<ResultListResp<Address>>> getAddressList(@Body RequestBody requestBody);

    @POST("api/app/user/address/create")
    Call<RespBody<Resp>> createAddress(@Body RequestBody requestBody);

    @POST("api/app/user/address/update")
    Call<RespBody<Resp>> updateAddress(@Body RequestBody requestBody);

    /**
     * 历史记录列表
     */
    @POST("api/app/history/getMyList")
    Call<RespBody<SearchHistoryResult>> getHistoryList(@Body RequestBody requestBody);

    @POST("api/app/history/addNew")
    Call<RespBody<Resp>> addHistory(@Body RequestBody requestBody);

    @POST("api/app/history/removeAll")
    Call<RespBody<Resp>> removeAllHistory(@Body RequestBody requestBody);

    @POST("api/app/checkVersion")
    Call<RespBody<VersionResult>> checkVersion(@Body RequestBody requestBody);

    /**
     * A leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, while the unslashed paths are appended to that segment. The four
     * slashed methods therefore reach the same URLs as the rest only when the base URL has no
     * path.
     */
    @POST("/api/app/user/order/create")
    Call<RespBody<OrderInfo>> createOrder(@Body RequestBody requestBody);

    @POST("/api/app/user/pay/payOrder")
    Call<RespBody<PayResult>> payOrder(@Body RequestBody requestBody);

    /**
     * Returns PayCompleteResult, a different payload from the PayResult that payOrder returns.
     */
    @POST("/api/app/user/pay/findOrder")
    Call<RespBody<PayCompleteResult>> findOrder(@Body RequestBody requestBody);

    @POST("/api/app/coupon/giveToUser")
    Call<RespBody<Resp>> giveCoupon(@Body RequestBody requestBody);

    /**
     * 意见反馈
     */
    @POST("api/app/feedback/create")
    Call<RespBody<Resp>> createFeedback(@Body RequestBody requestBody);

    /**
     * 商品专栏
     */
    @POST("api/app/product/column")
    Call<RespBody<ProductColumnResult>> getProductColumn(@Body RequestBody requestBody);


}
