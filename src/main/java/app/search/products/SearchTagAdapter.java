/*
 * Pager adapter that shows one SearchProductsFragment per FindTag, created from the tag's id.
 * setTags ignores null and otherwise replaces the list and notifies the pager.
 */
package app.search.products;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.fenredor.vo.FindTag;

import java.util.List;

import kotlin.text.StringsKt;

public final class SearchTagAdapter extends FragmentPagerAdapter {
  public List<? extends FindTag> tags;
  public SearchTagAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override public CharSequence getPageTitle(int position) {
    String name = tags.get(position).getTagName();
    // Strips every space from the title; for example, "New Arrivals" becomes "NewArrivals".
    return StringsKt.replace(name, " ", "", false);
  }

  @Override public Fragment getItem(int position) {
    return SearchProductsFragment.factory.newInstance(tags.get(position).getId());
  }

  @Override public int getCount() {
    // Reports zero pages until setTags supplies a list.
    return tags == null ? 0 : tags.size();
  }

  public final void setTags(List<? extends FindTag> tags) {
    if (tags == null) {
      return;
    }
    this.tags = tags;
    super.notifyDataSetChanged();
  }
}
