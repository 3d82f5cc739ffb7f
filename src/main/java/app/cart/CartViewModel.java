/*
 * Holds the cart screen's state. loadCart fetches the cart from ShopRepository into cartProducts.
 * The selection methods mark items and recompute totalMoney and selectedCount from the selected
 * ones, and submitOrder sends those items and that total to createOrder. The error, empty, loading
 * and refreshing flags are inherited and are set here around each request. Cart items are changed
 * in place, so each product's selected flag and subtotal live on the list objects until a later
 * load stores a new list.
 */
package app.cart;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.R;
import com.fenredor.vo.OrderInfo;
import com.fenredor.vo.Resp;
import com.fenredor.vo.ResultListResp;
import com.fenredor.vo.ShoppingCarProduct;

import app.network.RespCallback;
import app.base.BaseViewModel;
import app.repository.ShopRepository;
import app.common.util.UserSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CartViewModel extends BaseViewModel {

    /**
     * Flipped only by toggleSelectAll and cleared by onReload; selecting items one by one through
     * refreshSelectedCount leaves it unchanged.
     */
    public boolean allSelected;

    /**
     * Decimal text produced by BigDecimal.toString, and the same string submitOrder sends as the
     * order amount; starts as "0".
     */
    public final MutableLiveData<String> totalMoney = new MutableLiveData<>("0");
    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>(0);
    public final MutableLiveData<List<ShoppingCarProduct>> cartProducts = new MutableLiveData<>();
    public final MutableLiveData<OrderInfo> orderInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshSuccess = new MutableLiveData<>();


    public LiveData<OrderInfo> getOrderInfo() {
        return orderInfo;
    }

    public LiveData<Boolean> getRefreshSuccess() {
        return refreshSuccess;
    }

    public LiveData<Integer> getSelectedCount() {
        return selectedCount;
    }

    public LiveData<List<ShoppingCarProduct>> getCartProducts() {
        return cartProducts;
    }

    public LiveData<String> getTotalMoney() {
        return totalMoney;
    }

    /**
     * Zeroes the count, total and select-all flag, then refetches; updateProductNum and
     * deleteCartItem call this after each successful change.
     */
    @Override public void onReload() {
        selectedCount.setValue(0);
        totalMoney.setValue("0");
        allSelected = false;

        loadCart();
    }

    public void loadCart() {
        // Without a login no request is made; observers get the error flag and an empty list.
        if (!UserSession.isLoggedIn()) {
            error.setValue(true);
            cartProducts.setValue(new ArrayList<>());
            return;
        }
        // A null list means nothing has loaded yet, so the first load raises empty while later
        // loads raise loading over the list already shown.
        if (cartProducts.getValue() == null) {
            empty.setValue(true);
        } else {
            loading.setValue(true);
        }
        refreshing.setValue(false);
        ShopRepository
                .getInstance()
                .getShoppingCart(new RespCallback<ResultListResp<ShoppingCarProduct>>() {
                                     @Override
                                     public void onSuccess(ResultListResp<ShoppingCarProduct> resp) {
                                         refreshSuccess.setValue(true);
                                         empty.setValue(false);
                                         loading.setValue(false);
                                         // A null response or an empty list counts as an error and
                                         // stores an empty list, so after a successful response
                                         // observers never receive null.
                                         if (resp == null || resp.getList() == null
                                                 || resp.getList().isEmpty()) {
                                             error.setValue(true);
                                             cartProducts.setValue(new ArrayList<>());
                                             return;
                                         }
                                         error.setValue(false);
                                         cartProducts.setValue(resp.getList());
                                     }

                                     @Override
                                     public void onError(ResultListResp<ShoppingCarProduct> resp,
                                             int code, String message) {
                                         // A failed request leaves cartProducts untouched and
                                         // shows the server's message.
                                         refreshSuccess.setValue(false);
                                         empty.setValue(false);
                                         loading.setValue(false);
                                         error.setValue(false);
                                         // refreshing is raised only while no list has been
                                         // shown yet.
                                         if (cartProducts.getValue() == null) {
                                             refreshing.setValue(true);
                                         }
                                         ToastUtils.showShort(message);
                                     }
                                 }
                );
    }

    /**
     * Sends the new quantity for one sku, passing action through unchanged. On success the cart is
     * reloaded through onReload, so the count and total return to zero instead of being recomputed
     * for the new quantity. On failure the list stays as it was.
     */
    public void updateProductNum(int skuId, int productNum, String action) {
        loading.setValue(true);
        ShopRepository
                .getInstance()
                .updateCartProduct(skuId, productNum, action, new RespCallback<Resp>() {
                    @Override
                    public void onSuccess(Resp resp) {
                        loading.setValue(false);
                        onReload();
                    }

                    @Override
                    public void onError(Resp resp, int code, String message) {
                        loading.setValue(false);
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * cartId goes to deleteCartItems as a single string; success reloads the cart in the same way
     * as updateProductNum.
     */
    public void deleteCartItem(String cartId) {
        loading.setValue(true);
        ShopRepository
                .getInstance()
                .deleteCartItems(cartId, new RespCallback<Resp>() {
                    @Override
                    public void onSuccess(Resp resp) {
                        loading.setValue(false);
                        onReload();
                    }

                    @Override
                    public void onError(Resp resp, int code, String message) {
                        loading.setValue(false);
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Multiplies price by quantity for selected products only, adds the results, and stores each
     * product's subtotal on it, which buildCheckoutJson later sends as total_money. Example:
     * selected items at price 10 with quantity 3 and price 5 with quantity 2 give subtotals 30 and
     * 10 and a total of "40". With nothing selected the total is "0", and unselected products keep
     * their earlier subtotal.
     */
    public void calculateTotal(List<? extends ShoppingCarProduct> products) {
        BigDecimal total = new BigDecimal(0);
        for (ShoppingCarProduct product : products) {
            if (product.isSelected()) {
                BigDecimal price = new BigDecimal(product.getSku_info().getNow_price());
                BigDecimal productTotalMoney = price.multiply(
                        new BigDecimal(product.getProduct_num()));
                product.setTotalMoney(productTotalMoney.toString());
                total = total.add(productTotalMoney);
            }
        }
        totalMoney.setValue(total.toString());
    }

    /**
     * Call after changing one item's selection: recomputes the total, then counts the selected
     * items. A null or empty list returns early and leaves the previous total and count.
     */
    public void refreshSelectedCount() {
        List<ShoppingCarProduct> value = this.cartProducts.getValue();
        if (value == null || value.isEmpty()) {
            return;
        }

        calculateTotal(value);

        int count = 0;
        for (ShoppingCarProduct product : value) {
            if (product.isSelected()) {
                count++;
            }
        }
        selectedCount.setValue(count);
    }

    public void toggleSelectAll() {
        List<ShoppingCarProduct> products = this.cartProducts.getValue();
        if (products == null || products.isEmpty()) {
            return;
        }

        // Inverts the remembered flag instead of inspecting the items, so after every item has
        // been selected one by one, the first call still selects all.
        allSelected = !allSelected;

        for (ShoppingCarProduct product : products) {
            product.setSelected(allSelected);
        }

        calculateTotal(products);

        // Every item now has the same flag, so the count is the list size or zero without a second
        // pass.
        if (allSelected) {
            selectedCount.setValue(products.size());
        } else {
            selectedCount.setValue(0);
        }

        // Sets the same list instance again so observers hear about the in-place selection
        // changes.
        this.cartProducts.setValue(products);
    }

    /**
     * A null result from buildCheckoutJson, meaning no list or no selected item, shows the
     * empty-selection toast and sends nothing. The current totalMoney string goes with the items,
     * so calculateTotal must already have run for the current selection.
     */
    public void submitOrder() {
        String selectedJson = buildCheckoutJson();
        if (TextUtils.isEmpty(selectedJson)) {
            ToastUtils.showShort(R.string.shopping_selected_empty);
            return;
        }
        loading.setValue(true);
        ShopRepository
                .getInstance()
                .createOrder(totalMoney.getValue(), selectedJson,
                        new RespCallback<OrderInfo>() {
                            @Override
                            public void onSuccess(OrderInfo orderInfo) {
                                loading.setValue(false);
                                // A successful call with a null body only clears loading.
                                if (orderInfo == null) {
                                    return;
                                }
                                // The qualified name is needed because the callback parameter
                                // shadows the field.
                                CartViewModel.this.orderInfo.setValue(orderInfo);
                                // Posts true under this key for observers elsewhere in the app.
                                LiveEventBus.get("KEY_SUBMIT_ORDER_SUCCESS").post(true);
                            }

                            @Override
                            public void onError(OrderInfo orderInfo, int code, String message) {
                                loading.setValue(false);
                                ToastUtils.showShort(message);
                            }
                        });
    }

    /**
     * Builds a JSON array with one object per selected product, holding skuId, number and
     * total_money; key order inside each object follows the HashMap. Returns null when the list is
     * missing or empty or has no selected item, so submitOrder tests for empty text rather than
     * for "[]".
     */
    public String buildCheckoutJson() {
        List<ShoppingCarProduct> selectedProducts = this.cartProducts.getValue();
        if (selectedProducts == null || selectedProducts.isEmpty()) {
            return null;
        }

        List<Map<String, Object>> selectedList = new ArrayList<>();
        for (ShoppingCarProduct product : selectedProducts) {
            if (product.isSelected()) {
                Map<String, Object> item = new HashMap<>();
                item.put("skuId", product.getSku_id());
                item.put("number", product.getProduct_num());
                item.put("total_money", product.getTotalMoney());
                selectedList.add(item);
            }
        }
        if (!selectedList.isEmpty()) {
            return GsonUtils.toJson(selectedList);
        }

        return null;
    }

}
