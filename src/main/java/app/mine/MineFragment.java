/*
 * Profile page fragment that keeps MineViewModel's login flag and user info in step with
 * UserSession. onActivityCreated creates the view model, binds it together with a
 * MineClickListener, and subscribes to the login-complete bus event. After that, onResume, the
 * page becoming visible and that event each push the current login flag and reload the user info.
 */
package app.mine;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.base.BaseBindingFragment;
import app.binding2.ProfileBindingBase;
import app.common.util.UserSession;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenredor.R;

import java.util.HashMap;

public final class MineFragment extends BaseBindingFragment<ProfileBindingBase> {
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public HashMap viewCache;
    public MineViewModel viewModel;
    public MineClickListener handler;
    public static final Companion Companion = new Companion();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel is assigned only here; setUserVisibleHint checks for it, the later callbacks
        // run after this one.
        viewModel = getViewModel(this, MineViewModel.class);
        binding.setStatusViewModel(viewModel);
        // The same view model backs both the status binding and the click handler.
        handler = new MineClickListener(viewModel);
        binding.setProfileViewModel(handler);
        observeLoginEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the login state on each resume, so a login or logout done on another screen
        // shows on return.
        viewModel.postLogin(UserSession.isLoggedIn());
        viewModel.refreshUserInfo();
    }

    public final void observeLoginEvent() {
        final MineViewModel viewModel = this.viewModel;
        // Posts the current flag first, so the page is right before any bus event arrives.
        viewModel.postLogin(UserSession.isLoggedIn());
        // Observed with this fragment as lifecycle owner, so delivery stops once it is destroyed.
        LiveEventBus.get("KEY_USER_LOGIN_COMPLETE", boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                // A null event payload is ignored.
                if (it == null) {
                    return;
                }
                // The anonymous observer reaches the fragment's current viewModel field through
                // the static accessor.
                MineFragment.getViewModel(MineFragment.this).postLogin(it);
                MineFragment.getViewModel(MineFragment.this).refreshUserInfo();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the page becomes visible. Unlike onResume, this also fills the contact
        // phone. The pager may call this before onActivityCreated has made the view model; then
        // onActivityCreated and onResume do the same refresh.
        if (isVisibleToUser && viewModel != null) {
            viewModel.postLogin(UserSession.isLoggedIn());
            viewModel.refreshUserInfo();
            viewModel.getContactPhone();
        }
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Returns null before onActivityCreated has run.
     */
    public static final MineViewModel getViewModel(MineFragment fragment) {
        return fragment.viewModel;
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        /**
         * Plain factory; the fragment takes no arguments.
         */
        public final MineFragment newInstance() {
            return new MineFragment();
        }
    }
}
