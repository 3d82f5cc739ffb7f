/*
 * Supplies product pages for the search product list. The filters seriesId, cateId and keyword are
 * set through setters and read on every request. loadPage sends them, with the page number and
 * page size, to ProductRepository. It then maps the callback onto the loading, empty, error and
 * refreshing flags and onto BaseListViewModel's onLoadSuccess or onLoadFailed. source and tagName
 * are exposed read-only as LiveData.
 */
package app.search.products;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseListViewModel;
import app.network.RespCallback;
import app.repository.ProductRepository;

import com.fenredor.vo.ProductBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchProductsViewModel extends BaseListViewModel<ProductBean> {
  /**
   * Both start at -1 and are passed to getProductList unchanged until setSeriesId and setCateId are
   * called.
   */
  public int seriesId = -1;
  public int cateId = -1;
  /**
   * Starts empty; setKeyword rejects null.
   */
  public String keyword = "";
  /**
   * Starts at 0 until setSource changes it.
   */
  public final MutableLiveData<Integer> source = new MutableLiveData(0);
  public final MutableLiveData<String> tagName = new MutableLiveData<>();
  /**
   * Holds only the latest non-empty page; empty pages never overwrite it.
   */
  public final MutableLiveData<List<ProductBean>> products;

  @Override
  public void onReload() {
    // Shows loading before the first page is requested.
    this.loading.setValue(true);
    super.loadData(true);
  }


  public final LiveData<Integer> getSourceData() {
    return this.source;
  }

  public final LiveData<String> getTagNameData() {
    return this.tagName;
  }

  public final void setCateId(int cateId) {
    this.cateId = cateId;
  }

  public final void setSeriesId(int seriesId) {
    this.seriesId = seriesId;
  }

  public final void setSource(int source) {
    this.source.setValue(source);
  }

  public final void setKeyword(String keyword) {
    Intrinsics.checkParameterIsNotNull(keyword, "<set-?>");
    this.keyword = keyword;
  }

  public final void setTagName(String tagName) {
    Intrinsics.checkParameterIsNotNull(tagName, "tagName");
    this.tagName.setValue(tagName);
  }

  @Override
  public void loadPage(boolean reload, final int pageNumber) {
    this.refreshing.setValue(false);
    // Throws if no repository instance exists yet.
    ProductRepository repository = ProductRepository.Companion.peekInstance();
    if (repository == null) {
      Intrinsics.throwNpe();
    }

    repository.getProductList(this.seriesId, this.cateId, this.keyword, pageNumber, this.getPageSize(), new RespCallback<List<ProductBean>>() {
      @Override
      public void onSuccess(List<ProductBean> list) {
        loading.setValue(false);
        empty.setValue(false);
        boolean isEmpty = list == null || list.isEmpty();
        boolean hasMore;
        // An empty first page sets error, meaning nothing matched. It still reports an empty list
        // with hasMore 0.
        if (pageNumber == 1 && isEmpty) {
          error.setValue(true);
          hasMore = false;
          onLoadSuccess(new ArrayList(), pageNumber, hasMore ? 1 : 0);
        } else {
          error.setValue(false);
          if (isEmpty) {
            hasMore = false;
            onLoadSuccess(new ArrayList(), pageNumber, hasMore ? 1 : 0);
          } else {
            products.setValue(list);
            // a full page means more pages may follow
            hasMore = list.size() >= getPageSize();
            onLoadSuccess(list, pageNumber, hasMore ? 1 : 0);
          }

        }
      }

      @Override
      public void onError(List<ProductBean> list, int code, String message) {
        onLoadFailed(code, message);
        loading.setValue(false);
        empty.setValue(false);
        error.setValue(false);
        // Sets refreshing only when the first page fails and no page has ever been stored.
        if (pageNumber == 1 && products.getValue() == null) {
          refreshing.setValue(true);
        }

      }
    });
  }

  public SearchProductsViewModel() {
    // created but never stored
    new MutableLiveData<>();
    products = new MutableLiveData<>();
  }
}
