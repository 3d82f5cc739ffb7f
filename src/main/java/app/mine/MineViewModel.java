package app.mine;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.common.util.UserSession;

import com.fenredor.vo.InitResult;
import com.fenredor.vo.LoginUserDto;

public final class MineViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loginEvent = new MutableLiveData<>();

    public final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();

    public final MutableLiveData<LoginUserDto> userInfo = new MutableLiveData<>();

    public final MutableLiveData<String> contactPhone = new MutableLiveData<>();

    @Override
    public void onReload() {
        // Reload shows the loading state and stops any refresh in progress.
        loading.setValue(true);
        refreshing.setValue(false);
    }

    public final void postLogin(boolean isLogin) {
        // Uses setValue, so it must be called on the main thread.
        loginEvent.setValue(isLogin);
    }

    /**
     * Despite the getter name, this also refreshes contactPhone from UserSession. Without init
     * info, the previous value stays; an unchanged phone is not set again, since the binding calls
     * this getter on every pass and each set would rebind it.
     */
    public final LiveData<String> getContactPhone() {
        InitResult initInfo = UserSession.getInitInfo();
        if(initInfo != null && !TextUtils.equals(initInfo.getContactPhone(), contactPhone.getValue())) {
            contactPhone.setValue(initInfo.getContactPhone());
        }
        return this.contactPhone;
    }


    public final LiveData<LoginUserDto> getUserInfo() {
        return this.userInfo;
    }

    public final LiveData<Boolean> getLoginEvent() {
        return this.loginEvent;
    }

    public final LiveData<Boolean> getRefreshEvent() {
        return this.refreshEvent;
    }

    public final void refreshUserInfo() {
        // 更新用户基础详情
        userInfo.setValue(UserSession.getLoginUser());
    }
}
