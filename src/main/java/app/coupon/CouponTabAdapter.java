/*
 * Supplies one coupon list page per tag to a fragment pager. Each tag's name, with spaces removed,
 * becomes the tab title, and its id becomes the coupon type of a new CouponListFragment.
 * setNavList swaps in a tag list and asks the pager to refresh, and until a list arrives the count
 * is zero.
 */
package app.coupon;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenredor.vo.FindTag;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponTabAdapter extends FragmentPagerAdapter {
    @Nullable
    public List<? extends FindTag> navList;

    public CouponTabAdapter(@Nullable FragmentManager fragmentManager) {
        // Throws NullPointerException immediately when no manager is given.
        super(Objects.requireNonNull(fragmentManager));
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        List list = this.navList;
        if (this.navList == null) {
            Intrinsics.throwNpe();
        }

        Object item = list.get(position);
        String tagName = ((FindTag) item).getTagName();
        Intrinsics.checkExpressionValueIsNotNull(tagName, "navList!![position].tagName");
        // Removes every space; e.g. "Hot Deals" becomes "HotDeals".
        return StringsKt.replace(tagName, " ", "", false);
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // The pager calls this only when it holds no fragment for the position, and the tag id is
        // passed straight through as the coupon type.
        CouponListFragment.Factory factory = CouponListFragment.factory;
        List list = this.navList;
        if (this.navList == null) {
            Intrinsics.throwNpe();
        }

        Object item = list.get(position);
        int id = ((FindTag) item).getId();
        return factory.newInstance(id);
    }

    @Override
    public int getCount() {
        List list = this.navList;
        int count;
        // A missing list counts as zero pages, which matters because getPageTitle and getItem
        // throw NullPointerException on a null list.
        if (list == null) {
            count = 0;
        } else {
            if (this.navList == null) {
                Intrinsics.throwNpe();
            }

            list = this.navList;
            count = list.size();
        }

        return count;
    }

    public final void setNavList(@Nullable List<? extends FindTag> navList) {
        // A null argument is ignored, leaving the previous list and pages in place.
        if (navList == null) {
            return;
        }
        this.navList = navList;
        super.notifyDataSetChanged();
    }
}
