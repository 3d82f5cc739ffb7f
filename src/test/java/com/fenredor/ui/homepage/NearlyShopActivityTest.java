package com.fenredor.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearlyShopActivityTest {

    @Test
    public void startsWithItsColumnIdAndClosesWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearlyShopActivity.class).putExtra("KEY_COLUMN_ID", 3);
        NearlyShopActivity shop = Robolectric.buildActivity(NearlyShopActivity.class, intent).setup().get();
        assertFalse(shop.isFinishing());
        // the code has no endpoint for a column: the list stays empty
        assertEquals(0, shop.adapter.getItemCount());
        assertTrue(Robolectric.buildActivity(NearlyShopActivity.class).setup().get().isFinishing());
    }
}
