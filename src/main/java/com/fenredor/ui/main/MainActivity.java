/*
 * Hosts the five-tab main screen. It builds a navigation bar over five fragments, routes a push
 * target from the launch intent, and watches a version view model. That model can show an update
 * dialog and, on the home tab, an ad dialog built from the init result saved in the user session.
 * The cart tab is gated behind login, and two tabs switch the status bar to an opaque colored
 * style. Back must be pressed twice within two seconds to leave.
 */
package com.fenredor.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.next.easynavigation.view.EasyNavigationBar;
import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.fenredor.ui.login.LoginActivity;
import com.fenredor.vo.AdAppEnterBean;
import com.fenredor.vo.HomePageTarget;
import com.fenredor.vo.InitResult;

import app.binding2.BaseNavigationBinding;
import app.navigation.NavHelper;
import app.cart.CartFragment;
import app.dialog.AdDialog;
import app.dialog.UpdateVersionDialog;
import app.dialog.VersionViewModel;
import app.discover.DiscoverFragment;
import app.home.ui.SortFragment;
import app.home.HomeFragment;
import app.home.HomeTargetRouter;
import app.mine.MineFragment;
import app.common.util.ClickUtils;
import app.common.util.ResourceUtils;
import app.common.util.StatusBarHelper;
import app.common.util.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class MainActivity extends BaseActivity<BaseNavigationBinding> {
    public VersionViewModel viewModel;
    /**
     * Starts at 0, so the first back press always falls outside the two-second window and only
     * shows the toast.
     */
    public long lastBackPressTime;
    public static final Companion Companion = new Companion();
    /**
     * Titles, normal icons, selected icons and the fragments added in initNavigation line up by
     * index: home, sort, discover, cart, mine.
     */
    public final String[] tabNames = new String[]{"首页", "分类", "发现", "购物车", "我的"};
    public final int[] tabIconsNormal = new int[]{R.mipmap.ic_home_nor, R.mipmap.ic_sort_nor, R.mipmap.ic_eye_nor, R.mipmap.ic_cart_nor, R.mipmap.ic_me_nor};
    public final int[] tabIconsSelected = new int[]{R.mipmap.ic_home_sel, R.mipmap.ic_sort_sel, R.mipmap.ic_eye_sel, R.mipmap.ic_cart_sel, R.mipmap.ic_me_sel};
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * A snapshot taken in initObservers; later session changes are not picked up here.
     */
    public InitResult initResult;

    public final void handleIntentExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A null target means the screen was opened normally, and no routing happens.
            HomePageTarget target = (HomePageTarget) extras.getSerializable("KEY_PUSH_TARGET");
            if (target != null) {
                HomeTargetRouter.openTarget(this, target, false);
            }
        }

    }

    public final VersionViewModel getViewModel() {
        return this.viewModel;
    }

    public final void initObservers() {
        // The ad observer below reads this snapshot, so it must be taken before checkVersion
        // triggers any emission.
        this.initResult = UserSession.getInitInfo();
        // The download events feed this screen's view model, which the update dialog shows.
        this.viewModel.observeDownload(this);

        this.viewModel.getUpdateAvailable().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                if (it) {
                    UpdateVersionDialog.Companion.show(MainActivity.this.getSupportFragmentManager());
                }
            }
        });

        this.viewModel.getDialogVisible().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                // An ad needs four things: the flag is true, the snapshot exists, the ad list is
                // non-empty and the home page is showing.
                if (it && MainActivity.this.initResult != null) {
                    InitResult result = MainActivity.this.initResult;
                    ArrayList<AdAppEnterBean> adAppEnter = result.getAdAppEnter();
                    if (adAppEnter != null && !adAppEnter.isEmpty()) {
                        BaseNavigationBinding navigationBinding = MainActivity.this.binding;
                        // The pager only exists once initNavigation has built the bar, which is
                        // why onCreate runs that first.
                        ViewPager pager = navigationBinding.navigationBar.getmViewPager();
                        // ads only show while the home tab is selected
                        if (pager.getCurrentItem() == 0) {
                            AdDialog.show(MainActivity.this.getSupportFragmentManager(), adAppEnter);
                        }
                    }
                }
            }
        });

        // Called last, after every observer is attached.
        this.viewModel.checkVersion();
    }

    @Override
    public void onBackPressed() {
        // exit only when back is pressed twice within two seconds
        if (this.lastBackPressTime + 2000L > System.currentTimeMillis()) {
            // Example: with the previous press at 10,000 ms and this one at 11,500 ms, 12,000 >
            // 11,500, so the screen closes.
            super.onBackPressed();
        } else {
            ToastUtils.showShort(R.string.app_exit);
            this.lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = this.getViewModel(this, VersionViewModel.class);
        // Must precede initObservers, whose ad observer reads the bar's view pager.
        this.initNavigation();
        Intent intent = this.getIntent();
        this.handleIntentExtras(intent);
        this.initObservers();
        // Runs after the home fragment has been created and handed to the bar.
        NavHelper.refreshHome();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the tab index is read; a push target in a new intent is not routed here. Index 0,
        // the home tab, is the default.
        int tabPos = intent.getIntExtra("TAB_POS", 0);
        this.binding.navigationBar.selectTab(tabPos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after creation.
        this.viewModel.clearLoadingIfDownloaded();
    }

    public final void initNavigation() {
        HomeFragment home = HomeFragment.factory.newInstance();
        this.fragments.add(home);
        this.fragments.add(SortFragment.Companion.newInstance());
        this.fragments.add(DiscoverFragment.companion.newInstance());
        this.fragments.add(CartFragment.Companion.newInstance());
        this.fragments.add(MineFragment.Companion.newInstance());

        EasyNavigationBar bar = this.binding.navigationBar;
        bar.titleItems(this.tabNames);
        bar.normalIconItems(this.tabIconsNormal);
        bar.selectIconItems(this.tabIconsSelected);
        bar.fragmentList(this.fragments);
        bar.fragmentManager(this.getSupportFragmentManager());
        bar.canScroll(true);
        bar.onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public final boolean onTabClickEvent(View v, int pos) {
                // the cart tab requires a signed-in user
                if (pos == 3 && !UserSession.isLoggedIn()) {
                    // The fast-click check keeps rapid taps from opening several login screens.
                    if (!ClickUtils.isFastClickView(v)) {
                        LoginActivity.Companion.start(MainActivity.this);
                    }
                    // Returning true consumes the click; other tabs return false so the bar
                    // handles them.
                    return true;
                }
                // Sort (1) and mine (4) get the opaque colored bar with light icons, and every
                // other tab gets the default style.
                if (pos != 1 && pos != 4) {
                    StatusBarHelper.setStatusBarDefault(MainActivity.this);
                } else {
                    StatusBarHelper.setStatusBarColorOpaque(MainActivity.this, ResourceUtils.getColor(R.color.color_b67659));
                    StatusBarHelper.setDarkStatusBarIcon(MainActivity.this, false);
                }
                return false;
            }
        });
        // Applies the settings above, so every setter must run before this call.
        bar.build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public static final class Companion {
        public final void startWithTab(Context context, int tabIndex) {
            Intent intent = new Intent(context, MainActivity.class);
            // CLEAR_TOP removes activities stacked above an existing MainActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("TAB_POS", tabIndex);
            context.startActivity(intent);
        }

        public final void startWithPush(Context context, HomePageTarget target) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("KEY_PUSH_TARGET", target);
            // NEW_TASK lets this be called from a non-activity context, as the splash screen
            // passes its target through here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
