/*
 * Binds the update-version dialog to a VersionViewModel with dirty bits 0x1 progress, 0x2 version,
 * 0x4 downloaded, 0x8 loading, 0x10 view model and 0x20 full invalidate. Change callbacks and
 * setViewModel set bits. executeBindings copies and clears them, then re-reads and re-registers
 * each LiveData whose bit, 0x10 or 0x20 is set. It then writes the progress bar and label, the
 * progress group's visibility, both install button texts, and the title and upgrade info. There
 * are no included layouts, so invalidation and pending checks cover this binding alone.
 */
package app.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenredor.R;
import com.fenredor.vo.VersionResult;

import app.binding.ViewBindingAdapters;
import app.dialog.VersionViewModel;

public class UpdateVersionDialogBindingImpl extends UpdateVersionDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 8 to 10 of the 11 are views looked up only by these ids, the
        // rest are the root and the views bound in executeBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_progress_title, 9);
        sViewsWithIds.put(R.id.gp_not_force, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group progressGroup;

    public UpdateVersionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array that the second constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public UpdateVersionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass: 10 notForceGroup, 5 progress bar, 8 cancel button, 4 and
        // 3 the two install buttons, 6 progress label, 9 a text view, 1 title, 2 upgrade info.
        // Swapping two TextView slots passes the cast and binds the wrong view.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 7 is the group whose visibility follows the loading LiveData; it is held only on
        // this subclass.
        this.progressGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.progressGroup.setTag(null);
        // Tags are cleared only on views from slots 0 to 7; the id-only views in slots 8 to 10 are
        // left as they are.
        this.progressBar.setTag(null);
        this.installButton.setTag(null);
        this.installButtonAlt.setTag(null);
        this.progressText.setTag(null);
        this.titleText.setTag(null);
        this.upgradeInfoText.setTag(null);
        setRootTag(root);
        // On the first pass 0x20 makes every block read its LiveData and applies the progress
        // colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since each mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, the answer rests on mDirtyFlags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model comes only through setViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0
        // progress, 1 version, 2 the getDownloaded() LiveData, 3 the getLoading() LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVersionResult((androidx.lifecycle.MutableLiveData<com.fenredor.vo.VersionResult>) object, fieldId);
            case 2 :
                return onChangeInstalled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> Progress, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other field ids return false. All four
        // handlers work this way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVersionResult(androidx.lifecycle.MutableLiveData<com.fenredor.vo.VersionResult> VersionResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInstalled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Installed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is the bit executeBindings treats as the downloaded value, which drives
                    // the install button texts.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Downloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is the bit executeBindings treats as the loading value, which drives the
                    // progress group's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VersionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in each data mask, so a new view model re-reads all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps a change that arrives mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelProgressJavaLangStringValue = null;
        int AndroidSafeUnboxViewModelProgress = 0;
        LiveData<java.lang.Integer> ViewModelProgress = null;
        java.lang.String ViewModelVersionDataConfigUpgradeInfo = null;
        boolean AndroidSafeUnboxViewModelDownloaded = false;
        LiveData<VersionResult> ViewModelVersionData = null;
        LiveData<java.lang.Boolean> ViewModelDownloaded = null;
        int AndroidSafeUnboxViewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String installButtonText = null;
        java.lang.String installButtonAltText = null;
        boolean AndroidSafeUnboxViewModelLoading = false;
        LiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.String ViewModelVersionDataConfigTitle = null;
        VersionViewModel viewModel = mViewModel;
        VersionResult ViewModelVersionDataGetValue = null;
        VersionResult.ConfigBean ViewModelVersionDataConfig = null;

        // 0x3f covers all six bits, so every change reaches at least one block below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The download progress drives both the progress bar and its label. With no view model it
            // stays 0, giving progress 0 and "0%"; 42 gives "42%".
            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.progress
                    ViewModelProgress = viewModel.getProgress();
                }
                // Runs even without a view model, replacing field 0's earlier LiveData with null.
                updateLiveDataRegistration(0, ViewModelProgress);


                if (ViewModelProgress != null) {
                    // read safeUnbox(viewModel.progress.getValue())
                    AndroidSafeUnboxViewModelProgress = ViewDataBinding.safeUnbox(ViewModelProgress.getValue());
                }


                // read String.valueOf(safeUnbox(viewModel.progress.getValue()))
                ViewModelProgressJavaLangStringValue = java.lang.String.valueOf(AndroidSafeUnboxViewModelProgress);
                // read (String.valueOf(safeUnbox(viewModel.progress.getValue()))) + ("%")
                ViewModelProgressJavaLangStringValue = (ViewModelProgressJavaLangStringValue) + ("%");
            }
            // 0x32 pairs the version bit with 0x10 and 0x20.
            if (((dirtyFlags & 0x32L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.version
                    ViewModelVersionData = viewModel.getVersion();
                }
                updateLiveDataRegistration(1, ViewModelVersionData);


                if (ViewModelVersionData != null) {
                    // read viewModel.version.getValue()
                    ViewModelVersionDataGetValue = ViewModelVersionData.getValue();
                }
                // Each link of value, config, title and info is null-checked; if the value or
                // config is missing, both texts stay null and are written as null below.
                if (ViewModelVersionDataGetValue != null) {
                    // read viewModel.version.getValue().getConfig()
                    ViewModelVersionDataConfig = ViewModelVersionDataGetValue.getConfig();
                }
                if (ViewModelVersionDataConfig != null) {
                    // read viewModel.version.getValue().getConfig().getUpgradeInfo()
                    ViewModelVersionDataConfigUpgradeInfo = ViewModelVersionDataConfig.getUpgradeInfo();
                    // read viewModel.version.getValue().getConfig().getTitle()
                    ViewModelVersionDataConfigTitle = ViewModelVersionDataConfig.getTitle();
                }
            }
            // Both install buttons always get the same text: main_install when downloaded is
            // true, otherwise main_update.
            if (((dirtyFlags & 0x34L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.downloaded
                    ViewModelDownloaded = viewModel.getDownloaded();
                }
                updateLiveDataRegistration(2, ViewModelDownloaded);


                if (ViewModelDownloaded != null) {
                    // read viewModel.downloaded.getValue()
                    java.lang.Boolean ViewModelDownloadedGetValue = ViewModelDownloaded.getValue();

                    // read safeUnbox(viewModel.downloaded.getValue())
                    AndroidSafeUnboxViewModelDownloaded = ViewDataBinding.safeUnbox(ViewModelDownloadedGetValue);
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(AndroidSafeUnboxViewModelDownloaded) {
                            // The pair 0x80 and 0x800 (true) or 0x40 and 0x400 (false) only
                            // records the branch taken in this local copy.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read safeUnbox(viewModel.downloaded.getValue()) ? @string/main_install : @string/main_update
                Resources installButtonResources = installButton.getResources();
                // Each button's text is looked up from its own view's resources; a null downloaded
                // value counts as false and picks main_update.
                installButtonText = (AndroidSafeUnboxViewModelDownloaded) ? (installButtonResources.getString(R.string.main_install)) : (installButtonResources.getString(R.string.main_update));
                // read safeUnbox(viewModel.downloaded.getValue()) ? @string/main_install : @string/main_update
                installButtonAltText = (AndroidSafeUnboxViewModelDownloaded) ? (installButtonAlt.getResources().getString(R.string.main_install)) : (installButtonAlt.getResources().getString(R.string.main_update));
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    java.lang.Boolean ViewModelLoadingGetValue = ViewModelLoading.getValue();

                    // read safeUnbox(viewModel.loading.getValue())
                    AndroidSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
                }
                if((dirtyFlags & 0x38L) != 0) {
                    // Example: loading true sets 0x200 and shows the progress group with VISIBLE;
                    // false or null sets 0x100 and hides it with GONE.
                    if(AndroidSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                AndroidSafeUnboxViewModelLoadingViewVISIBLEViewGONE = ((AndroidSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressGroup.setVisibility(AndroidSafeUnboxViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Bar and label are written under the same 0x31 mask from one unboxed value, so they
            // show the same number.
            this.progressBar.setProgress(AndroidSafeUnboxViewModelProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, ViewModelProgressJavaLangStringValue);
        }
        // Progress colours never change with data; they are applied only on a invalidateAll() pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // Both colours are resolved against progressBar's context before the adapter applies
            // them.
            ViewBindingAdapters.setProgressColors(this.progressBar, ViewDataBinding.getColorFromResource(progressBar, R.color.color_d8d8d8), ViewDataBinding.getColorFromResource(progressBar, R.color.color_cb3333));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installButton, installButtonText);
            // Both buttons are written from the same downloaded read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installButtonAlt, installButtonAltText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelVersionDataConfigTitle);
            // Title and upgrade info are written together from one read of the config.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeInfoText, ViewModelVersionDataConfigUpgradeInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
