/*
 * Drives the profile screen: it observes LiveData from a MineViewModel for the user, contact
 * phone, a refresh flag and a login flag, and forwards clicks on rows and user views to a
 * MineClickListener. Setters and LiveData callbacks set bits in dirtyFlags and request a rebind;
 * executeBindings takes and clears the bits, re-reads only sources whose bits are set and writes
 * only the matching views. Four included item layouts get titles, icons, hints and the listener,
 * then run after the parent. Lifecycle owner, invalidation and pending checks are passed on to the
 * four items.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.fenredor.R;
import com.fenredor.vo.LoginUserDto;

import app.binding.ImageLoaderHelper;
import app.binding.ViewBindingAdapters;
import app.mine.MineClickListener;
import app.mine.MineViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public class MineBinding extends ProfileBindingBase {

    /**
     * 23 bound slots in all; the view at slot 15 holds four includes of the same action list item
     * layout, mapped to slots 16 through 19.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);

    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(15,
                new String[]{"item_mine_action_list", "item_mine_action_list", "item_mine_action_list", "item_mine_action_list"},
                new int[]{16, 17, 18, 19},
                new int[]{R.layout.item_mine_action_list, R.layout.item_mine_action_list, R.layout.item_mine_action_list, R.layout.item_mine_action_list});
        // These three views are found by id rather than by binding tag and land in slots 20, 21
        // and 22.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header_layout, 20);
        VIEW_IDS.put(R.id.tv_tip, 21);
        VIEW_IDS.put(R.id.iv_ad, 22);
    }

    public final ImageView couponIcon;
    public final Group loggedInGroup;
    public final ScrollView scrollView;
    public final ImageView locationIcon;
    public final ImageView favorIcon;
    public final Group loggedOutGroup;
    public final CardView cardView;
    public final ImageView ordersIcon;
    /**
     * Created on the first pass that has a listener and reused afterwards, so a rebind only swaps
     * the target it forwards to.
     */
    public OnClickListenerImpl clickHandler;
    /**
     * Bits 0x1 to 0x100 follow local field ids 0 to 8 (bit 1 << id), 0x200 is the click listener,
     * 0x400 the view model and 0x800 full invalidation; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public MineBinding(DataBindingComponent uiComponent, View root) {
        this(uiComponent, root, mapBindings(uiComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shareItem.hasPendingBindings()) {
            return true;
        }
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (vipItem.hasPendingBindings()) {
            return true;
        }
        if (avatarItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        shareItem.invalidateAll();
        nameItem.invalidateAll();
        vipItem.invalidateAll();
        avatarItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareItem.setLifecycleOwner(lifecycleOwner);
        nameItem.setLifecycleOwner(lifecycleOwner);
        vipItem.setLifecycleOwner(lifecycleOwner);
        avatarItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionItem2((ItemStatusBinding) object, fieldId);
            case 1:
                return onChangeUser((LiveData<LoginUserDto>) object, fieldId);
            case 2:
                return onChangeActionItem((ItemStatusBinding) object, fieldId);
            case 3:
                return onChangeTipText((LiveData<String>) object, fieldId);
            case 4:
                return onChangeHasNewVersion((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeActionItem4((ItemStatusBinding) object, fieldId);
            case 6:
                return onChangeVipState((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeLoggedIn((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeActionItem3((ItemStatusBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for field id 0, which stands for any change of the source,
     * and returns true so the base class requests a rebind; other field ids return false.
     */
    public final boolean onChangeActionItem2(ItemStatusBinding ActionItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read only the avatar and getHiddenMobile value; the other
     * LiveData blocks are skipped.
     */
    public final boolean onChangeUser(LiveData<LoginUserDto> User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActionItem(ItemStatusBinding ActionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is registered with getContactPhone, so bit 0x8 refreshes the hint on vipItem.
     */
    public final boolean onChangeTipText(LiveData<String> TipText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHasNewVersion(LiveData<Boolean> HasNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActionItem4(ItemStatusBinding ActionItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVipState(LiveData<Boolean> VipState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 carries getLoginEvent; bit 0x80 recomputes both groups, the share item's visibility
     * and the about row's top margin.
     */
    public final boolean onChangeLoggedIn(LiveData<Boolean> LoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActionItem3(ItemStatusBinding ActionItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that lands during this pass sets
        // fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MineClickListener profileViewModel = this.profileViewModel;
        MineViewModel statusViewModel = this.statusViewModel;

        OnClickListenerImpl AndroidViewViewOnClickListener;
        // Mask 0xa00 is invalidation or a new click listener. With no listener the views below
        // receive null, clearing the forwarded click.
        if ((dirtyFlags & 0xa00L) != 0L && profileViewModel != null) {
            OnClickListenerImpl listenerImpl = clickHandler;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                clickHandler = listenerImpl;
            }
            AndroidViewViewOnClickListener = listenerImpl.setViewModel(profileViewModel);
        } else {
            AndroidViewViewOnClickListener = null;
        }
        String userAvatar;
        String userHiddenMobile;
        String newVersionHint;
        int loggedOutVisibility;
        int cardViewVisibility;
        int loggedInVisibility;
        String contactPhone;
        float aboutRowTopMargin;
        // Mask 0xcda joins 0x800, 0x400 and the five LiveData bits; each inner block tests 0xc00
        // plus its own bit. Example: constructor (0x800) plus setStatusViewModel (0x400) runs
        // every block; a later user change alone (0x2) runs only the 0xc02 block, and the others
        // keep their defaults.
        if ((dirtyFlags & 0xcdaL) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<LoginUserDto> userLiveData;
                if (statusViewModel != null) {
                    userLiveData = statusViewModel.getUserInfo();
                } else {
                    userLiveData = null;
                }
                // Registering with the current LiveData moves the observer when the view model or
                // its LiveData changes; a null view model passes null and drops the observer for
                // field 1.
                updateLiveDataRegistration(1, userLiveData);
                LoginUserDto userGet;
                if (userLiveData != null) {
                    userGet = userLiveData.getValue();
                } else {
                    userGet = null;
                }
                if (userGet != null) {
                    userAvatar = userGet.getAvatar();
                    userHiddenMobile = userGet.getHiddenMobile();
                } else {
                    userHiddenMobile = null;
                    userAvatar = null;
                }
            } else {
                userHiddenMobile = null;
                userAvatar = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData<String> contactPhoneLive;
                if (statusViewModel != null) {
                    contactPhoneLive = statusViewModel.getContactPhone();
                } else {
                    contactPhoneLive = null;
                }
                updateLiveDataRegistration(3, contactPhoneLive);
                if (contactPhoneLive != null) {
                    contactPhone = contactPhoneLive.getValue();
                } else {
                    contactPhone = null;
                }
            } else {
                contactPhone = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<Boolean> hasNewVersionGet;
                if (statusViewModel != null) {
                    hasNewVersionGet = statusViewModel.getRefreshEvent();
                } else {
                    hasNewVersionGet = null;
                }
                updateLiveDataRegistration(4, hasNewVersionGet);
                // safeUnbox turns a null LiveData or null value into false, so with no view model
                // the hint is the empty string.
                boolean hasNewVersion = ViewDataBinding.safeUnbox(hasNewVersionGet != null ? hasNewVersionGet.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0L) {
                    if (hasNewVersion) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                newVersionHint = hasNewVersion ? "有新版本更新" : "";
            } else {
                newVersionHint = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData<Boolean> loggedInGet;
                if (statusViewModel != null) {
                    loggedInGet = statusViewModel.getLoginEvent();
                } else {
                    loggedInGet = null;
                }
                updateLiveDataRegistration(6, loggedInGet);
                // Fields 6 and 7 are both registered with the getLoginEvent LiveData, so one
                // change sets both 0x40 and 0x80; a null or false value gives GONE for the card
                // view.
                boolean VipStateGetValue = ViewDataBinding.safeUnbox(loggedInGet != null ? loggedInGet.getValue() : null);
                if ((dirtyFlags & 0xc40L) != 0L) {
                    if (VipStateGetValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                cardViewVisibility = (VipStateGetValue ? View.VISIBLE : View.GONE);
            } else {
                cardViewVisibility = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData<Boolean> vipStateGet;
                if (statusViewModel != null) {
                    vipStateGet = statusViewModel.getLoginEvent();
                } else {
                    vipStateGet = null;
                }
                updateLiveDataRegistration(7, vipStateGet);
                boolean VipStateGetValueEvent = ViewDataBinding.safeUnbox(vipStateGet != null ? vipStateGet.getValue() : null);
                if ((dirtyFlags & 0xc80L) != 0L) {
                    if (VipStateGetValueEvent) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // getDimension returns the resource in pixels, dp_40 when the flag is true and
                // dp_0 otherwise, used as the about row's top margin below.
                aboutRowTopMargin = this.aboutRow.getResources().getDimension(VipStateGetValueEvent ? R.dimen.dp_40 : R.dimen.dp_0);
                // Within this block the two groups always get opposite visibilities: true shows
                // loggedInGroup and hides loggedOutGroup, false the reverse.
                loggedOutVisibility = (VipStateGetValueEvent ? View.GONE : View.VISIBLE);
                loggedInVisibility = (VipStateGetValueEvent ? View.VISIBLE : View.GONE);
            } else {
                aboutRowTopMargin = 0.0F;
                loggedInVisibility = 0;
                loggedOutVisibility = 0;
            }
        } else {
            aboutRowTopMargin = 0.0F;
            cardViewVisibility = 0;
            newVersionHint = null;
            contactPhone = null;
            loggedInVisibility = 0;
            loggedOutVisibility = 0;
            userHiddenMobile = null;
            userAvatar = null;
        }

        // 0x800 is only set by invalidateAll(): fixed texts and icons
        if ((dirtyFlags & 0x800L) != 0L) {
            this.avatarItem.setTitle("关于示例商城");
            this.avatarItem.setIcon(Integer.valueOf(R.mipmap.ic_me_about));
            this.nameItem.setTitle("账户与安全");
            this.nameItem.setIcon(Integer.valueOf(R.mipmap.ic_me));
            ViewBindingAdapters.setImageRes(this.couponIcon, R.mipmap.ic_me_coupon);
            ViewBindingAdapters.setImageRes(this.locationIcon, R.mipmap.ic_location);
            ViewBindingAdapters.setImageRes(this.favorIcon, R.mipmap.ic_me_favor);
            ViewBindingAdapters.setImageRes(this.ordersIcon, R.mipmap.ic_me_orders);
            this.vipItem.setTitle("客服咨询");
            this.vipItem.setHintColor("#B67659");
            this.vipItem.setHintIcon(Integer.valueOf(R.mipmap.ic_me_call));
            this.vipItem.setIcon(Integer.valueOf(R.mipmap.ic_me_kefu));
            this.shareItem.setTitle("好友分享");
            this.shareItem.setIcon(Integer.valueOf(R.mipmap.ic_me_share));
        }
        // Each write below uses the same mask as the block that computed its value, so the null or
        // 0 defaults set for skipped blocks never reach a view.
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.avatarItem.setHint(newVersionHint);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            // The included items get the listener object itself through setFilterState, while rows
            // and user views get the forwarding wrapper, which is null when no listener is set.
            this.avatarItem.setFilterState(profileViewModel);
            this.nameItem.setFilterState(profileViewModel);
            this.accountRow.setOnClickListener(AndroidViewViewOnClickListener);
            this.addressRow.setOnClickListener(AndroidViewViewOnClickListener);
            this.settingsRow.setOnClickListener(AndroidViewViewOnClickListener);
            this.avatarView.setOnClickListener(AndroidViewViewOnClickListener);
            this.logoutRow.setOnClickListener(AndroidViewViewOnClickListener);
            this.vipItem.setFilterState(profileViewModel);
            this.shareItem.setFilterState(profileViewModel);
            this.nicknameView.setOnClickListener(AndroidViewViewOnClickListener);
            this.phoneView.setOnClickListener(AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            CircleImageView avatar = this.avatarView;
            ImageLoaderHelper.loadImage(avatar, userAvatar, ViewDataBinding.getDrawableFromResource(avatar, R.drawable.ic_avatar_default));
            TextViewBindingAdapter.setText(this.phoneView, userHiddenMobile);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.loggedInGroup.setVisibility(loggedInVisibility);
            this.loggedOutGroup.setVisibility(loggedOutVisibility);
            ViewBindingAdapters.setTopMargin(this.aboutRow, aboutRowTopMargin);
            this.shareItem.getRoot().setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.cardView.setVisibility(cardViewVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.vipItem.setHint(contactPhone);
        }
        // Included items execute after this binding has set their titles, icons, hints and
        // listeners, so their views show values from this same pass.
        ViewDataBinding.executeBindingsOn(this.shareItem);
        ViewDataBinding.executeBindingsOn(this.nameItem);
        ViewDataBinding.executeBindingsOn(this.vipItem);
        ViewDataBinding.executeBindingsOn(this.avatarItem);
    }

    // Forwards view clicks to the bound MineClickListener
    public static class OnClickListenerImpl implements View.OnClickListener {
        public MineClickListener mineViewModel;

        /**
         * Returns this only for a non-null listener, so executeBindings hands views null and
         * clears their clicks when none is set.
         */
        public OnClickListenerImpl setViewModel(MineClickListener mineViewModel) {
            this.mineViewModel = mineViewModel;
            return mineViewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.mineViewModel.onClick(arg0);
        }
    }

    @Override
    public void setStatusViewModel(MineViewModel statusViewModel) {
        this.statusViewModel = statusViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(MineClickListener profileViewModel) {
        this.profileViewModel = profileViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * mapBindings fills the array by slot; the base class receives the included items, rows and
     * id-found views, while slots 0, 1, 2, 6, 8, 10, 12 and 14 are kept here. The count 9 matches
     * the nine onFieldChange cases, and invalidateAll at the end schedules the first full pass.
     */
    public MineBinding(DataBindingComponent uiComponent, View root, Object[] array) {

        super(uiComponent, root, 9
                , (ItemStatusBinding) array[19]
                , (ItemStatusBinding) array[17]
                , (LinearLayout) array[11]
                , (LinearLayout) array[9]
                , (LinearLayout) array[13]
                , (ConstraintLayout) array[20]
                , (ImageView) array[22]
                , (CircleImageView) array[3]
                , (LinearLayout) array[15]
                , (LinearLayout) array[7]
                , (ItemStatusBinding) array[18]
                , (ItemStatusBinding) array[16]
                , (TextView) array[5]
                , (TextView) array[4]
                , (TextView) array[21]
        );
        // The layout's binding tags are no longer needed once views are stored, so each bound
        // view's tag is reset to null.
        this.accountRow.setTag(null);
        this.addressRow.setTag(null);
        this.settingsRow.setTag(null);
        this.couponIcon = (ImageView) array[10];
        this.couponIcon.setTag(null);
        this.avatarView.setTag(null);
        this.loggedInGroup = (Group) array[1];
        this.loggedInGroup.setTag(null);
        this.scrollView = (ScrollView) array[0];
        this.scrollView.setTag(null);
        this.locationIcon = (ImageView) array[12];
        this.locationIcon.setTag(null);
        this.favorIcon = (ImageView) array[14];
        this.favorIcon.setTag(null);
        this.loggedOutGroup = (Group) array[2];
        this.loggedOutGroup.setTag(null);
        this.cardView = (CardView) array[6];
        this.cardView.setTag(null);
        this.ordersIcon = (ImageView) array[8];
        this.ordersIcon.setTag(null);
        this.aboutRow.setTag(null);
        this.logoutRow.setTag(null);
        this.nicknameView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
