/*
 * Shows a non-cancelable banner dialog of ad entries. show packs the list into the arguments, and
 * onCreateView reads it back and binds it to a paging banner. Tapping a page opens that entry's
 * URL in WebActivity and dismisses the dialog; the close button is the other way out.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;
import app.binding2.DialogAdBinding;
import app.common.util.ClickUtils;
import app.home.AdBannerAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.fenredor.R;
import com.fenredor.ui.WebActivity;
import com.fenredor.vo.AdAppEnterBean;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

public class AdDialog extends BaseDialogFragment {

    public DialogAdBinding binding;

    public ArrayList<AdAppEnterBean> adList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.alertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAdBinding.inflate(inflater);
        binding.setLifecycleOwner(this);
        // The list comes only from the "key_ad_entity" argument, so create the dialog through
        // show. The same list feeds the pages and the lookup by position.
        adList = (ArrayList<AdAppEnterBean>) getArguments().getSerializable("key_ad_entity");
        final BannerViewPager bannerView = binding.bannerView;
        // All banner setup comes before create(adList) at the end, which hands the list to the
        // banner.
        bannerView.setAdapter(new AdBannerAdapter());
        // A 5dp reveal width lets neighbouring pages show at the edges, and the indicator sits
        // 10dp above the bottom.
        bannerView.setRevealWidth(SizeUtils.dp2px(5));
        bannerView.setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(10));
        binding.bannerView.setOnPageClickListener(position -> {
            // Rapid repeat taps are dropped, so one tap opens a single WebActivity.
            if(ClickUtils.isFastClick()) {
                return;
            }
            // position indexes adList, the same list given to create, so the page tapped and the
            // URL opened match.
            WebActivity.start(getContext(), adList.get(position).getOpen_url());
            dismiss();
        });
        binding.bannerView.create(adList);

        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public static void show(FragmentManager manager, ArrayList<AdAppEnterBean> data) {
        final AdDialog adDialog = new AdDialog();
        final Bundle arg = new Bundle();
        arg.putSerializable("key_ad_entity", data);
        // Not cancelable, so back presses and outside taps don't close it; only a page tap or the
        // close button does.
        adDialog.setCancelable(false);
        adDialog.setArguments(arg);
        adDialog.showDialog(manager);
    }
}
