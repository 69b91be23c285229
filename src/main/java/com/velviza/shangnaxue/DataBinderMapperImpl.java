/*
 * Maps this app's Android layout resource ids to data binding classes, and maps root-view tag
 * strings back to layout resource ids. A lookup has two steps. getDataBinder turns the R.layout id
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then picks one of three helper methods
 * by dividing that local id into blocks of 50. The helper checks the view's tag against one
 * expected string before it builds the binding. The static tables are filled once in class
 * initializers, and this class only reads them after that. Ids the tables do not know give null or
 * 0 rather than an exception, while a known layout with a null or mismatched tag throws.
 */
package com.velviza.shangnaxue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ShadowCardBinding2Impl;
import app.databinding.ListBaseBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivitySettingsBinding;
import app.databinding.AdCardBinding;
import app.databinding.ArticleListAdBinding;
import app.databinding.ArticleStyle2BindingImpl;
import app.databinding.ArticleViewBinding2;
import app.databinding.CardItemBinding2;
import app.databinding.ChipFilterBinding4;
import app.databinding.ChipFilterBinding;
import app.databinding.ConstraintOneTextAltBinding;
import app.databinding.ConstraintOneTextBinding;
import app.databinding.CouponBinding;
import app.databinding.CourseDetailBinding2;
import app.databinding.CourseDetailBinding;
import app.databinding.CourseListBinding;
import app.databinding.DetailBindingImpl;
import app.databinding.DetailPageBindingImpl;
import app.databinding.DetailPriceBinding;
import app.databinding.DividerTextBinding;
import app.databinding.FormPageBinding;
import app.databinding.FragmentMySchoolCollectionBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.InfoCardBinding;
import app.databinding.ItemHeaderBindingImpl;
import app.databinding.ItemSearchBindingImpl;
import app.databinding.ItemTagBindingImpl;
import app.databinding.ItemTextBinding;
import app.databinding.ItemThreeTextBinding;
import app.databinding.CourseCardBindingImpl;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.LayoutGoodItemBinding;
import app.databinding.ListBinding;
import app.databinding.ListContainerBindingImpl;
import app.databinding.ListContentBindingImpl;
import app.databinding.LiveFragmentBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.MainContentBinding;
import app.databinding.MapBinding;
import app.databinding.NavListBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderProductItemBinding;
import app.databinding.OrderSchoolItemBinding2;
import app.databinding.OrderSchoolItemBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.RadioFormBindingImpl;
import app.databinding.ImageTextBaseBinding2Impl;
import app.databinding.RecyclerPanelBinding;
import app.databinding.RecyclerTextBindingImpl;
import app.databinding.RefreshListBinding2;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.RowPairItemBinding;
import app.databinding.SchoolItemBinding3;
import app.databinding.SchoolItemBinding5;
import app.databinding.SchoolItemBinding;
import app.databinding.ShadowCardBinding;
import app.databinding.StatusBarBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TabTextPagerBindingImpl;
import app.databinding.TextPairBinding2;
import app.databinding.TextPairBinding;
import app.databinding.TitleItemBinding;
import app.databinding.ToolbarTextBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding;

import databinding.ActivityAddressManagerBindingImpl;
import databinding.ActivityArticleContentWebViewBindingImpl;
import databinding.ActivityFeedBackBindingImpl;
import databinding.ActivityMyCollectionBindingImpl;
import databinding.ActivityProductDetailBindingImpl;
import databinding.ActivitySchoolAppointmentBindingImpl;
import databinding.ActivitySchoolEnrollmentInfoBindingImpl;
import databinding.ActivitySchoolImageBindingImpl;
import databinding.ActivitySearchBindingImpl;
import databinding.ActivitySearchHistoryBindingImpl;
import databinding.ActivitySignInBindingImpl;
import databinding.FragmentHomeArticlesBindingImpl;
import databinding.FragmentHomeSchoolsBindingImpl;
import databinding.FragmentMallBindingImpl;
import databinding.FragmentOrderBindingImpl;
import databinding.FragmentPersonalBindingImpl;
import databinding.FragmentRecArticlesBindingImpl;
import databinding.FragmentSearchResultsBindingImpl;
import databinding.LayoutAdItemBindingImpl;
import databinding.LayoutAppointmentConfirmBindingImpl;
import databinding.LayoutArticleItemStyleBindingImpl;
import databinding.LayoutBuyInfoItemBindingImpl;
import databinding.LayoutChildListItemBindingImpl;
import databinding.LayoutCityDropDownItemBindingImpl;
import databinding.LayoutGoodCategoryChildrenItemBindingImpl;
import databinding.LayoutMallActivityItemBindingImpl;
import databinding.LayoutMallBannerItemBindingImpl;
import databinding.LayoutMyAddressItemBindingImpl;
import databinding.LayoutOrderRefundItemBindingImpl;
import databinding.LayoutProductPackageItemBindingImpl;
import databinding.LayoutRefundPopupWindowBindingImpl;
import databinding.LayoutSchoolActListBindingImpl;
import databinding.LayoutSchoolAppointmentConfirmBindingImpl;
import databinding.LayoutSchoolAppointmentGradeItemBindingImpl;
import databinding.LayoutSchoolBasicInfoItemBindingImpl;
import databinding.LayoutSchoolSubscriptionMessageArticleItemBindingImpl;
import databinding.LayoutSchoolVideoItemBindingImpl;
import databinding.LayoutSearchResultCountItemBindingImpl;
import databinding.LayoutUpgradeInfoItemBindingImpl;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can query it. Each override
 * below answers one kind of question: which mappers it depends on, which binding fits a layout id
 * and root view, which name a BR id has, and which layout id a tag names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because getDataBinder reads a lookup result of 0 as "not mapped", and
   * SparseIntArray.get returns 0 for absent keys. Values must also be unique. Two constants with
   * one value used as case labels in the same helper switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Constants are not declared in numeric order, and only the value decides the helper. For 107,
   * (107 - 1) / 50 = 2, so activity_abbrev is served by internalGetViewDataBinding2, not by a
   * helper near where it is declared.
   */
  private static final int LAYOUT_ACTIVITYABBREV = 107;

  /**
   * 108 gives (108 - 1) / 50 = 2, so shadow_card2 is also handled by the third helper, where its
   * case appears.
   */
  private static final int LAYOUT_SHADOWCARD2 = 108;

  /**
   * Values need not be contiguous. 130 leaves a gap after 111, yet (130 - 1) / 50 = 2 still routes
   * it to internalGetViewDataBinding2. A value above 150 would give index 3, which getDataBinder
   * has no case for, so that layout would silently resolve to null.
   */
  private static final int LAYOUT_ITEMIMAGETEXT = 130;
  /**
   * 140 gives (140 - 1) / 50 = 2. Any new id from 101 to 150 needs its case in
   * internalGetViewDataBinding2, or getDataBinder returns null for it without any error.
   */
  private static final int LAYOUT_LISTBASE = 140;

  /**
   * Ids 1 through 50 form the first block. Here (2 - 1) / 50 = 0, so this layout's case must sit
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 3;

  private static final int LAYOUT_ACTIVITYARTICLECONTENTWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYARTICLEWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYCHILDINFO = 7;

  private static final int LAYOUT_ACTIVITYCITYSELECT = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYGOODALLCATEGORY = 10;

  private static final int LAYOUT_ACTIVITYMAP = 11;

  private static final int LAYOUT_ACTIVITYMYADDRESS = 12;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 13;

  private static final int LAYOUT_ACTIVITYMYREFUND = 14;

  private static final int LAYOUT_ACTIVITYORDER = 15;

  private static final int LAYOUT_ACTIVITYORGANIZATIONDETAIL = 16;

  /**
   * Ids run without gaps from 2 to 80 in this stretch of declarations, so each one's block follows
   * from its value alone. 17 gives (17 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSCHOOLAPPOINTMENT = 18;

  private static final int LAYOUT_ACTIVITYSCHOOLENROLLMENTINFO = 19;

  private static final int LAYOUT_ACTIVITYSCHOOLIMAGE = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 22;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTS = 23;

  private static final int LAYOUT_ACTIVITYSETTINGS = 24;

  /**
   * 25 is the middle of the first block. (25 - 1) / 50 = 0, as for every id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 25;

  private static final int LAYOUT_FRAGMENTHOMEARTICLES = 26;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 27;

  private static final int LAYOUT_FRAGMENTHOMESCHOOLS = 28;

  private static final int LAYOUT_FRAGMENTMALL = 29;

  private static final int LAYOUT_FRAGMENTMECHANISM = 30;

  private static final int LAYOUT_FRAGMENTMYSCHOOLCOLLECTION = 31;

  private static final int LAYOUT_FRAGMENTORDER = 32;

  private static final int LAYOUT_FRAGMENTPERSONAL = 33;

  private static final int LAYOUT_FRAGMENTRECARTICLES = 34;

  private static final int LAYOUT_FRAGMENTSCHOOLENROLLMENT = 35;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 36;

  private static final int LAYOUT_FRAGMENTVIDEO = 37;

  private static final int LAYOUT_LAYOUTADITEM = 38;

  private static final int LAYOUT_LAYOUTADDRESSITEM = 39;

  private static final int LAYOUT_LAYOUTAPPOINTMENTCONFIRM = 40;

  private static final int LAYOUT_LAYOUTARTICLEITEMSTYLE = 41;

  private static final int LAYOUT_LAYOUTARTICLEITEMSTYLE2 = 42;

  private static final int LAYOUT_LAYOUTARTICLEITEMSTYLE3 = 43;

  private static final int LAYOUT_LAYOUTARTICLELISTADITEM = 44;

  private static final int LAYOUT_LAYOUTBUYINFOITEM = 45;

  private static final int LAYOUT_LAYOUTCATEGORYTABITEM = 46;

  private static final int LAYOUT_LAYOUTCHILDLISTITEM = 47;

  private static final int LAYOUT_LAYOUTCITYDROPDOWNITEM = 48;

  private static final int LAYOUT_LAYOUTCOMMENTITEM = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 0. One more, 51, already moves to
   * the second helper.
   */
  private static final int LAYOUT_LAYOUTGOODCATEGORYCHILDRENITEM = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTGOODCATEGORYITEM = 51;

  private static final int LAYOUT_LAYOUTGOODITEM = 52;

  private static final int LAYOUT_LAYOUTGOODSERVICEITEM = 53;

  private static final int LAYOUT_LAYOUTGOODSITEM = 54;

  private static final int LAYOUT_LAYOUTGROUPONITEM = 55;

  private static final int LAYOUT_LAYOUTHOMETOPICITEM = 56;

  private static final int LAYOUT_LAYOUTLATESTLIVEITEM = 57;

  private static final int LAYOUT_LAYOUTLETTERITEM = 58;

  private static final int LAYOUT_LAYOUTLIVEBANNERITEM = 59;

  private static final int LAYOUT_LAYOUTLIVEINFOITEM = 60;

  private static final int LAYOUT_LAYOUTLIVELISTADITEM = 61;

  private static final int LAYOUT_LAYOUTLOADINGBOTTOM = 62;

  private static final int LAYOUT_LAYOUTMALLACTIVITYITEM = 63;

  private static final int LAYOUT_LAYOUTMALLBANNERITEM = 64;

  private static final int LAYOUT_LAYOUTMALLOPTIONITEM = 65;

  private static final int LAYOUT_LAYOUTMECHANISMITEM = 66;

  private static final int LAYOUT_LAYOUTMYADDRESSITEM = 67;

  private static final int LAYOUT_LAYOUTMYCITYITEM = 68;

  private static final int LAYOUT_LAYOUTMYSEARCHCITYITEM = 69;

  private static final int LAYOUT_LAYOUTNEARESTDISTRICTITEM = 70;

  private static final int LAYOUT_LAYOUTORDERITEM = 71;

  private static final int LAYOUT_LAYOUTORDERPRODUCTITEM = 72;

  /**
   * 73 gives (73 - 1) / 50 = 1, like every id from 51 to 100.
   */
  private static final int LAYOUT_LAYOUTORDERREFUNDITEM = 73;

  private static final int LAYOUT_LAYOUTPICBANNERITEM = 74;

  private static final int LAYOUT_LAYOUTPINTUANWANFA = 75;

  private static final int LAYOUT_LAYOUTPRODUCTPACKAGEITEM = 76;

  private static final int LAYOUT_LAYOUTPRODUCTPURCHASEINFOITEM = 77;

  private static final int LAYOUT_LAYOUTPRODUCTSERVICE = 78;

  private static final int LAYOUT_LAYOUTREFUNDDETAILDESITEM = 79;

  /**
   * 80 closes the run of ids declared in order. The two constants after it jump to 110 and 111
   * before numbering resumes at 81.
   */
  private static final int LAYOUT_LAYOUTREFUNDOPTIONITEM = 80;

  /**
   * Declared among the second-block constants but valued 110, so (110 - 1) / 50 = 2 sends
   * radio_form to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RADIOFORM = 110;

  /**
   * 111 gives (111 - 1) / 50 = 2, so this layout is handled in the third helper, like the 110
   * above it.
   */
  private static final int LAYOUT_IMAGETEXTBASE2 = 111;

  /**
   * Numbering resumes at 81 here. (81 - 1) / 50 = 1 keeps this layout in the second helper,
   * despite the third-block constants declared just before it.
   */
  private static final int LAYOUT_LAYOUTREFUNDPOPUPWINDOW = 81;

  private static final int LAYOUT_LAYOUTSCHOOLACTGOODITEM = 82;

  private static final int LAYOUT_LAYOUTSCHOOLACTITEM = 83;

  private static final int LAYOUT_LAYOUTSCHOOLACTLIST = 84;

  private static final int LAYOUT_LAYOUTSCHOOLACTREVSERVATIONORDERITEM = 85;

  private static final int LAYOUT_LAYOUTSCHOOLAPPOINTMENTCONFIRM = 86;

  private static final int LAYOUT_LAYOUTSCHOOLAPPOINTMENTGRADEITEM = 87;

  private static final int LAYOUT_LAYOUTSCHOOLBASICINFOITEM = 88;

  private static final int LAYOUT_LAYOUTSCHOOLCARDITEMVIEW = 89;

  private static final int LAYOUT_LAYOUTSCHOOLIMAGEITEM = 90;

  private static final int LAYOUT_LAYOUTSCHOOLITEM = 91;

  private static final int LAYOUT_LAYOUTSCHOOLREVSERVATIONORDERITEM = 92;

  private static final int LAYOUT_LAYOUTSCHOOLSUBSCRIPTIONMESSAGEARTICLEITEM = 93;

  private static final int LAYOUT_LAYOUTSCHOOLSUBSCRIPTIONMESSAGESCHOOLITEM = 94;

  private static final int LAYOUT_LAYOUTSCHOOLVIDEOITEM = 95;

  private static final int LAYOUT_LAYOUTSEARCHARTICLEHEADER = 96;

  private static final int LAYOUT_LAYOUTSEARCHRESULTCOUNTITEM = 97;

  private static final int LAYOUT_LAYOUTSEARCHTIP = 98;

  /**
   * 109 is declared between 98 and 99, but (109 - 1) / 50 = 2 places list_container in the third
   * helper.
   */
  private static final int LAYOUT_LISTCONTAINER = 109;

  private static final int LAYOUT_LAYOUTSEGMENTGRADEITEM = 99;

  /**
   * 100 gives (100 - 1) / 50 = 1, the highest id the second helper serves.
   */
  private static final int LAYOUT_LAYOUTSPECIALSERVICEITEM = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTTHEMATICCATEGORYITEM = 101;

  private static final int LAYOUT_LAYOUTTOOLITEM = 102;

  private static final int LAYOUT_LAYOUTTOOLPAGEITEM = 103;

  private static final int LAYOUT_LAYOUTTOPICITEM = 104;

  private static final int LAYOUT_LAYOUTUPGRADEINFOITEM = 105;

  /**
   * 106 gives (106 - 1) / 50 = 2. Ids from 101 to 106 and the later additions 107 to 111, 130 and
   * 140 all share internalGetViewDataBinding2.
   */
  private static final int LAYOUT_COURSECARD = 106;

  /**
   * Keyed by R.layout resource id, valued by a local LAYOUT_ constant. The constructor argument is
   * only an initial capacity, and SparseIntArray grows to take the 113 entries put below. The
   * field reference is final, but the array stays mutable, and any code can reach it because it is
   * public.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Put order does not matter. A resource id put twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // activity_abbrev maps to 107, so its binding comes from the third helper even though this
    // entry is the second put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_abbrev, LAYOUT_ACTIVITYABBREV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.shadow_card2, LAYOUT_SHADOWCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.item_image_text, LAYOUT_ITEMIMAGETEXT);
    // list_base maps to 140, the highest local id. Its case in internalGetViewDataBinding2 is
    // reached through (140 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.list_base, LAYOUT_LISTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_article_content_web_view, LAYOUT_ACTIVITYARTICLECONTENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_article_web_view, LAYOUT_ACTIVITYARTICLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_base_web_view, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_child_info, LAYOUT_ACTIVITYCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_good_all_category, LAYOUT_ACTIVITYGOODALLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_my_refund, LAYOUT_ACTIVITYMYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_organization_detail, LAYOUT_ACTIVITYORGANIZATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_school_appointment, LAYOUT_ACTIVITYSCHOOLAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_school_enrollment_info, LAYOUT_ACTIVITYSCHOOLENROLLMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_school_image, LAYOUT_ACTIVITYSCHOOLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_search_results, LAYOUT_ACTIVITYSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_home_articles, LAYOUT_FRAGMENTHOMEARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_home_schools, LAYOUT_FRAGMENTHOMESCHOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_mechanism, LAYOUT_FRAGMENTMECHANISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_my_school_collection, LAYOUT_FRAGMENTMYSCHOOLCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_rec_articles, LAYOUT_FRAGMENTRECARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_school_enrollment, LAYOUT_FRAGMENTSCHOOLENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_ad_item, LAYOUT_LAYOUTADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_address_item, LAYOUT_LAYOUTADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_appointment_confirm, LAYOUT_LAYOUTAPPOINTMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_article_item_style, LAYOUT_LAYOUTARTICLEITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_article_item_style2, LAYOUT_LAYOUTARTICLEITEMSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_article_item_style3, LAYOUT_LAYOUTARTICLEITEMSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_article_list_ad_item, LAYOUT_LAYOUTARTICLELISTADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_buy_info_item, LAYOUT_LAYOUTBUYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_category_tab_item, LAYOUT_LAYOUTCATEGORYTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_child_list_item, LAYOUT_LAYOUTCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_city_drop_down_item, LAYOUT_LAYOUTCITYDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_comment_item, LAYOUT_LAYOUTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_good_category_children_item, LAYOUT_LAYOUTGOODCATEGORYCHILDRENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_good_category_item, LAYOUT_LAYOUTGOODCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_good_item, LAYOUT_LAYOUTGOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_good_service_item, LAYOUT_LAYOUTGOODSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_goods_item, LAYOUT_LAYOUTGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_groupon_item, LAYOUT_LAYOUTGROUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_home_topic_item, LAYOUT_LAYOUTHOMETOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_latest_live_item, LAYOUT_LAYOUTLATESTLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_letter_item, LAYOUT_LAYOUTLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_live_banner_item, LAYOUT_LAYOUTLIVEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_live_info_item, LAYOUT_LAYOUTLIVEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_live_list_ad_item, LAYOUT_LAYOUTLIVELISTADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_loading_bottom, LAYOUT_LAYOUTLOADINGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_mall_activity_item, LAYOUT_LAYOUTMALLACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_mall_banner_item, LAYOUT_LAYOUTMALLBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_mall_option_item, LAYOUT_LAYOUTMALLOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_mechanism_item, LAYOUT_LAYOUTMECHANISMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_my_address_item, LAYOUT_LAYOUTMYADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_my_city_item, LAYOUT_LAYOUTMYCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_my_search_city_item, LAYOUT_LAYOUTMYSEARCHCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_nearest_district_item, LAYOUT_LAYOUTNEARESTDISTRICTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_order_item, LAYOUT_LAYOUTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_order_product_item, LAYOUT_LAYOUTORDERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_order_refund_item, LAYOUT_LAYOUTORDERREFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_pic_banner_item, LAYOUT_LAYOUTPICBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_pintuan_wanfa, LAYOUT_LAYOUTPINTUANWANFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_product_package_item, LAYOUT_LAYOUTPRODUCTPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_product_purchase_info_item, LAYOUT_LAYOUTPRODUCTPURCHASEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_product_service, LAYOUT_LAYOUTPRODUCTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_refund_detail_des_item, LAYOUT_LAYOUTREFUNDDETAILDESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_refund_option_item, LAYOUT_LAYOUTREFUNDOPTIONITEM);
    // radio_form and the next entry carry third-block ids while sitting among second-block puts.
    // Only the stored value controls routing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.radio_form, LAYOUT_RADIOFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.image_text_base2, LAYOUT_IMAGETEXTBASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_refund_popup_window, LAYOUT_LAYOUTREFUNDPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_act_good_item, LAYOUT_LAYOUTSCHOOLACTGOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_act_item, LAYOUT_LAYOUTSCHOOLACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_act_list, LAYOUT_LAYOUTSCHOOLACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_act_revservation_order_item, LAYOUT_LAYOUTSCHOOLACTREVSERVATIONORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_appointment_confirm, LAYOUT_LAYOUTSCHOOLAPPOINTMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_appointment_grade_item, LAYOUT_LAYOUTSCHOOLAPPOINTMENTGRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_basic_info_item, LAYOUT_LAYOUTSCHOOLBASICINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_card_item_view, LAYOUT_LAYOUTSCHOOLCARDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_image_item, LAYOUT_LAYOUTSCHOOLIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_item, LAYOUT_LAYOUTSCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_revservation_order_item, LAYOUT_LAYOUTSCHOOLREVSERVATIONORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_subscription_message_article_item, LAYOUT_LAYOUTSCHOOLSUBSCRIPTIONMESSAGEARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_subscription_message_school_item, LAYOUT_LAYOUTSCHOOLSUBSCRIPTIONMESSAGESCHOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_school_video_item, LAYOUT_LAYOUTSCHOOLVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_search_article_header, LAYOUT_LAYOUTSEARCHARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_search_result_count_item, LAYOUT_LAYOUTSEARCHRESULTCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_search_tip, LAYOUT_LAYOUTSEARCHTIP);
    // list_container stores 109, which getDataBinder turns into helper index 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.list_container, LAYOUT_LISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_segment_grade_item, LAYOUT_LAYOUTSEGMENTGRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_special_service_item, LAYOUT_LAYOUTSPECIALSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_thematic_category_item, LAYOUT_LAYOUTTHEMATICCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_tool_item, LAYOUT_LAYOUTTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_tool_page_item, LAYOUT_LAYOUTTOOLPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_topic_item, LAYOUT_LAYOUTTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_upgrade_info_item, LAYOUT_LAYOUTUPGRADEINFOITEM);
    // course_card stores 106. Every local id put here needs a matching case in the helper its
    // value selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.course_card, LAYOUT_COURSECARD);
  }

  /**
   * Returns the mappers this one relies on: here only the base adapters mapper from the androidx
   * data binding library, so that the runtime can consult it as well. A new list is built on every
   * call, sized for its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. Example: if R.layout.activity_settings is passed,
   * the table gives 24 and (24 - 1) / 50 = 0. internalGetViewDataBinding0 then compares the tag
   * with "layout/activity_settings_0" and builds the binding its case names. An unmapped resource
   * id gives 0 and returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for keys not in the table. That default is why no LAYOUT_
    // constant may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped. A null view would throw
      // NullPointerException at this call.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag stops here with a RuntimeException, before it
      // reaches any helper's tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division folds ids 1 to 50 to 0, 51 to 100 to 1, and 101 to 150 to 2. Any other
      // index matches no case, and control falls through to the null return.
      switch(methodIndex) {
        case 0: {
          // Example: local id 13 gives (13 - 1) / 50 = 0 and lands here.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Example: local id 73 gives (73 - 1) / 50 = 1 and lands here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 111, 130 and 140 all arrive here, each giving index 2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped ids and for block indexes with no case. The helpers also return null
    // when their own switch has no matching case.
    return null;
  }

  /**
   * Handles a layout whose root is several views, judged by the first view's tag. A null tag on a
   * mapped layout throws. In every other path, mapped or not, this method returns null, because no
   * branch builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the table is consulted, so views[0] below cannot be
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the resource id is not in the table,
    // and the tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected. Tags on later elements are not read, and a null element 0
      // would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case accepts exactly one tag string and otherwise
   * throws IllegalArgumentException naming the tag it received. An id without a case returns null.
   * The method is public and can be called directly, but only getDataBinder first ensures the tag
   * is non-null and the id belongs to this block.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the literal, so a null tag cannot throw NullPointerException here.
        // It just fails the test and reaches the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          // The binding class is chosen per case, apart from the layout's name. Renaming either
          // the class or the layout must be mirrored in this case.
          return new ToolbarTextBinding(component, view);
        }
        // Example: a root tagged "layout/activity_settings_0" that arrives with local id 1 fails
        // equals. The message then ends in "Received: layout/activity_settings_0", naming the
        // layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Tags have the form layout/<layout name>_0. The literal must equal the key put for the same
      // layout in InnerLayoutIdLookup, or getLayoutId and this check will disagree about the view.
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new FormPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSMANAGER: {
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new ActivityAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLECONTENTWEBVIEW: {
        if ("layout/activity_article_content_web_view_0".equals(tag)) {
          return new ActivityArticleContentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_content_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEWEBVIEW: {
        if ("layout/activity_article_web_view_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_web_view_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDINFO: {
        if ("layout/activity_child_info_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYSELECT: {
        if ("layout/activity_city_select_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODALLCATEGORY: {
        if ("layout/activity_good_all_category_0".equals(tag)) {
          return new NavListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_all_category is invalid. Received: " + tag);
      }
      // Local id 11 gives (11 - 1) / 50 = 0, so this case is reachable through getDataBinder only
      // from this helper.
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new MapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDRESS: {
        if ("layout/activity_my_address_0".equals(tag)) {
          return new CourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTION: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREFUND: {
        if ("layout/activity_my_refund_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZATIONDETAIL: {
        if ("layout/activity_organization_detail_0".equals(tag)) {
          return new DetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_organization_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLAPPOINTMENT: {
        if ("layout/activity_school_appointment_0".equals(tag)) {
          return new ActivitySchoolAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLENROLLMENTINFO: {
        if ("layout/activity_school_enrollment_info_0".equals(tag)) {
          return new ActivitySchoolEnrollmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_enrollment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLIMAGE: {
        if ("layout/activity_school_image_0".equals(tag)) {
          return new ActivitySchoolImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTS: {
        if ("layout/activity_search_results_0".equals(tag)) {
          return new TabTextPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: " + tag);
      }
      // Local id 24, the worked example in getDataBinder, resolves here once its tag matches.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEARTICLES: {
        if ("layout/fragment_home_articles_0".equals(tag)) {
          return new FragmentHomeArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new LiveFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESCHOOLS: {
        if ("layout/fragment_home_schools_0".equals(tag)) {
          return new FragmentHomeSchoolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_schools is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMECHANISM: {
        if ("layout/fragment_mechanism_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mechanism is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSCHOOLCOLLECTION: {
        if ("layout/fragment_my_school_collection_0".equals(tag)) {
          return new FragmentMySchoolCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_school_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECARTICLES: {
        if ("layout/fragment_rec_articles_0".equals(tag)) {
          return new FragmentRecArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rec_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLENROLLMENT: {
        if ("layout/fragment_school_enrollment_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_enrollment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTS: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          return new FragmentSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      // 38 gives (38 - 1) / 50 = 0. Like every case, it either returns a new binding or throws,
      // and never falls through to the next case.
      case  LAYOUT_LAYOUTADITEM: {
        if ("layout/layout_ad_item_0".equals(tag)) {
          return new LayoutAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDRESSITEM: {
        if ("layout/layout_address_item_0".equals(tag)) {
          return new ItemThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPOINTMENTCONFIRM: {
        if ("layout/layout_appointment_confirm_0".equals(tag)) {
          return new LayoutAppointmentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appointment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLEITEMSTYLE: {
        if ("layout/layout_article_item_style_0".equals(tag)) {
          return new LayoutArticleItemStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_item_style is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLEITEMSTYLE2: {
        if ("layout/layout_article_item_style2_0".equals(tag)) {
          return new ArticleStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_item_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLEITEMSTYLE3: {
        if ("layout/layout_article_item_style3_0".equals(tag)) {
          return new ArticleViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_item_style3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLELISTADITEM: {
        if ("layout/layout_article_list_ad_item_0".equals(tag)) {
          return new ArticleListAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_list_ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUYINFOITEM: {
        if ("layout/layout_buy_info_item_0".equals(tag)) {
          return new LayoutBuyInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYTABITEM: {
        if ("layout/layout_category_tab_item_0".equals(tag)) {
          return new ListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHILDLISTITEM: {
        if ("layout/layout_child_list_item_0".equals(tag)) {
          return new LayoutChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCITYDROPDOWNITEM: {
        if ("layout/layout_city_drop_down_item_0".equals(tag)) {
          return new LayoutCityDropDownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city_drop_down_item is invalid. Received: " + tag);
      }
      // Local id 49, next to the end of this block.
      case  LAYOUT_LAYOUTCOMMENTITEM: {
        if ("layout/layout_comment_item_0".equals(tag)) {
          return new DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_item is invalid. Received: " + tag);
      }
      // Id 50, the highest this helper handles. Id 51 is routed to internalGetViewDataBinding1
      // instead.
      case  LAYOUT_LAYOUTGOODCATEGORYCHILDRENITEM: {
        if ("layout/layout_good_category_children_item_0".equals(tag)) {
          return new LayoutGoodCategoryChildrenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_good_category_children_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case here, since every matched case returns or
    // throws.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100 by the same rule: one accepted tag per case, an
   * IllegalArgumentException naming the received tag otherwise, and null when no case matches. A
   * new constant valued in this range needs both a table entry and a case here.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, first of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTGOODCATEGORYITEM: {
        if ("layout/layout_good_category_item_0".equals(tag)) {
          return new DividerTextBinding(component, view);
        }
        // A mismatched tag is reported with its own value, so a null tag would read "Received:
        // null". getDataBinder rules that case out before calling.
        throw new IllegalArgumentException("The tag for layout_good_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODITEM: {
        if ("layout/layout_good_item_0".equals(tag)) {
          return new LayoutGoodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSERVICEITEM: {
        if ("layout/layout_good_service_item_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_good_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSITEM: {
        if ("layout/layout_goods_item_0".equals(tag)) {
          return new ChipFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPONITEM: {
        if ("layout/layout_groupon_item_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_groupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOPICITEM: {
        if ("layout/layout_home_topic_item_0".equals(tag)) {
          return new StatusBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLATESTLIVEITEM: {
        if ("layout/layout_latest_live_item_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_latest_live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLETTERITEM: {
        if ("layout/layout_letter_item_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_letter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEBANNERITEM: {
        if ("layout/layout_live_banner_item_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEINFOITEM: {
        if ("layout/layout_live_info_item_0".equals(tag)) {
          return new RowPairItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVELISTADITEM: {
        if ("layout/layout_live_list_ad_item_0".equals(tag)) {
          return new AdCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_list_ad_item is invalid. Received: " + tag);
      }
      // Local id 62 gives (62 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTLOADINGBOTTOM: {
        if ("layout/layout_loading_bottom_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALLACTIVITYITEM: {
        if ("layout/layout_mall_activity_item_0".equals(tag)) {
          return new LayoutMallActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALLBANNERITEM: {
        if ("layout/layout_mall_banner_item_0".equals(tag)) {
          return new LayoutMallBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALLOPTIONITEM: {
        if ("layout/layout_mall_option_item_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMECHANISMITEM: {
        if ("layout/layout_mechanism_item_0".equals(tag)) {
          return new MainContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mechanism_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYADDRESSITEM: {
        if ("layout/layout_my_address_item_0".equals(tag)) {
          return new LayoutMyAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCITYITEM: {
        if ("layout/layout_my_city_item_0".equals(tag)) {
          return new CourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYSEARCHCITYITEM: {
        if ("layout/layout_my_search_city_item_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_search_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEARESTDISTRICTITEM: {
        if ("layout/layout_nearest_district_item_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nearest_district_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERITEM: {
        if ("layout/layout_order_item_0".equals(tag)) {
          return new CourseDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERPRODUCTITEM: {
        if ("layout/layout_order_product_item_0".equals(tag)) {
          return new OrderProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_product_item is invalid. Received: " + tag);
      }
      // Local id 73, the second-helper example in getDataBinder.
      case  LAYOUT_LAYOUTORDERREFUNDITEM: {
        if ("layout/layout_order_refund_item_0".equals(tag)) {
          return new LayoutOrderRefundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_refund_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICBANNERITEM: {
        if ("layout/layout_pic_banner_item_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pic_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPINTUANWANFA: {
        if ("layout/layout_pintuan_wanfa_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pintuan_wanfa is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTPACKAGEITEM: {
        if ("layout/layout_product_package_item_0".equals(tag)) {
          return new LayoutProductPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTPURCHASEINFOITEM: {
        if ("layout/layout_product_purchase_info_item_0".equals(tag)) {
          return new DetailPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_purchase_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTSERVICE: {
        if ("layout/layout_product_service_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFUNDDETAILDESITEM: {
        if ("layout/layout_refund_detail_des_item_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refund_detail_des_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFUNDOPTIONITEM: {
        if ("layout/layout_refund_option_item_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refund_option_item is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTREFUNDPOPUPWINDOW is 81, so it belongs here, even though the constants
      // declared just before it, 110 and 111, are served by internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTREFUNDPOPUPWINDOW: {
        if ("layout/layout_refund_popup_window_0".equals(tag)) {
          return new LayoutRefundPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refund_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLACTGOODITEM: {
        if ("layout/layout_school_act_good_item_0".equals(tag)) {
          return new InfoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_act_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLACTITEM: {
        if ("layout/layout_school_act_item_0".equals(tag)) {
          return new ChipFilterBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_act_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLACTLIST: {
        if ("layout/layout_school_act_list_0".equals(tag)) {
          return new LayoutSchoolActListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_act_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLACTREVSERVATIONORDERITEM: {
        if ("layout/layout_school_act_revservation_order_item_0".equals(tag)) {
          return new OrderSchoolItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_act_revservation_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLAPPOINTMENTCONFIRM: {
        if ("layout/layout_school_appointment_confirm_0".equals(tag)) {
          return new LayoutSchoolAppointmentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_appointment_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLAPPOINTMENTGRADEITEM: {
        if ("layout/layout_school_appointment_grade_item_0".equals(tag)) {
          return new LayoutSchoolAppointmentGradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_appointment_grade_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLBASICINFOITEM: {
        if ("layout/layout_school_basic_info_item_0".equals(tag)) {
          return new LayoutSchoolBasicInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_basic_info_item is invalid. Received: " + tag);
      }
      // Local id 89 gives (89 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTSCHOOLCARDITEMVIEW: {
        if ("layout/layout_school_card_item_view_0".equals(tag)) {
          return new SchoolItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_card_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLIMAGEITEM: {
        if ("layout/layout_school_image_item_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLITEM: {
        if ("layout/layout_school_item_0".equals(tag)) {
          return new SchoolItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLREVSERVATIONORDERITEM: {
        if ("layout/layout_school_revservation_order_item_0".equals(tag)) {
          return new OrderSchoolItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_revservation_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLSUBSCRIPTIONMESSAGEARTICLEITEM: {
        if ("layout/layout_school_subscription_message_article_item_0".equals(tag)) {
          return new LayoutSchoolSubscriptionMessageArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_subscription_message_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLSUBSCRIPTIONMESSAGESCHOOLITEM: {
        if ("layout/layout_school_subscription_message_school_item_0".equals(tag)) {
          return new SchoolItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_subscription_message_school_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLVIDEOITEM: {
        if ("layout/layout_school_video_item_0".equals(tag)) {
          return new LayoutSchoolVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHARTICLEHEADER: {
        if ("layout/layout_search_article_header_0".equals(tag)) {
          return new RecyclerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_article_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTCOUNTITEM: {
        if ("layout/layout_search_result_count_item_0".equals(tag)) {
          return new LayoutSearchResultCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_count_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTIP: {
        if ("layout/layout_search_tip_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_tip is invalid. Received: " + tag);
      }
      // Id 99. With 100 below it, it closes this block. 101 already moves to the third helper.
      case  LAYOUT_LAYOUTSEGMENTGRADEITEM: {
        if ("layout/layout_segment_grade_item_0".equals(tag)) {
          return new ConstraintOneTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_segment_grade_item is invalid. Received: " + tag);
      }
      // Id 100 gives (100 - 1) / 50 = 1, the last id this helper handles.
      case  LAYOUT_LAYOUTSPECIALSERVICEITEM: {
        if ("layout/layout_special_service_item_0".equals(tag)) {
          return new ConstraintOneTextAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_service_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in this block that have no case, as each matched case returns or
    // throws.
    return null;
  }

  /**
   * Builds bindings for the ids getDataBinder routes to index 2: 101 to 111, 130 and 140. Case
   * order follows neither value nor declaration order, which has no effect on a switch. The same
   * one-tag rule and exception apply as in the other helpers.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 106: (106 - 1) / 50 = 2.
      case  LAYOUT_COURSECARD: {
        if ("layout/course_card_0".equals(tag)) {
          return new CourseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_card is invalid. Received: " + tag);
      }
      // Id 101, the lowest value this helper receives.
      case  LAYOUT_LAYOUTTHEMATICCATEGORYITEM: {
        if ("layout/layout_thematic_category_item_0".equals(tag)) {
          return new ShadowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_thematic_category_item is invalid. Received: " + tag);
      }
      // Id 107. The binding class is written with its full package name because the file has no
      // import for it.
      case  LAYOUT_ACTIVITYABBREV: {
        if ("layout/activity_abbrev_0".equals(tag)) {
          return new com.velviza.shangnaxue.databinding.ActivityAbbrevBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_abbrev is invalid. Received: " + tag);
      }
      // Id 108: (108 - 1) / 50 = 2.
      case  LAYOUT_SHADOWCARD2: {
        if ("layout/shadow_card2_0".equals(tag)) {
          return new ShadowCardBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for shadow_card2 is invalid. Received: " + tag);
      }
      // Id 130 reaches this helper through (130 - 1) / 50 = 2 despite the gap after 111. Its class
      // is also referenced by full name rather than through an import.
      case  LAYOUT_ITEMIMAGETEXT: {
        if ("layout/item_image_text_0".equals(tag)) {
          return new app.databinding.ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_text is invalid. Received: " + tag);
      }
      // Id 140: (140 - 1) / 50 = 2. An id from 141 to 150 would also land here, and one above 150
      // would not.
      case  LAYOUT_LISTBASE: {
        if ("layout/list_base_0".equals(tag)) {
          return new ListBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_base is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLITEM: {
        if ("layout/layout_tool_item_0".equals(tag)) {
          return new ImageTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLPAGEITEM: {
        if ("layout/layout_tool_page_item_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPICITEM: {
        if ("layout/layout_topic_item_0".equals(tag)) {
          return new CouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPGRADEINFOITEM: {
        if ("layout/layout_upgrade_info_item_0".equals(tag)) {
          return new LayoutUpgradeInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_info_item is invalid. Received: " + tag);
      }
      // Id 109, declared among second-block constants, still arrives here by value.
      case  LAYOUT_LISTCONTAINER: {
        if ("layout/list_container_0".equals(tag)) {
          return new ListContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_container is invalid. Received: " + tag);
      }
      // Id 110, declared far from this block's other constants, still lands here by value.
      case  LAYOUT_RADIOFORM: {
        if ("layout/radio_form_0".equals(tag)) {
          return new RadioFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_form is invalid. Received: " + tag);
      }
      // Id 111, the last of the run from 101 to 111.
      case  LAYOUT_IMAGETEXTBASE2: {
        if ("layout/image_text_base2_0".equals(tag)) {
          return new ImageTextBaseBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_text_base2 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with index 2 that have no case here.
    return null;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup. Ids 0 to 2 give "_all", "fragment" and
   * "handler". SparseArray.get returns null for any other id, and that null goes straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The reverse of the tag check: maps a root-view tag string to its R.layout id. A null tag
   * returns 0 before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is tested before unboxing, so no
    // NullPointerException occurs. Example: "layout/course_card_0" returns R.layout.course_card,
    // while "layout/course_card_1" is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the table in a nested class means it is built on first access to sKeys, under Java's
   * class initialization rules, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are BR ids and values are their names. An id with no entry here comes back as null
      // from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "handler");
    }
  }

  /**
   * Initialized on first use by getLayoutId. Its keys must be the same strings the helper methods
   * compare tags against, so a view this map recognizes also passes the tag check for its layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 105 is only the HashMap's initial capacity. The 113 puts below make it resize during
     * initialization, which affects setup cost and nothing else.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key is the tag literal tested in one internalGetViewDataBinding case, and each value
      // is the resource id that INTERNAL_LAYOUT_ID_LOOKUP translates back to a local id. A
      // duplicate key would keep only the later value.
      sKeys.put("layout/activity_about_us_0", com.velviza.shangnaxue.R.layout.activity_about_us);
      // activity_abbrev resolves to the layout whose local id is 107, so a round trip through
      // getLayoutId and getDataBinder ends in internalGetViewDataBinding2.
      sKeys.put("layout/activity_abbrev_0", com.velviza.shangnaxue.R.layout.activity_abbrev);
      sKeys.put("layout/activity_address_edit_0", com.velviza.shangnaxue.R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_manager_0", com.velviza.shangnaxue.R.layout.activity_address_manager);
      sKeys.put("layout/activity_article_content_web_view_0", com.velviza.shangnaxue.R.layout.activity_article_content_web_view);
      sKeys.put("layout/activity_article_web_view_0", com.velviza.shangnaxue.R.layout.activity_article_web_view);
      sKeys.put("layout/activity_base_web_view_0", com.velviza.shangnaxue.R.layout.activity_base_web_view);
      sKeys.put("layout/activity_child_info_0", com.velviza.shangnaxue.R.layout.activity_child_info);
      sKeys.put("layout/activity_city_select_0", com.velviza.shangnaxue.R.layout.activity_city_select);
      sKeys.put("layout/activity_feed_back_0", com.velviza.shangnaxue.R.layout.activity_feed_back);
      sKeys.put("layout/activity_good_all_category_0", com.velviza.shangnaxue.R.layout.activity_good_all_category);
      sKeys.put("layout/activity_map_0", com.velviza.shangnaxue.R.layout.activity_map);
      sKeys.put("layout/activity_my_address_0", com.velviza.shangnaxue.R.layout.activity_my_address);
      sKeys.put("layout/activity_my_collection_0", com.velviza.shangnaxue.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_refund_0", com.velviza.shangnaxue.R.layout.activity_my_refund);
      sKeys.put("layout/activity_order_0", com.velviza.shangnaxue.R.layout.activity_order);
      sKeys.put("layout/activity_organization_detail_0", com.velviza.shangnaxue.R.layout.activity_organization_detail);
      sKeys.put("layout/activity_product_detail_0", com.velviza.shangnaxue.R.layout.activity_product_detail);
      sKeys.put("layout/activity_school_appointment_0", com.velviza.shangnaxue.R.layout.activity_school_appointment);
      sKeys.put("layout/activity_school_enrollment_info_0", com.velviza.shangnaxue.R.layout.activity_school_enrollment_info);
      sKeys.put("layout/activity_school_image_0", com.velviza.shangnaxue.R.layout.activity_school_image);
      sKeys.put("layout/activity_search_0", com.velviza.shangnaxue.R.layout.activity_search);
      sKeys.put("layout/activity_search_history_0", com.velviza.shangnaxue.R.layout.activity_search_history);
      sKeys.put("layout/activity_search_results_0", com.velviza.shangnaxue.R.layout.activity_search_results);
      sKeys.put("layout/activity_settings_0", com.velviza.shangnaxue.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", com.velviza.shangnaxue.R.layout.activity_sign_in);
      sKeys.put("layout/fragment_home_articles_0", com.velviza.shangnaxue.R.layout.fragment_home_articles);
      sKeys.put("layout/fragment_home_page_0", com.velviza.shangnaxue.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_schools_0", com.velviza.shangnaxue.R.layout.fragment_home_schools);
      sKeys.put("layout/fragment_mall_0", com.velviza.shangnaxue.R.layout.fragment_mall);
      sKeys.put("layout/fragment_mechanism_0", com.velviza.shangnaxue.R.layout.fragment_mechanism);
      sKeys.put("layout/fragment_my_school_collection_0", com.velviza.shangnaxue.R.layout.fragment_my_school_collection);
      sKeys.put("layout/fragment_order_0", com.velviza.shangnaxue.R.layout.fragment_order);
      sKeys.put("layout/fragment_personal_0", com.velviza.shangnaxue.R.layout.fragment_personal);
      sKeys.put("layout/fragment_rec_articles_0", com.velviza.shangnaxue.R.layout.fragment_rec_articles);
      sKeys.put("layout/fragment_school_enrollment_0", com.velviza.shangnaxue.R.layout.fragment_school_enrollment);
      sKeys.put("layout/fragment_search_results_0", com.velviza.shangnaxue.R.layout.fragment_search_results);
      sKeys.put("layout/fragment_video_0", com.velviza.shangnaxue.R.layout.fragment_video);
      sKeys.put("layout/layout_ad_item_0", com.velviza.shangnaxue.R.layout.layout_ad_item);
      sKeys.put("layout/layout_address_item_0", com.velviza.shangnaxue.R.layout.layout_address_item);
      sKeys.put("layout/layout_appointment_confirm_0", com.velviza.shangnaxue.R.layout.layout_appointment_confirm);
      sKeys.put("layout/layout_article_item_style_0", com.velviza.shangnaxue.R.layout.layout_article_item_style);
      sKeys.put("layout/layout_article_item_style2_0", com.velviza.shangnaxue.R.layout.layout_article_item_style2);
      sKeys.put("layout/layout_article_item_style3_0", com.velviza.shangnaxue.R.layout.layout_article_item_style3);
      sKeys.put("layout/layout_article_list_ad_item_0", com.velviza.shangnaxue.R.layout.layout_article_list_ad_item);
      sKeys.put("layout/layout_buy_info_item_0", com.velviza.shangnaxue.R.layout.layout_buy_info_item);
      sKeys.put("layout/layout_category_tab_item_0", com.velviza.shangnaxue.R.layout.layout_category_tab_item);
      sKeys.put("layout/layout_child_list_item_0", com.velviza.shangnaxue.R.layout.layout_child_list_item);
      sKeys.put("layout/layout_city_drop_down_item_0", com.velviza.shangnaxue.R.layout.layout_city_drop_down_item);
      sKeys.put("layout/layout_comment_item_0", com.velviza.shangnaxue.R.layout.layout_comment_item);
      sKeys.put("layout/layout_good_category_children_item_0", com.velviza.shangnaxue.R.layout.layout_good_category_children_item);
      sKeys.put("layout/layout_good_category_item_0", com.velviza.shangnaxue.R.layout.layout_good_category_item);
      sKeys.put("layout/layout_good_item_0", com.velviza.shangnaxue.R.layout.layout_good_item);
      sKeys.put("layout/layout_good_service_item_0", com.velviza.shangnaxue.R.layout.layout_good_service_item);
      sKeys.put("layout/layout_goods_item_0", com.velviza.shangnaxue.R.layout.layout_goods_item);
      sKeys.put("layout/layout_groupon_item_0", com.velviza.shangnaxue.R.layout.layout_groupon_item);
      sKeys.put("layout/layout_home_topic_item_0", com.velviza.shangnaxue.R.layout.layout_home_topic_item);
      sKeys.put("layout/layout_latest_live_item_0", com.velviza.shangnaxue.R.layout.layout_latest_live_item);
      sKeys.put("layout/layout_letter_item_0", com.velviza.shangnaxue.R.layout.layout_letter_item);
      sKeys.put("layout/layout_live_banner_item_0", com.velviza.shangnaxue.R.layout.layout_live_banner_item);
      sKeys.put("layout/layout_live_info_item_0", com.velviza.shangnaxue.R.layout.layout_live_info_item);
      sKeys.put("layout/layout_live_list_ad_item_0", com.velviza.shangnaxue.R.layout.layout_live_list_ad_item);
      sKeys.put("layout/layout_loading_bottom_0", com.velviza.shangnaxue.R.layout.layout_loading_bottom);
      sKeys.put("layout/layout_mall_activity_item_0", com.velviza.shangnaxue.R.layout.layout_mall_activity_item);
      sKeys.put("layout/layout_mall_banner_item_0", com.velviza.shangnaxue.R.layout.layout_mall_banner_item);
      sKeys.put("layout/layout_mall_option_item_0", com.velviza.shangnaxue.R.layout.layout_mall_option_item);
      sKeys.put("layout/layout_mechanism_item_0", com.velviza.shangnaxue.R.layout.layout_mechanism_item);
      sKeys.put("layout/layout_my_address_item_0", com.velviza.shangnaxue.R.layout.layout_my_address_item);
      sKeys.put("layout/layout_my_city_item_0", com.velviza.shangnaxue.R.layout.layout_my_city_item);
      sKeys.put("layout/layout_my_search_city_item_0", com.velviza.shangnaxue.R.layout.layout_my_search_city_item);
      sKeys.put("layout/layout_nearest_district_item_0", com.velviza.shangnaxue.R.layout.layout_nearest_district_item);
      sKeys.put("layout/layout_order_item_0", com.velviza.shangnaxue.R.layout.layout_order_item);
      sKeys.put("layout/layout_order_product_item_0", com.velviza.shangnaxue.R.layout.layout_order_product_item);
      sKeys.put("layout/layout_order_refund_item_0", com.velviza.shangnaxue.R.layout.layout_order_refund_item);
      sKeys.put("layout/layout_pic_banner_item_0", com.velviza.shangnaxue.R.layout.layout_pic_banner_item);
      sKeys.put("layout/layout_pintuan_wanfa_0", com.velviza.shangnaxue.R.layout.layout_pintuan_wanfa);
      sKeys.put("layout/layout_product_package_item_0", com.velviza.shangnaxue.R.layout.layout_product_package_item);
      sKeys.put("layout/layout_product_purchase_info_item_0", com.velviza.shangnaxue.R.layout.layout_product_purchase_info_item);
      sKeys.put("layout/layout_product_service_0", com.velviza.shangnaxue.R.layout.layout_product_service);
      sKeys.put("layout/layout_refund_detail_des_item_0", com.velviza.shangnaxue.R.layout.layout_refund_detail_des_item);
      sKeys.put("layout/layout_refund_option_item_0", com.velviza.shangnaxue.R.layout.layout_refund_option_item);
      // radio_form and image_text_base2 are put among refund entries. Order does not matter in a
      // HashMap, since lookups go by key.
      sKeys.put("layout/radio_form_0", com.velviza.shangnaxue.R.layout.radio_form);
      sKeys.put("layout/image_text_base2_0", com.velviza.shangnaxue.R.layout.image_text_base2);
      sKeys.put("layout/layout_refund_popup_window_0", com.velviza.shangnaxue.R.layout.layout_refund_popup_window);
      sKeys.put("layout/layout_school_act_good_item_0", com.velviza.shangnaxue.R.layout.layout_school_act_good_item);
      sKeys.put("layout/layout_school_act_item_0", com.velviza.shangnaxue.R.layout.layout_school_act_item);
      sKeys.put("layout/layout_school_act_list_0", com.velviza.shangnaxue.R.layout.layout_school_act_list);
      sKeys.put("layout/layout_school_act_revservation_order_item_0", com.velviza.shangnaxue.R.layout.layout_school_act_revservation_order_item);
      sKeys.put("layout/layout_school_appointment_confirm_0", com.velviza.shangnaxue.R.layout.layout_school_appointment_confirm);
      sKeys.put("layout/layout_school_appointment_grade_item_0", com.velviza.shangnaxue.R.layout.layout_school_appointment_grade_item);
      sKeys.put("layout/layout_school_basic_info_item_0", com.velviza.shangnaxue.R.layout.layout_school_basic_info_item);
      sKeys.put("layout/layout_school_card_item_view_0", com.velviza.shangnaxue.R.layout.layout_school_card_item_view);
      sKeys.put("layout/layout_school_image_item_0", com.velviza.shangnaxue.R.layout.layout_school_image_item);
      sKeys.put("layout/layout_school_item_0", com.velviza.shangnaxue.R.layout.layout_school_item);
      sKeys.put("layout/layout_school_revservation_order_item_0", com.velviza.shangnaxue.R.layout.layout_school_revservation_order_item);
      sKeys.put("layout/layout_school_subscription_message_article_item_0", com.velviza.shangnaxue.R.layout.layout_school_subscription_message_article_item);
      sKeys.put("layout/layout_school_subscription_message_school_item_0", com.velviza.shangnaxue.R.layout.layout_school_subscription_message_school_item);
      sKeys.put("layout/layout_school_video_item_0", com.velviza.shangnaxue.R.layout.layout_school_video_item);
      sKeys.put("layout/layout_search_article_header_0", com.velviza.shangnaxue.R.layout.layout_search_article_header);
      sKeys.put("layout/layout_search_result_count_item_0", com.velviza.shangnaxue.R.layout.layout_search_result_count_item);
      sKeys.put("layout/layout_search_tip_0", com.velviza.shangnaxue.R.layout.layout_search_tip);
      // list_container resolves to the layout with local id 109, served by the third helper.
      sKeys.put("layout/list_container_0", com.velviza.shangnaxue.R.layout.list_container);
      sKeys.put("layout/layout_segment_grade_item_0", com.velviza.shangnaxue.R.layout.layout_segment_grade_item);
      sKeys.put("layout/layout_special_service_item_0", com.velviza.shangnaxue.R.layout.layout_special_service_item);
      sKeys.put("layout/layout_thematic_category_item_0", com.velviza.shangnaxue.R.layout.layout_thematic_category_item);
      sKeys.put("layout/layout_tool_item_0", com.velviza.shangnaxue.R.layout.layout_tool_item);
      sKeys.put("layout/layout_tool_page_item_0", com.velviza.shangnaxue.R.layout.layout_tool_page_item);
      sKeys.put("layout/layout_topic_item_0", com.velviza.shangnaxue.R.layout.layout_topic_item);
      sKeys.put("layout/layout_upgrade_info_item_0", com.velviza.shangnaxue.R.layout.layout_upgrade_info_item);
      // The last four keys are the layouts with local ids 106, 108, 130 and 140, all served by
      // internalGetViewDataBinding2.
      sKeys.put("layout/course_card_0", com.velviza.shangnaxue.R.layout.course_card);
      sKeys.put("layout/shadow_card2_0", com.velviza.shangnaxue.R.layout.shadow_card2);
      sKeys.put("layout/item_image_text_0", com.velviza.shangnaxue.R.layout.item_image_text);
      // list_base is the layout with local id 140. Its tag here must equal the literal in its
      // case, "layout/list_base_0".
      sKeys.put("layout/list_base_0", com.velviza.shangnaxue.R.layout.list_base);
    }
  }
}
