/*
 * Bottom-sheet picker for province, city and area, driven by an AddressEditViewModel requested
 * with the host activity. The view model's mode, 0, 1 or 2, picks the level being listed. Tapping
 * an item selects it and loads the next level, and a tap at the area level closes the dialog. Tab
 * clicks reload a level only once the level above it has a selection.
 */
package app.mine.address.edit;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseDialogFragment;
import app.binding2.CityDialogBindingBase;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.fenredor.R;
import com.fenredor.vo.CityDto;

import com.chad.library.adapter.base.BaseBinderAdapter;

public class CityDialog extends BaseDialogFragment implements View.OnClickListener {
    public CityDialogBindingBase binding;
    public AddressEditViewModel viewModel;

    /**
     * Renders CityDto items through the CityBinder registered in onCreateView.
     */
    public BaseBinderAdapter adapter = new BaseBinderAdapter();

    public void observeCities() {
        // Loads the list for the current mode; called from onViewCreated, where
        // getViewLifecycleOwner is valid.
        viewModel.loadCityData(viewModel.getMode());
        viewModel.getListEmpty().observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean) {

            }
        });
    }

    /**
     * Pins the window to the bottom with the BottomDialogAnimation style and an empty
     * ColorDrawable as background.
     */
    public final void setupWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        window.setBackgroundDrawable(new ColorDrawable());
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.province:
                viewModel.loadCityData(0);
                break;
            case R.id.city:
                // A negative index means no province is chosen yet, so the city list is not
                // loaded.
                if(viewModel.getProvinceIndex() < 0) {
                    return;
                }
                viewModel.loadCityData(1);
                break;
            case R.id.area:
                // The same rule one level down: areas need a chosen city.
                if(viewModel.getCityIndex() < 0) {
                    return;
                }
                viewModel.loadCityData(2);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In a DialogFragment the dialog already exists when onCreateView runs, so its window can
        // be set up here.
        setupWindow();
        binding = CityDialogBindingBase.inflate(inflater);
        binding.setLifecycleOwner(this);
        viewModel = getViewModel(getActivity(), AddressEditViewModel.class);
        binding.setCityViewModel(viewModel);
        // 85% of the app screen height, so 2000 px gives 1700; the width fills the screen.
        int dialogHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.85);
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth, dialogHeight);
        binding.rootLayout.setLayoutParams(layoutParams);
        adapter.addItemBinder(CityDto.class, new CityBinder(viewModel));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is recorded first, then the next level loads; at mode 2 there is no
            // deeper level, so the dialog closes.
            viewModel.selectItem(position);
            if(viewModel.getMode() == 0) {
                viewModel.loadCityData(1);
            }else if(viewModel.getMode() == 1) {
                viewModel.loadCityData(2);
            }else {
                dismiss();
            }
        });
        binding.cityList.setAdapter(adapter);
        binding.closeIcon.setOnClickListener(this);
        binding.cancelView.setOnClickListener(this);
        binding.contentView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeCities();
    }

    public static void show(FragmentActivity activity) {
        // A null activity shows nothing.
        if(activity == null) {
            return;
        }
        // Reuses a CityDialog already in the manager rather than adding a second one, and
        // otherwise builds one through the fragment factory.
        CityDialog fragment = (CityDialog) FragmentUtils.findFragment(activity.getSupportFragmentManager(), CityDialog.class);
        if(fragment == null) {
            fragment = (CityDialog) activity.getSupportFragmentManager().getFragmentFactory().instantiate(Utils.getApp().getClassLoader(), CityDialog.class.getName());
        }
        fragment.showDialog(activity.getSupportFragmentManager());
    }
}
