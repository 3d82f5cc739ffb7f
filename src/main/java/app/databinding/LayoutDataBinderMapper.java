/*
 * Maps this module's layout resource ids to their data-binding classes, and maps layout tag
 * strings back to resource ids. getDataBinder looks a layout id up in layoutIds to get an internal
 * number from 1 to 77. It then checks that the inflated root view carries a tag and hands off to
 * one of two switch methods. That method checks the tag string expected for that layout and
 * constructs the matching binding from the component and the view. getLayoutId goes the other way,
 * from a tag string to a layout id, through the InnerLayoutIdLookup table, which loads on first
 * use. Layouts this class does not know get null or 0 back, and collectDependencies supplies the
 * one further mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AboutBindingImpl;
import app.binding2.AccountBindingImpl;
import app.binding2.AddressEditBindingImpl;
import app.binding2.AddressItemBindingImpl;
import app.binding2.AddressListPageBinding;
import app.binding2.AdsCountBinding;
import app.binding2.ArticleBinding;
import app.binding2.ArticleCardBinding;
import app.binding2.ArticleHeaderBinding;
import app.binding2.ArticleItemBindingImpl;
import app.binding2.ArticleListBinding;
import app.binding2.BannerBindingImpl;
import app.binding2.BannerItemBinding;
import app.binding2.BargainPriceItemBinding;
import app.binding2.CancelDialogBinding;
import app.binding2.CardImageBinding;
import app.binding2.CenterAdBinding;
import app.binding2.CityItemBinding;
import app.binding2.CityPickerBinding;
import app.binding2.CouponItemBinding;
import app.binding2.CouponListBinding;
import app.binding2.DialogAdBindingImpl;
import app.binding2.AgreementDialogBindingImpl;
import app.binding2.DialogMessageBinding;
import app.binding2.FavoriteArticleItemBindingImpl;
import app.binding2.FavoriteProductItemBindingImpl;
import app.binding2.FavoriteListBinding;
import app.binding2.FeedbackBinding;
import app.binding2.FlipperBinding;
import app.binding2.HomeCallItemBindingImpl;
import app.binding2.HomeFragmentBinding;
import app.binding2.HomeHeadBindingImpl;
import app.binding2.LoadingFullFailBindingImpl;
import app.binding2.LoadingOverlayBinding;
import app.binding2.LoginBinding;
import app.binding2.MainLayoutBindingImpl;
import app.binding2.MineBinding;
import app.binding2.MineCouponBinding;
import app.binding2.ItemMineActionListBinding;
import app.binding2.NavigationBinding;
import app.binding2.NumberKeyboardDialogBinding;
import app.binding2.PayCompleteBindingImpl;
import app.binding2.PayPasswordBinding;
import app.binding2.PaymentBinding;
import app.binding2.PhoneLoginBinding;
import app.binding2.ProductCardBinding;
import app.binding2.ProductColumnBinding;
import app.binding2.ShopItemBindingImpl;
import app.binding2.ItemHomeProductBindingImpl;
import app.binding2.ProductListBinding;
import app.binding2.ProductSortItemBindingImpl;
import app.binding2.ProfileInfoBindingImpl;
import app.binding2.RecyclerBinding;
import app.binding2.DialogSingleChooseBindingImpl;
import app.binding2.RecyclerListBinding;
import app.binding2.RulesFragmentBinding;
import app.binding2.SearchBindingImpl;
import app.binding2.SeriesItemBinding;
import app.binding2.ShoppingBagItemBinding;
import app.binding2.ShoppingCarItemBinding;
import app.binding2.ShoppingCartBinding;
import app.binding2.SmsCodeLoginBinding;
import app.binding2.SortItemBinding;
import app.binding2.ItemSortTextBindingImpl;
import app.binding2.SortLayoutBindingImpl;
import app.binding2.TabViewPagerBindingImpl;
import app.binding2.TagItemBinding;
import app.binding2.SuggestTagItemBindingImpl;
import app.binding2.TextItemBinding;
import app.binding2.TitleBarBinding;
import app.binding2.ItemProductLabelBindingImpl;
import app.binding2.TitleLineBinding;
import app.binding2.TitleTextBinding;
import app.binding2.ItemSingleChooseBindingImpl;
import app.binding2.ToolbarBindingImpl;
import app.binding2.UpdateVersionDialogBindingImpl;
import app.binding2.WebPageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is filled by static initializers, so instances hold no fields of their
 * own and every instance answers the same way. The shown code writes the two tables only inside
 * their static blocks.
 */
public class LayoutDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of this module's layouts", so a layout numbered 0
   * could never be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYADDRESS = 2;
  private static final int LAYOUT_ACTIVITYCOUPONLIST = 3;
  private static final int LAYOUT_ACTIVITYEDITADDRESS = 4;
  private static final int LAYOUT_ACTIVITYFAVORITELIST = 5;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;
  private static final int LAYOUT_ACTIVITYLOGIN = 7;
  private static final int LAYOUT_ACTIVITYMAIN = 8;
  private static final int LAYOUT_ACTIVITYNEARLYSHOP = 9;
  private static final int LAYOUT_ACTIVITYORDERPAYCOMPLETE = 10;
  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 11;
  private static final int LAYOUT_ACTIVITYSEARCH = 12;
  private static final int LAYOUT_ACTIVITYSEARCHPRODUCTS = 13;
  private static final int LAYOUT_ACTIVITYSETTING = 14;
  private static final int LAYOUT_ACTIVITYWEB = 15;
  private static final int LAYOUT_ACTIVITYWELCOME = 16;
  private static final int LAYOUT_BANNERIMAGE = 17;
  private static final int LAYOUT_DIALOGAD = 18;
  private static final int LAYOUT_DIALOGAGREEMENT = 19;
  private static final int LAYOUT_DIALOGCITYVIEW = 20;
  private static final int LAYOUT_DIALOGCONFIRM = 21;
  private static final int LAYOUT_DIALOGMENU = 22;
  private static final int LAYOUT_DIALOGNUMBER = 23;
  private static final int LAYOUT_DIALOGSHONCOINPAY = 24;
  private static final int LAYOUT_DIALOGSINGLECHOOSE = 25;
  private static final int LAYOUT_DIALOGUPDATEVERSION = 26;
  private static final int LAYOUT_EMPTYVIEW = 27;
  private static final int LAYOUT_FLIPPERVIEWADVERTISEMENT = 28;
  private static final int LAYOUT_FRAGMENTCOUPONLIST = 29;
  private static final int LAYOUT_FRAGMENTDISCOVER = 30;
  private static final int LAYOUT_FRAGMENTFAVORITELIST = 31;
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 32;
  private static final int LAYOUT_FRAGMENTMINE = 33;
  private static final int LAYOUT_FRAGMENTREGISTERSTEPONE = 34;
  private static final int LAYOUT_FRAGMENTREGISTERSTEPTHREE = 35;
  private static final int LAYOUT_FRAGMENTREGISTERSTEPTWO = 36;
  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTS = 37;
  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 38;
  private static final int LAYOUT_FRAGMENTSORT = 39;
  private static final int LAYOUT_HOMEPAGEHEADVIEW = 40;
  private static final int LAYOUT_ITEMADDRESSVIEW = 41;
  private static final int LAYOUT_ITEMCAREMPTYVIEW = 42;
  private static final int LAYOUT_ITEMCATEGORYHEADERVIEW = 43;
  private static final int LAYOUT_ITEMCOUPONVIEW = 44;
  private static final int LAYOUT_ITEMDIALOGCITYVIEW = 45;
  private static final int LAYOUT_ITEMDISCOVERARTICLEVIEW = 46;
  private static final int LAYOUT_ITEMDISCOVERFILTERVIEW = 47;
  private static final int LAYOUT_ITEMFAVORITEARTICLEVIEW = 48;
  private static final int LAYOUT_ITEMFAVORITEPRODUCTVIEW = 49;
  /**
   * 50 is the last number handled by bindLayoutsFirstGroup, since (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_ITEMHOMEADVIEW = 50;
  /**
   * 51 is the first number routed to bindLayoutsSecondGroup, since (51 - 1) / 50 = 1. A constant
   * renumbered across this boundary must also have its case moved to the other switch, or the
   * dispatch lands in a switch with no case for it and returns null.
   */
  private static final int LAYOUT_ITEMHOMEARTICLEITEMVIEW = 51;
  private static final int LAYOUT_ITEMHOMEARTICLELISTVIEW = 52;
  private static final int LAYOUT_ITEMHOMECALLVIEW = 53;
  private static final int LAYOUT_ITEMHOMECENTERLISTVIEW = 54;
  private static final int LAYOUT_ITEMHOMECENTERVIEW = 55;
  private static final int LAYOUT_ITEMHOMEGRIDPRODUCTVIEW = 56;
  private static final int LAYOUT_ITEMHOMENOTICELISTVIEW = 57;
  private static final int LAYOUT_ITEMHOMEPAGECOUPONAD = 58;
  private static final int LAYOUT_ITEMHOMEPRODUCTGRIDVIEW = 59;
  private static final int LAYOUT_ITEMHOMEPRODUCTHEADERVIEW = 60;
  private static final int LAYOUT_ITEMHOMEPRODUCTVIEW = 61;
  private static final int LAYOUT_ITEMHOMETIMELIMITEDVIEW = 62;
  private static final int LAYOUT_ITEMMINEACTIONLIST = 63;
  private static final int LAYOUT_ITEMORDERPAYCOMPLETE = 64;
  private static final int LAYOUT_ITEMPRODUCTLABELVIEW = 65;
  private static final int LAYOUT_ITEMPRODUCTSORTVIEW = 66;
  private static final int LAYOUT_ITEMPRODUCTVIEW = 67;
  private static final int LAYOUT_ITEMSEARCHTAGVIEW = 68;
  private static final int LAYOUT_ITEMSHOPVIEW = 69;
  private static final int LAYOUT_ITEMSHOPPINGBAGVIEW = 70;
  private static final int LAYOUT_ITEMSHOPPINGLUCKYBAGITEMVIEW = 71;
  private static final int LAYOUT_ITEMSINGLECHOOSE = 72;
  private static final int LAYOUT_ITEMSORTTEXTVIEW = 73;
  private static final int LAYOUT_ITEMSUGGESTSEARCHTAGVIEW = 74;
  private static final int LAYOUT_LOADINGFULL = 75;
  private static final int LAYOUT_LOADINGFULLFAIL = 76;
  /**
   * 77 is both the highest number and the count of constants, so the numbering runs from 1 to 77
   * with no gaps. A further layout numbered 78 would still go to the second group, because (78 -
   * 1) / 50 = 1, and so would every number up to 100.
   */
  private static final int LAYOUT_TOOLBAR = 77;

  /**
   * Keys are layout resource ids and values are the internal numbers above. The initial capacity
   * of 77 matches the 77 puts below, so the backing arrays need not grow while the class loads.
   * The field is public and static, and getDataBinder reads it on every call with the layout id it
   * is given.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(77);

  static {
    // Each put pairs one layout resource with its internal number. A layout left out of this block
    // counts as unknown: getDataBinder returns null for it even though a switch case exists. Each
    // resource id appears once here, so no later put overwrites an earlier one.
    layoutIds.put(com.fenredor.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(com.fenredor.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    layoutIds.put(com.fenredor.R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    layoutIds.put(com.fenredor.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    layoutIds.put(com.fenredor.R.layout.activity_favorite_list, LAYOUT_ACTIVITYFAVORITELIST);
    layoutIds.put(com.fenredor.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(com.fenredor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(com.fenredor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(com.fenredor.R.layout.activity_nearly_shop, LAYOUT_ACTIVITYNEARLYSHOP);
    layoutIds.put(com.fenredor.R.layout.activity_order_pay_complete, LAYOUT_ACTIVITYORDERPAYCOMPLETE);
    layoutIds.put(com.fenredor.R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    layoutIds.put(com.fenredor.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(com.fenredor.R.layout.activity_search_products, LAYOUT_ACTIVITYSEARCHPRODUCTS);
    layoutIds.put(com.fenredor.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(com.fenredor.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIds.put(com.fenredor.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIds.put(com.fenredor.R.layout.banner_image, LAYOUT_BANNERIMAGE);
    layoutIds.put(com.fenredor.R.layout.dialog_ad, LAYOUT_DIALOGAD);
    layoutIds.put(com.fenredor.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    layoutIds.put(com.fenredor.R.layout.dialog_city_view, LAYOUT_DIALOGCITYVIEW);
    layoutIds.put(com.fenredor.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    layoutIds.put(com.fenredor.R.layout.dialog_menu, LAYOUT_DIALOGMENU);
    layoutIds.put(com.fenredor.R.layout.dialog_number, LAYOUT_DIALOGNUMBER);
    layoutIds.put(com.fenredor.R.layout.dialog_shon_coin_pay, LAYOUT_DIALOGSHONCOINPAY);
    layoutIds.put(com.fenredor.R.layout.dialog_single_choose, LAYOUT_DIALOGSINGLECHOOSE);
    layoutIds.put(com.fenredor.R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    layoutIds.put(com.fenredor.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    layoutIds.put(com.fenredor.R.layout.flipperview_advertisement, LAYOUT_FLIPPERVIEWADVERTISEMENT);
    layoutIds.put(com.fenredor.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    layoutIds.put(com.fenredor.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    layoutIds.put(com.fenredor.R.layout.fragment_favorite_list, LAYOUT_FRAGMENTFAVORITELIST);
    layoutIds.put(com.fenredor.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    layoutIds.put(com.fenredor.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(com.fenredor.R.layout.fragment_register_step_one, LAYOUT_FRAGMENTREGISTERSTEPONE);
    layoutIds.put(com.fenredor.R.layout.fragment_register_step_three, LAYOUT_FRAGMENTREGISTERSTEPTHREE);
    layoutIds.put(com.fenredor.R.layout.fragment_register_step_two, LAYOUT_FRAGMENTREGISTERSTEPTWO);
    layoutIds.put(com.fenredor.R.layout.fragment_search_products, LAYOUT_FRAGMENTSEARCHPRODUCTS);
    layoutIds.put(com.fenredor.R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    layoutIds.put(com.fenredor.R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    layoutIds.put(com.fenredor.R.layout.home_page_headview, LAYOUT_HOMEPAGEHEADVIEW);
    layoutIds.put(com.fenredor.R.layout.item_address_view, LAYOUT_ITEMADDRESSVIEW);
    layoutIds.put(com.fenredor.R.layout.item_car_empty_view, LAYOUT_ITEMCAREMPTYVIEW);
    layoutIds.put(com.fenredor.R.layout.item_category_header_view, LAYOUT_ITEMCATEGORYHEADERVIEW);
    layoutIds.put(com.fenredor.R.layout.item_coupon_view, LAYOUT_ITEMCOUPONVIEW);
    layoutIds.put(com.fenredor.R.layout.item_dialog_city_view, LAYOUT_ITEMDIALOGCITYVIEW);
    layoutIds.put(com.fenredor.R.layout.item_discover_article_view, LAYOUT_ITEMDISCOVERARTICLEVIEW);
    layoutIds.put(com.fenredor.R.layout.item_discover_filter_view, LAYOUT_ITEMDISCOVERFILTERVIEW);
    layoutIds.put(com.fenredor.R.layout.item_favorite_article_view, LAYOUT_ITEMFAVORITEARTICLEVIEW);
    layoutIds.put(com.fenredor.R.layout.item_favorite_product_view, LAYOUT_ITEMFAVORITEPRODUCTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_ad_view, LAYOUT_ITEMHOMEADVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_article_item_view, LAYOUT_ITEMHOMEARTICLEITEMVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_article_list_view, LAYOUT_ITEMHOMEARTICLELISTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_call_view, LAYOUT_ITEMHOMECALLVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_center_list_view, LAYOUT_ITEMHOMECENTERLISTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_center_view, LAYOUT_ITEMHOMECENTERVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_grid_product_view, LAYOUT_ITEMHOMEGRIDPRODUCTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_notice_list_view, LAYOUT_ITEMHOMENOTICELISTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_page_coupon_ad, LAYOUT_ITEMHOMEPAGECOUPONAD);
    layoutIds.put(com.fenredor.R.layout.item_home_product_grid_view, LAYOUT_ITEMHOMEPRODUCTGRIDVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_product_header_view, LAYOUT_ITEMHOMEPRODUCTHEADERVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_product_view, LAYOUT_ITEMHOMEPRODUCTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_home_time_limited_view, LAYOUT_ITEMHOMETIMELIMITEDVIEW);
    layoutIds.put(com.fenredor.R.layout.item_mine_action_list, LAYOUT_ITEMMINEACTIONLIST);
    layoutIds.put(com.fenredor.R.layout.item_order_pay_complete, LAYOUT_ITEMORDERPAYCOMPLETE);
    layoutIds.put(com.fenredor.R.layout.item_product_label_view, LAYOUT_ITEMPRODUCTLABELVIEW);
    layoutIds.put(com.fenredor.R.layout.item_product_sort_view, LAYOUT_ITEMPRODUCTSORTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_product_view, LAYOUT_ITEMPRODUCTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_search_tag_view, LAYOUT_ITEMSEARCHTAGVIEW);
    layoutIds.put(com.fenredor.R.layout.item_shop_view, LAYOUT_ITEMSHOPVIEW);
    layoutIds.put(com.fenredor.R.layout.item_shopping_bag_view, LAYOUT_ITEMSHOPPINGBAGVIEW);
    layoutIds.put(com.fenredor.R.layout.item_shopping_lucky_bag_item_view, LAYOUT_ITEMSHOPPINGLUCKYBAGITEMVIEW);
    layoutIds.put(com.fenredor.R.layout.item_single_choose, LAYOUT_ITEMSINGLECHOOSE);
    layoutIds.put(com.fenredor.R.layout.item_sort_text_view, LAYOUT_ITEMSORTTEXTVIEW);
    layoutIds.put(com.fenredor.R.layout.item_suggest_search_tag_view, LAYOUT_ITEMSUGGESTSEARCHTAGVIEW);
    layoutIds.put(com.fenredor.R.layout.loading_full, LAYOUT_LOADINGFULL);
    layoutIds.put(com.fenredor.R.layout.loading_full_fail, LAYOUT_LOADINGFULLFAIL);
    layoutIds.put(com.fenredor.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For a matched case, it compares the tag with
   * the string expected for that layout and, on a match, constructs that layout's binding class
   * from the component and the view. A tag that does not match throws IllegalArgumentException
   * naming the layout and quoting the tag received. The check calls equals on the string literal,
   * so a null tag counts as not matching and does not raise NullPointerException.
   */
  public final ViewDataBinding bindLayoutsFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // Trace for activity_about: layoutIds maps R.layout.activity_about to 1, and (1 - 1) / 50
        // = 0 sends it here. A root view tagged "layout/activity_about_0" yields AboutBindingImpl.
        // A tag of "layout/activity_web_0" on the same view reaches this case too, fails the check
        // and throws.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          // Throwing instead of returning null keeps a view whose tag names another layout from
          // being bound by a class built for this layout. The message quotes the received tag,
          // which shows which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names: activity_address builds
        // AddressListPageBinding. To find which class a layout gets, read this switch rather than
        // deriving the class name from the layout name.
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new AddressListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        // No case needs a break. Each case either returns or throws, so control never falls into
        // the next case.
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new MineCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new AddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITELIST: {
          if ("layout/activity_favorite_list_0".equals(tag)) {
            // Classes with and without the Impl suffix are built the same way, through a
            // two-argument constructor taking the component and the root view. Which suffix a
            // layout's class has can only be read from its case.
            return new TabViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // activity_login builds PhoneLoginBinding, while fragment_register_step_three further
            // down builds LoginBinding. Match on the layout in the case label, not on the class
            // name, when changing either one.
            return new PhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new NavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARLYSHOP: {
          if ("layout/activity_nearly_shop_0".equals(tag)) {
            return new ProductColumnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearly_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAYCOMPLETE: {
          if ("layout/activity_order_pay_complete_0".equals(tag)) {
            return new PaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCTS: {
          if ("layout/activity_search_products_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new AccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new AdsCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // banner_image, number 17, builds CardImageBinding. BannerBindingImpl belongs to
        // activity_preview_image, number 11, so the two banner-like names refer to different
        // layouts.
        case  LAYOUT_BANNERIMAGE: {
          if ("layout/banner_image_0".equals(tag)) {
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new AgreementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITYVIEW: {
          if ("layout/dialog_city_view_0".equals(tag)) {
            return new CityPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENU: {
          if ("layout/dialog_menu_0".equals(tag)) {
            return new CancelDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBER: {
          if ("layout/dialog_number_0".equals(tag)) {
            return new NumberKeyboardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHONCOINPAY: {
          if ("layout/dialog_shon_coin_pay_0".equals(tag)) {
            return new PayPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shon_coin_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLECHOOSE: {
          if ("layout/dialog_single_choose_0".equals(tag)) {
            return new DialogSingleChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if ("layout/dialog_update_version_0".equals(tag)) {
            return new UpdateVersionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        // empty_view is number 27 and builds ProfileInfoBindingImpl. As elsewhere, only this case
        // ties the layout to its class.
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new ProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIPPERVIEWADVERTISEMENT: {
          if ("layout/flipperview_advertisement_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for flipperview_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new CouponListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new ArticleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITELIST: {
          if ("layout/fragment_favorite_list_0".equals(tag)) {
            return new FavoriteListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSTEPONE: {
          if ("layout/fragment_register_step_one_0".equals(tag)) {
            return new RulesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSTEPTHREE: {
          if ("layout/fragment_register_step_three_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSTEPTWO: {
          if ("layout/fragment_register_step_two_0".equals(tag)) {
            return new SmsCodeLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPRODUCTS: {
          if ("layout/fragment_search_products_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shopping_cart_0".equals(tag)) {
            return new ShoppingCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORT: {
          if ("layout/fragment_sort_0".equals(tag)) {
            return new SortLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEHEADVIEW: {
          if ("layout/home_page_headview_0".equals(tag)) {
            return new HomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_headview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSVIEW: {
          if ("layout/item_address_view_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAREMPTYVIEW: {
          if ("layout/item_car_empty_view_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHEADERVIEW: {
          if ("layout/item_category_header_view_0".equals(tag)) {
            return new SortItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONVIEW: {
          if ("layout/item_coupon_view_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCITYVIEW: {
          if ("layout/item_dialog_city_view_0".equals(tag)) {
            return new CityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_city_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERARTICLEVIEW: {
          if ("layout/item_discover_article_view_0".equals(tag)) {
            return new ArticleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_article_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERFILTERVIEW: {
          if ("layout/item_discover_filter_view_0".equals(tag)) {
            return new TagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEARTICLEVIEW: {
          if ("layout/item_favorite_article_view_0".equals(tag)) {
            return new FavoriteArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_article_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEPRODUCTVIEW: {
          if ("layout/item_favorite_product_view_0".equals(tag)) {
            return new FavoriteProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADVIEW: {
          if ("layout/item_home_ad_view_0".equals(tag)) {
            return new ArticleCardBinding(component, view);
          }
          // Last case of the first group. Because the numbers from 1 to 50 each have a case above,
          // every number getDataBinder sends here is matched by some case.
          throw new IllegalArgumentException("The tag for item_home_ad_view is invalid. Received: " + tag);
        }
    }
    // Reached only when the number has no case above, for example 0 or 60. getDataBinder sends
    // only 1 to 50 here, each of which returns or throws inside the switch, so only a direct call
    // with another number ends here.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 77, with the same tag check as the first group:
   * a matching tag constructs the class, a mismatch or null tag throws IllegalArgumentException,
   * and a number without a case returns null. Trace: R.layout.item_home_product_view maps to 61,
   * (61 - 1) / 50 = 1 sends it here, and the tag "layout/item_home_product_view_0" yields
   * ItemHomeProductBindingImpl.
   */
  public final ViewDataBinding bindLayoutsSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // 51 is the first number in this switch and matches the boundary that getDataBinder's
        // division draws.
        case  LAYOUT_ITEMHOMEARTICLEITEMVIEW: {
          if ("layout/item_home_article_item_view_0".equals(tag)) {
            return new ArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_article_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEARTICLELISTVIEW: {
          if ("layout/item_home_article_list_view_0".equals(tag)) {
            return new ArticleHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_article_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECALLVIEW: {
          if ("layout/item_home_call_view_0".equals(tag)) {
            return new HomeCallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECENTERLISTVIEW: {
          if ("layout/item_home_center_list_view_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_center_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECENTERVIEW: {
          if ("layout/item_home_center_view_0".equals(tag)) {
            return new CenterAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_center_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGRIDPRODUCTVIEW: {
          if ("layout/item_home_grid_product_view_0".equals(tag)) {
            return new SeriesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_grid_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTICELISTVIEW: {
          if ("layout/item_home_notice_list_view_0".equals(tag)) {
            return new FlipperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notice_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGECOUPONAD: {
          if ("layout/item_home_page_coupon_ad_0".equals(tag)) {
            return new BannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page_coupon_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCTGRIDVIEW: {
          if ("layout/item_home_product_grid_view_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCTHEADERVIEW: {
          if ("layout/item_home_product_header_view_0".equals(tag)) {
            return new TitleLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPRODUCTVIEW: {
          if ("layout/item_home_product_view_0".equals(tag)) {
            return new ItemHomeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETIMELIMITEDVIEW: {
          if ("layout/item_home_time_limited_view_0".equals(tag)) {
            return new BargainPriceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_time_limited_view is invalid. Received: " + tag);
        }
        // Number 63 falls in this second group even though its binding class name reads like an
        // item in a list of actions; placement follows the number, not the name.
        case  LAYOUT_ITEMMINEACTIONLIST: {
          if ("layout/item_mine_action_list_0".equals(tag)) {
            return new ItemMineActionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_action_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPAYCOMPLETE: {
          if ("layout/item_order_pay_complete_0".equals(tag)) {
            return new PayCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_pay_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLABELVIEW: {
          if ("layout/item_product_label_view_0".equals(tag)) {
            return new ItemProductLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_label_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSORTVIEW: {
          if ("layout/item_product_sort_view_0".equals(tag)) {
            return new ProductSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_sort_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTVIEW: {
          if ("layout/item_product_view_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTAGVIEW: {
          if ("layout/item_search_tag_view_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPVIEW: {
          if ("layout/item_shop_view_0".equals(tag)) {
            return new ShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_view is invalid. Received: " + tag);
        }
        // item_shopping_bag_view builds ShoppingCarItemBinding, while
        // item_shopping_lucky_bag_item_view just below builds ShoppingBagItemBinding. The two are
        // easy to swap by mistake when editing either case.
        case  LAYOUT_ITEMSHOPPINGBAGVIEW: {
          if ("layout/item_shopping_bag_view_0".equals(tag)) {
            return new ShoppingCarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_bag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGLUCKYBAGITEMVIEW: {
          if ("layout/item_shopping_lucky_bag_item_view_0".equals(tag)) {
            return new ShoppingBagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_lucky_bag_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLECHOOSE: {
          if ("layout/item_single_choose_0".equals(tag)) {
            return new ItemSingleChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTTEXTVIEW: {
          if ("layout/item_sort_text_view_0".equals(tag)) {
            return new ItemSortTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTSEARCHTAGVIEW: {
          if ("layout/item_suggest_search_tag_view_0".equals(tag)) {
            return new SuggestTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest_search_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFULL: {
          if ("layout/loading_full_0".equals(tag)) {
            return new LoadingOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_full is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFULLFAIL: {
          if ("layout/loading_full_fail_0".equals(tag)) {
            return new LoadingFullFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_full_fail is invalid. Received: " + tag);
        }
        // Trace for the highest number: R.layout.toolbar maps to 77, and (77 - 1) / 50 = 1 sends
        // it here. The tag "layout/toolbar_0" yields ToolbarBindingImpl, and any other non-null
        // tag throws.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
    }
    // Null for numbers outside 51 to 77. getDataBinder sends only 51 to 77 here, each of which has
    // a case, so only a direct call with another number, such as 10, ends here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so a layout outside this module comes back as
    // 0 without an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is between 1 and 77, so this test is true exactly when the layout id was
    // found.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check here and the string comparison in
      // the group method see the same object.
      final Object tag = view.getTag();
      // A missing tag is reported apart from a wrong one: RuntimeException with a fixed message
      // here, and IllegalArgumentException quoting the tag in the group methods. This check runs
      // before dispatch, so a null tag never reaches a switch from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are bound in groups of 50 ids.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers numbers 1 to 50. For example, fragment_home_page is 32, and (32 - 1) / 50
        // = 0.
        case 0: {
          return bindLayoutsFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers numbers 51 to 100 by the arithmetic, of which 51 to 77 are in use. For
        // example, 77 gives 76 / 50 = 1.
        case 1: {
          return bindLayoutsSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in layoutIds. It would also be reached for a number of 101 or
    // more, since (101 - 1) / 50 = 2 has no case, but no such number exists here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view form, 0 from the lookup means the layout is not in this module, and
    // the tag check below is skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access keeps a null tag from reaching the lookup table, and also
    // from triggering the loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here loads InnerLayoutIdLookup and runs its static block. The
    // string table is built only when a tag lookup is first needed, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing: unboxing a null Integer would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Further mappers consulted for layouts this class returns null for. A new list is built on
   * every call, with capacity 1 for the one entry it holds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the base-adapters mapper from the data-binding library. A new
    // instance is created on each call rather than being shared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse direction of layoutIds, keyed by tag string and valued by layout resource
   * id. Being a nested static class, it loads separately from the outer class on first use. Its
   * keys must equal the tag literals in the two switch methods. If one side is edited without the
   * other, getLayoutId returns 0 for the switch's string, or returns an id whose switch case then
   * rejects the table's string.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap created with 77 rounds its table up to 128 slots, with a resize threshold of 128 ×
     * 0.75 = 96. The 77 puts below stay under 96 and never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Trace of the round trip: "layout/activity_about_0" maps to R.layout.activity_about,
      // layoutIds maps that to 1, and bindLayoutsFirstGroup accepts the same string for 1. A tag
      // thus goes from string to resource id to internal number to binding class.
      sKeys.put("layout/activity_about_0", com.fenredor.R.layout.activity_about);
      sKeys.put("layout/activity_address_0", com.fenredor.R.layout.activity_address);
      sKeys.put("layout/activity_coupon_list_0", com.fenredor.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_edit_address_0", com.fenredor.R.layout.activity_edit_address);
      sKeys.put("layout/activity_favorite_list_0", com.fenredor.R.layout.activity_favorite_list);
      sKeys.put("layout/activity_feedback_0", com.fenredor.R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", com.fenredor.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.fenredor.R.layout.activity_main);
      sKeys.put("layout/activity_nearly_shop_0", com.fenredor.R.layout.activity_nearly_shop);
      sKeys.put("layout/activity_order_pay_complete_0", com.fenredor.R.layout.activity_order_pay_complete);
      sKeys.put("layout/activity_preview_image_0", com.fenredor.R.layout.activity_preview_image);
      sKeys.put("layout/activity_search_0", com.fenredor.R.layout.activity_search);
      sKeys.put("layout/activity_search_products_0", com.fenredor.R.layout.activity_search_products);
      sKeys.put("layout/activity_setting_0", com.fenredor.R.layout.activity_setting);
      sKeys.put("layout/activity_web_0", com.fenredor.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.fenredor.R.layout.activity_welcome);
      sKeys.put("layout/banner_image_0", com.fenredor.R.layout.banner_image);
      sKeys.put("layout/dialog_ad_0", com.fenredor.R.layout.dialog_ad);
      sKeys.put("layout/dialog_agreement_0", com.fenredor.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_city_view_0", com.fenredor.R.layout.dialog_city_view);
      sKeys.put("layout/dialog_confirm_0", com.fenredor.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_menu_0", com.fenredor.R.layout.dialog_menu);
      sKeys.put("layout/dialog_number_0", com.fenredor.R.layout.dialog_number);
      sKeys.put("layout/dialog_shon_coin_pay_0", com.fenredor.R.layout.dialog_shon_coin_pay);
      sKeys.put("layout/dialog_single_choose_0", com.fenredor.R.layout.dialog_single_choose);
      sKeys.put("layout/dialog_update_version_0", com.fenredor.R.layout.dialog_update_version);
      sKeys.put("layout/empty_view_0", com.fenredor.R.layout.empty_view);
      sKeys.put("layout/flipperview_advertisement_0", com.fenredor.R.layout.flipperview_advertisement);
      sKeys.put("layout/fragment_coupon_list_0", com.fenredor.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_discover_0", com.fenredor.R.layout.fragment_discover);
      sKeys.put("layout/fragment_favorite_list_0", com.fenredor.R.layout.fragment_favorite_list);
      sKeys.put("layout/fragment_home_page_0", com.fenredor.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.fenredor.R.layout.fragment_mine);
      sKeys.put("layout/fragment_register_step_one_0", com.fenredor.R.layout.fragment_register_step_one);
      sKeys.put("layout/fragment_register_step_three_0", com.fenredor.R.layout.fragment_register_step_three);
      sKeys.put("layout/fragment_register_step_two_0", com.fenredor.R.layout.fragment_register_step_two);
      sKeys.put("layout/fragment_search_products_0", com.fenredor.R.layout.fragment_search_products);
      sKeys.put("layout/fragment_shopping_cart_0", com.fenredor.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_sort_0", com.fenredor.R.layout.fragment_sort);
      sKeys.put("layout/home_page_headview_0", com.fenredor.R.layout.home_page_headview);
      sKeys.put("layout/item_address_view_0", com.fenredor.R.layout.item_address_view);
      sKeys.put("layout/item_car_empty_view_0", com.fenredor.R.layout.item_car_empty_view);
      sKeys.put("layout/item_category_header_view_0", com.fenredor.R.layout.item_category_header_view);
      sKeys.put("layout/item_coupon_view_0", com.fenredor.R.layout.item_coupon_view);
      sKeys.put("layout/item_dialog_city_view_0", com.fenredor.R.layout.item_dialog_city_view);
      sKeys.put("layout/item_discover_article_view_0", com.fenredor.R.layout.item_discover_article_view);
      sKeys.put("layout/item_discover_filter_view_0", com.fenredor.R.layout.item_discover_filter_view);
      sKeys.put("layout/item_favorite_article_view_0", com.fenredor.R.layout.item_favorite_article_view);
      sKeys.put("layout/item_favorite_product_view_0", com.fenredor.R.layout.item_favorite_product_view);
      sKeys.put("layout/item_home_ad_view_0", com.fenredor.R.layout.item_home_ad_view);
      sKeys.put("layout/item_home_article_item_view_0", com.fenredor.R.layout.item_home_article_item_view);
      sKeys.put("layout/item_home_article_list_view_0", com.fenredor.R.layout.item_home_article_list_view);
      sKeys.put("layout/item_home_call_view_0", com.fenredor.R.layout.item_home_call_view);
      sKeys.put("layout/item_home_center_list_view_0", com.fenredor.R.layout.item_home_center_list_view);
      sKeys.put("layout/item_home_center_view_0", com.fenredor.R.layout.item_home_center_view);
      sKeys.put("layout/item_home_grid_product_view_0", com.fenredor.R.layout.item_home_grid_product_view);
      sKeys.put("layout/item_home_notice_list_view_0", com.fenredor.R.layout.item_home_notice_list_view);
      sKeys.put("layout/item_home_page_coupon_ad_0", com.fenredor.R.layout.item_home_page_coupon_ad);
      sKeys.put("layout/item_home_product_grid_view_0", com.fenredor.R.layout.item_home_product_grid_view);
      sKeys.put("layout/item_home_product_header_view_0", com.fenredor.R.layout.item_home_product_header_view);
      sKeys.put("layout/item_home_product_view_0", com.fenredor.R.layout.item_home_product_view);
      sKeys.put("layout/item_home_time_limited_view_0", com.fenredor.R.layout.item_home_time_limited_view);
      sKeys.put("layout/item_mine_action_list_0", com.fenredor.R.layout.item_mine_action_list);
      sKeys.put("layout/item_order_pay_complete_0", com.fenredor.R.layout.item_order_pay_complete);
      sKeys.put("layout/item_product_label_view_0", com.fenredor.R.layout.item_product_label_view);
      sKeys.put("layout/item_product_sort_view_0", com.fenredor.R.layout.item_product_sort_view);
      sKeys.put("layout/item_product_view_0", com.fenredor.R.layout.item_product_view);
      sKeys.put("layout/item_search_tag_view_0", com.fenredor.R.layout.item_search_tag_view);
      sKeys.put("layout/item_shop_view_0", com.fenredor.R.layout.item_shop_view);
      sKeys.put("layout/item_shopping_bag_view_0", com.fenredor.R.layout.item_shopping_bag_view);
      sKeys.put("layout/item_shopping_lucky_bag_item_view_0", com.fenredor.R.layout.item_shopping_lucky_bag_item_view);
      sKeys.put("layout/item_single_choose_0", com.fenredor.R.layout.item_single_choose);
      sKeys.put("layout/item_sort_text_view_0", com.fenredor.R.layout.item_sort_text_view);
      sKeys.put("layout/item_suggest_search_tag_view_0", com.fenredor.R.layout.item_suggest_search_tag_view);
      sKeys.put("layout/loading_full_0", com.fenredor.R.layout.loading_full);
      sKeys.put("layout/loading_full_fail_0", com.fenredor.R.layout.loading_full_fail);
      // This is the 77th entry, matching the 77 entries in layoutIds. A layout added to one table
      // and not the other can be bound but not found by tag, or found by tag but then treated as
      // unknown by getDataBinder.
      sKeys.put("layout/toolbar_0", com.fenredor.R.layout.toolbar);
    }
  }
}
