/*
 * Covers the address list and its editor, logged in as the demo user against the test backend.
 * openList starts the list in a given source mode and waits for the two addresses that user starts
 * with. openEditor taps a view, checks that EditAddressActivity was started and builds it from
 * that intent. pickFirstRegion walks the region picker through its three levels. The tests check
 * that the picker fills the region text, that save stays off until the form is complete, that add,
 * edit and delete reach the server with the list following, and that pick mode hands back the
 * tapped address on a bus key and closes.
 */
package com.fenredor.ui.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenredor.TestBackend;
import com.fenredor.vo.Address;
import com.fenredor.vo.CityDto;
import com.google.gson.JsonArray;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.binding2.AddressItemBinding;
import app.binding2.FormBinding;
import app.binding2.ListPageBinding;
import app.mine.address.edit.CityDialog;
import app.ui.ConfirmDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    private AddressListActivity list;

    @Before
    public void setUp() {
        TestBackend.start();
        // Addresses belong to a user, so each test logs in before any list is opened.
        TestBackend.login(TestBackend.DEMO_MOBILE);
    }

    /**
     * Source 0 opens the list for managing addresses and source 1 opens it for picking one, as the
     * tests below use them.
     */
    private void openList(int source) {
        list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("KEY_SOURCE", source)).setup().get();
        // Two rows is the starting count for this user. The add and delete steps move it to 3 and
        // back to 2.
        TestBackend.waitFor(() -> list.adapter.getData().size() == 2);
    }

    private static JsonArray serverAddresses() {
        // Reads the list straight from the server with the logged-in unionId, so the tests check
        // the server's state and not only what the screen shows.
        return TestBackend.post("api/app/user/address/list", "{\"userId\":\"" + app.common.util.UserSession.getUnionId() + "\"}")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    private EditAddressActivity openEditor(View clicked) {
        TestBackend.tap(clicked);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
    }

    /** Walks the picker: the first province, city and county in letter order. */
    private List<String> pickFirstRegion(EditAddressActivity edit) {
        FormBinding f = edit.binding;
        TestBackend.tap(f.cityClickView); // city_click_view, on top of the region row
        CityDialog dialog = (CityDialog) edit.getSupportFragmentManager().findFragmentByTag(CityDialog.class.getName());
        List<String> picked = new ArrayList<>();
        // before holds the first row of the previous level, so each round can tell when the list
        // has been replaced.
        Object before = null;
        for (int level = 0; level < 3; level++) {
            // The value is copied into a local that never changes, because the lambda below may
            // only capture effectively final variables.
            Object shownBefore = before;
            // A level is ready once it has rows and its first row is a different object from the
            // one just tapped. That means the next level's data has replaced the old list.
            TestBackend.waitFor(() -> dialog.adapter.getData().size() > 0 && dialog.adapter.getData().get(0) != shownBefore);
            List<Object> items = dialog.adapter.getData();
            // Each level's rows must be in non-decreasing letter order; for example A, A, B passes
            // and B, A fails.
            for (int i = 1; i < items.size(); i++) {
                assertTrue(((CityDto) items.get(i - 1)).getLetter().compareTo(((CityDto) items.get(i)).getLetter()) <= 0);
            }
            before = items.get(0);
            picked.add(((CityDto) before).getName());
            // Tapping the first row picks it and moves the picker to the next level. After the
            // third pick the dialog is expected to close.
            TestBackend.tap(TestBackend.row(dialog.binding.cityList, 0));
        }
        assertFalse(dialog.isAdded());
        return picked;
    }

    @Test
    public void theCityPickerWalksProvinceCityCountyAndFillsTheRegion() {
        openList(0);
        EditAddressActivity edit = openEditor(((ListPageBinding) list.binding).titleView);
        List<String> picked = pickFirstRegion(edit);
        // The region text is the three picked names joined with single spaces, in the order
        // province, city and county.
        assertEquals(String.join(" ", picked), edit.binding.etCity.getText().toString());
    }

    @Test
    public void anIncompleteFormIsRefused() {
        openList(0);
        EditAddressActivity edit = openEditor(((ListPageBinding) list.binding).titleView);
        FormBinding f = edit.binding;
        f.etName.setText("王五");
        f.etPhone.setText("13700137000");
        f.etAddress.setText("中山路1号");
        assertFalse(f.saveButton.isEnabled()); // no region yet
        pickFirstRegion(edit);
        assertTrue(f.saveButton.isEnabled());
        // Ten digits, one short of the earlier number, which should turn save off again.
        f.etPhone.setText("1370013700");
        // This gives the form's state a turn to update before save is read.
        TestBackend.waitFor(() -> true);
        assertFalse(f.saveButton.isEnabled());

        // a province alone is no region either
        EditAddressActivity other = openEditor(((ListPageBinding) list.binding).titleView);
        TestBackend.tap(other.binding.cityClickView);
        CityDialog dialog = (CityDialog) other.getSupportFragmentManager().findFragmentByTag(CityDialog.class.getName());
        TestBackend.waitFor(() -> dialog.adapter.getData().size() > 0);
        TestBackend.tap(TestBackend.row(dialog.binding.cityList, 0));
        // the province tab goes back a level, the close icon closes the picker
        assertEquals(1, dialog.viewModel.getMode());
        TestBackend.tap(dialog.binding.cancelView);
        assertEquals(0, dialog.viewModel.getMode());
        TestBackend.tap(dialog.binding.closeIcon);
        assertFalse(dialog.isAdded());
        other.binding.etName.setText("王五");
        other.binding.etPhone.setText("13700137000");
        other.binding.etAddress.setText("中山路1号");
        TestBackend.waitFor(() -> true);
        // Name, phone and address are all valid here, so only the incomplete region keeps save
        // off.
        assertFalse(other.binding.saveButton.isEnabled());
    }

    @Test
    public void addEditAndDeleteReachTheServerAndTheListFollows() {
        openList(0);
        // add
        EditAddressActivity edit = openEditor(((ListPageBinding) list.binding).titleView);
        edit.binding.etName.setText("王五");
        edit.binding.etPhone.setText("13700137000");
        edit.binding.etAddress.setText("中山路1号");
        pickFirstRegion(edit);
        TestBackend.tap(edit.binding.saveButton);
        // A fixed copy of edit for the lambda, because edit is reassigned for the next steps;
        // edited below plays the same role.
        EditAddressActivity added = edit;
        // Both conditions must hold: the editor closes after saving and the list reloads to three
        // rows. Waiting on the editor alone could read the old list.
        TestBackend.waitFor(() -> added.isFinishing() && list.adapter.getData().size() == 3);
        assertEquals(3, serverAddresses().size());

        // edit the first row
        edit = openEditor(TestBackend.row(((ListPageBinding) list.binding).recyclerView, 0));
        Address first = (Address) list.adapter.getData().get(0);
        // The editor opens prefilled from the tapped row's data.
        assertEquals(first.contact_name, edit.binding.etName.getText().toString());
        edit.binding.etName.setText("赵六");
        TestBackend.tap(edit.binding.saveButton);
        EditAddressActivity edited = edit;
        TestBackend.waitFor(() -> edited.isFinishing() && "赵六".equals(((Address) list.adapter.getData().get(0)).contact_name));
        // Row 0 on the server is the address the screen edited, so the screen's list order matches
        // the server's.
        assertEquals("赵六", serverAddresses().get(0).getAsJsonObject().get("contact_name").getAsString());

        // delete it after the confirm
        edit = openEditor(TestBackend.row(((ListPageBinding) list.binding).recyclerView, 0));
        TestBackend.tap(edit.binding.deleteButton);
        ConfirmDialog confirm = (ConfirmDialog) edit.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getName());
        TestBackend.tap(confirm.binding.cancelButton); // the positive button
        // After the delete the list and the server are both back to the two addresses the test
        // began with.
        TestBackend.waitFor(() -> list.adapter.getData().size() == 2);
        assertEquals(2, serverAddresses().size());
    }

    @Test
    public void pickModeHandsTheTappedAddressBack() {
        openList(1);
        // each row's fields in their own views; only the default address shows its tag
        AddressItemBinding first = DataBindingUtil.getBinding(TestBackend.row(((ListPageBinding) list.binding).recyclerView, 0));
        assertEquals("张三", first.nameText.getText().toString());
        assertEquals("13800138000", first.phoneText.getText().toString());
        assertEquals("上海市 上海市 浦东新区 世纪大道100号 10楼", first.detailText.getText().toString());
        assertEquals(View.VISIBLE, first.tagText.getVisibility());
        AddressItemBinding second = DataBindingUtil.getBinding(TestBackend.row(((ListPageBinding) list.binding).recyclerView, 1));
        assertEquals(View.GONE, second.tagText.getVisibility());
        assertEquals(View.VISIBLE, second.phoneText.getVisibility());
        List<Address> handed = new ArrayList<>();
        // Subscribed before the tap so the address sent on the bus is caught; observeForever needs
        // no lifecycle owner.
        LiveEventBus.get("KEY_ADDRESS_SELECT_COMPLETE", Address.class).observeForever(handed::add);
        TestBackend.tap(TestBackend.row(((ListPageBinding) list.binding).recyclerView, 1));
        // In pick mode a tap hands back the row and closes the list instead of opening the editor.
        assertTrue(list.isFinishing());
        // The ids are compared to check that the address handed back is the one in the tapped row.
        assertEquals(((Address) list.adapter.getData().get(1)).id, handed.get(0).id);
    }
}
