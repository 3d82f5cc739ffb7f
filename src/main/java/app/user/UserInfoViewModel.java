/*
 * Reads the logged-in user from UserSession on every call, so a login or logout shows on the next
 * read.
 */
package app.user;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.common.util.UserSession;

import com.fenredor.vo.LoginUserDto;

public class UserInfoViewModel extends BaseViewModel {

    public UserInfoViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>(true);
    }

    public LoginUserDto getLoginUser() {
        return UserSession.getLoginUser();
    }
}
