package app.dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.RespCallback;
import app.repository.ShopRepository;

import com.blankj.utilcode.util.ToastUtils;
import com.fenredor.R;
import com.fenredor.vo.VersionResult;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Holds update-check state: checkVersion() sets the result flags, and the download events that
 * observeDownload() feeds in set progress, downloaded and loading.
 */
public final class VersionViewModel extends ViewModel {

    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Integer> progress;
    public MutableLiveData<Boolean> downloaded;
    public MutableLiveData<Boolean> updateAvailable;
    public MutableLiveData<Boolean> dialogVisible;

    /**
     * 版本信息。
     */
    public MutableLiveData<VersionResult> version;

    public VersionViewModel() {
        progress = new MutableLiveData<>(0);
        loading = new MutableLiveData<>(false);
        downloaded = new MutableLiveData<>(false);
        updateAvailable = new MutableLiveData<>(false);
        dialogVisible = new MutableLiveData<>(false);
        version = new MutableLiveData<>();
    }

    /**
     * 检查版本更新。
     */
    public final void checkVersion() {
        final ShopRepository shop = ShopRepository.Companion.getInstance();
        shop.checkVersion(new RespCallback<VersionResult>() {
            @Override
            public void onSuccess(VersionResult v) {
                // A null result is treated like an error: nothing is stored in version and the
                // dialog flag is raised.
                if (v == null) {
                    dialogVisible.setValue(true);
                    return;
                }
                version.setValue(v);
                // Type 1 means an update exists. Then updateAvailable is true and dialogVisible is
                // false; otherwise it is the reverse.
                boolean hasFound = v.getType() == 1;
                updateAvailable.setValue(hasFound);
                dialogVisible.setValue(!hasFound);
            }

            @Override
            public void onError(VersionResult data, int code, String message) {
                // Only dialogVisible changes on error. version keeps any earlier value.
                dialogVisible.setValue(true);
            }
        });
    }

    /**
     * Feeds UpdateAppService's download events into this model while the owner lives, so the update
     * dialog over that screen follows the download.
     */
    public final void observeDownload(LifecycleOwner owner) {
        // Download progress, in percent.
        LiveEventBus.get("update_apk_progress", int.class).observe(owner, it -> progress.setValue(it));
        LiveEventBus.get("update_apk_downloaded", boolean.class).observe(owner, it -> downloaded.setValue(it));
        LiveEventBus.get("update_apk_error", boolean.class).observe(owner, it -> {
            // Only a true value resets the loading state. False is ignored.
            if (it) {
                ToastUtils.showShort(R.string.download_error);
                loading.setValue(false);
            }
        });
    }

    /**
     * On return to the screen, the loading state clears once the APK is reported downloaded.
     */
    public final void clearLoadingIfDownloaded() {
        if (downloaded.getValue()) {
            loading.setValue(false);
        }
    }

    public final MutableLiveData<Boolean> getDownloaded() {
        return downloaded;
    }

    /**
     * True from the start of the download until it fails or the APK is found downloaded.
     */
    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public final MutableLiveData<Boolean> getUpdateAvailable() {
        return updateAvailable;
    }

    public final MutableLiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    public final MutableLiveData<VersionResult> getVersion() {
        return version;
    }
}
