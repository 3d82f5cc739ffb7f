/*
 * Checks two repositories against the test server. ProductRepository's product search must return
 * the same rows as a direct POST of the same query, and UserRepository's login with a refused code
 * must reach onError with a non-empty server message. Each callback stores its result in an
 * AtomicReference that waitFor polls, since replies come back on the main looper.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenredor.TestBackend;
import com.fenredor.vo.LoginUserDto;
import com.fenredor.vo.ProductBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.network.RespCallback;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void productListComesFromTheStandInsCatalogue() {
        AtomicReference<List<ProductBean>> result = new AtomicReference<>();
        // The keyword, page 1 and page size 30 match the body of the direct request below, so the
        // two results can be compared by size.
        ProductRepository.Companion.peekInstance().getProductList(-1, -1, "T恤", 1, 30, new RespCallback<List<ProductBean>>() {
            @Override
            public void onSuccess(List<ProductBean> data) {
                result.set(data);
            }
        });
        TestBackend.waitFor(() -> result.get() != null);

        // The same query sent straight to the server gives the row count that the repository's
        // result must match.
        int served = TestBackend.post("api/app/product/list", "{\"keyword\":\"T恤\",\"page\":1,\"pageSize\":30}")
                .getAsJsonArray("data").size();
        assertEquals(served, result.get().size());
        assertFalse(result.get().isEmpty());
        for (ProductBean product : result.get()) {
            // Every row's parent product name must contain the keyword.
            assertTrue(product.getParent().getProduct_name().contains("T恤"));
        }
    }

    @Test
    public void failedStatusReachesTheErrorPathWithTheServersMessage() {
        AtomicReference<String> message = new AtomicReference<>();
        // The test expects this code to be refused, with a status other than 200.
        UserRepository.getInstance().login(TestBackend.DEMO_MOBILE, "000000", new RespCallback<LoginUserDto>() {
            @Override
            public void onError(LoginUserDto data, int status, String msg) {
                assertTrue(status != 200);
                message.set(msg);
            }
        });
        TestBackend.waitFor(() -> message.get() != null);
        assertNotNull(message.get());
        assertFalse(message.get().isEmpty());
    }
}
