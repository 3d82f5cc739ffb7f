/*
 * Shows coupons on four tabs, with the pages in a ViewPager backed by CouponTabAdapter and linked
 * to a TabLayout. onCreate creates the CouponViewModel and binds it to the layout, then sets up
 * the back button and the tabs in that order.
 */
package com.fenredor.ui.mine.coupon;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.fenredor.vo.FindTag;

import app.binding2.TabPagerBinding;
import app.coupon.CouponTabAdapter;
import app.coupon.CouponViewModel;

import kotlin.collections.CollectionsKt;

public final class CouponListActivity extends BaseActivity<TabPagerBinding> {
    public CouponTabAdapter pagerAdapter;
    public CouponViewModel viewModel;

    static {
        new CouponListActivity.CouponListCompanion();
    }

    public final void initTabs() {
        this.pagerAdapter = new CouponTabAdapter(this.getSupportFragmentManager());
        // The list order sets the tab order, and the ids run from 0 to 3 in that order.
        this.pagerAdapter.setNavList(CollectionsKt.listOf(new FindTag[]{FindTag.newInstance(0, "全部"), FindTag.newInstance(1, "可用"), FindTag.newInstance(2, "已用"), FindTag.newInstance(3, "失效")}));

        ViewPager viewPager = this.binding.pager;
        viewPager.setAdapter(this.pagerAdapter);
        TabLayout tabLayout = this.binding.tabLayout;
        // Called after the pager has its adapter, so the TabLayout builds its tabs from that
        // adapter's page titles.
        tabLayout.setupWithViewPager(this.binding.pager);
    }

    public final void initViews() {
        this.setBackView(this.binding.toolbarBinding.iconView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CouponViewModel model = this.viewModel = this.getViewModel(this, CouponViewModel.class);
        this.binding.setViewModel(model);
        this.initViews();
        this.initTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    public static final class CouponListCompanion {
        public CouponListCompanion() {
        }
    }
}
