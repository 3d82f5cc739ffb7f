package com.fenredor.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenredor.TestBackend;

import app.binding2.ProductColumnBinding;
import app.binding2.ShopItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearlyShopActivityTest {

    private static NearlyShopActivity open(int columnId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearlyShopActivity.class).putExtra("KEY_COLUMN_ID", columnId);
        return Robolectric.buildActivity(NearlyShopActivity.class, intent).setup().get();
    }

    @Test
    public void loadsItsColumnByIdAndClosesWithoutOne() {
        TestBackend.start();
        NearlyShopActivity shop = open(2);
        ProductColumnBinding binding = (ProductColumnBinding) shop.binding;
        TestBackend.waitFor(() -> binding.loadingFull.getRoot().getVisibility() == View.GONE);
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(3, binding.recyclerView.getChildCount());
        ShopItemBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        assertEquals("无线蓝牙耳机 标准", row.titleText.getText().toString());

        // an unknown id ends the loading too, with the server's message
        NearlyShopActivity unknown = open(99);
        TestBackend.waitFor(() -> Boolean.FALSE.equals(unknown.viewModel.getLoading().getValue()));
        assertEquals("专栏不存在", TestBackend.toast());
        assertTrue(Robolectric.buildActivity(NearlyShopActivity.class).setup().get().isFinishing());
    }
}
