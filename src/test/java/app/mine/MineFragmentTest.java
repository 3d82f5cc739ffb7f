/*
 * Checks the account tab of the main screen for a signed-out and a signed-in user: which group of
 * views shows, the masked phone number, and which screen each row starts. openMineTab builds
 * MainActivity, selects tab 4 and returns that tab's binding. clicked taps a view through
 * TestBackend and returns the activity that tap started, so every row's target is read from the
 * same MainActivity. Sign-in must happen before openMineTab, since the tab is shown with the
 * session as it stands at that moment.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;


import com.fenredor.TestBackend;
import com.fenredor.ui.login.LoginActivity;
import com.fenredor.ui.main.MainActivity;
import com.fenredor.ui.mine.address.AddressListActivity;
import com.fenredor.ui.mine.setting.AboutActivity;
import com.fenredor.ui.mine.setting.SettingActivity;
import com.fenredor.vo.LoginUserDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.binding2.MineBinding;
import app.dialog.AdDialogTest;
import app.common.util.UserSession;
import app.ui.BottomMenuDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Set by openMineTab and read by clicked; null until a test opens the tab.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestBackend.start();
        UserSession.acceptAgreement();
        AdDialogTest.initData();
    }

    private MineBinding openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navigationBar.selectTab(4);
        // The condition always holds, so waitFor returns after one looper idle, which lets the
        // tab's pending work run.
        TestBackend.waitFor(() -> true);
        // Fragment index 4 matches tab 4; its binding field is cast to MineBinding.
        return (MineBinding) ((MineFragment) main.fragments.get(4)).binding;
    }

    private Intent clicked(View view) {
        TestBackend.tap(view);
        // getNextStartedActivity pops the started intent, so each call sees only what its own tap
        // started, or null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void loggedOutShowsTheLoginRowThatOpensLogin() {
        MineBinding b = openMineTab();
        assertEquals(View.VISIBLE, b.loggedOutGroup.getVisibility());
        assertEquals(View.GONE, b.loggedInGroup.getVisibility());
        assertEquals(LoginActivity.class.getName(), clicked(b.nicknameView).getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheMaskedMobileAndEachRowOpensItsScreen() {
        LoginUserDto user = TestBackend.login(TestBackend.DEMO_MOBILE);
        MineBinding b = openMineTab();
        assertEquals(View.VISIBLE, b.loggedInGroup.getVisibility());
        assertEquals(user.getHiddenMobile(), b.phoneView.getText().toString());
        // The masked number must differ from the raw one, so the display is not just the mobile
        // copied through.
        assertTrue(!user.getHiddenMobile().equals(TestBackend.DEMO_MOBILE));

        assertEquals(AddressListActivity.class.getName(), clicked(b.accountRow).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), clicked(b.avatarView).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), clicked(b.avatarItem.getRoot()).getComponent().getClassName());

        // the service row offers the init data's phone and dials it once CALL_PHONE is granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // This tap opens a BottomMenuDialog rather than an activity, so the returned intent is
        // ignored and the dialog is found by its class-name tag.
        clicked(b.vipItem.getRoot());
        BottomMenuDialog menu = (BottomMenuDialog) main.getSupportFragmentManager().findFragmentByTag(BottomMenuDialog.class.getName());
        // row lays out the menu list so that row 0 has a view holder to tap.
        TestBackend.row(menu.binding.recyclerView, 0);
        // The permission was granted before the tap, so the first menu label starts an ACTION_CALL
        // with a tel: URI.
        Intent call = clicked(((app.ui.MenuAdapter.MenuViewHolder) menu.binding.recyclerView.findViewHolderForAdapterPosition(0)).label);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + UserSession.getInitInfo().getContactPhone(), call.getDataString());
    }
}
