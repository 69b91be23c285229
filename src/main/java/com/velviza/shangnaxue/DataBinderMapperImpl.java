package com.velviza.shangnaxue;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityAddressEditBindingImpl;
import databinding.ActivityAddressManagerBindingImpl;
import databinding.ActivityArticleContentWebViewBindingImpl;
import databinding.ActivityArticleWebViewBindingImpl;
import databinding.ActivityBaseWebViewBindingImpl;
import databinding.ActivityChildInfoBindingImpl;
import databinding.ActivityCitySelectBindingImpl;
import databinding.ActivityFeedBackBindingImpl;
import databinding.ActivityGoodAllCategoryBindingImpl;
import databinding.ActivityMapBindingImpl;
import databinding.ActivityMyAddressBindingImpl;
import databinding.ActivityMyCollectionBindingImpl;
import databinding.ActivityMyRefundBindingImpl;
import databinding.ActivityOrderBindingImpl;
import databinding.ActivityOrganizationDetailBindingImpl;
import databinding.ActivityProductDetailBindingImpl;
import databinding.ActivitySchoolAppointmentBindingImpl;
import databinding.ActivitySchoolEnrollmentInfoBindingImpl;
import databinding.ActivitySchoolImageBindingImpl;
import databinding.ActivitySearchBindingImpl;
import databinding.ActivitySearchHistoryBindingImpl;
import databinding.ActivitySearchResultsBindingImpl;
import databinding.ActivitySettingsBindingImpl;
import databinding.ActivitySignInBindingImpl;
import databinding.FragmentHomeArticlesBindingImpl;
import databinding.FragmentHomePageBindingImpl;
import databinding.FragmentHomeSchoolsBindingImpl;
import databinding.FragmentMallBindingImpl;
import databinding.FragmentMechanismBindingImpl;
import databinding.FragmentMySchoolCollectionBindingImpl;
import databinding.FragmentOrderBindingImpl;
import databinding.FragmentPersonalBindingImpl;
import databinding.FragmentRecArticlesBindingImpl;
import databinding.FragmentSchoolEnrollmentBindingImpl;
import databinding.FragmentSearchResultsBindingImpl;
import databinding.FragmentVideoBindingImpl;
import databinding.LayoutAdItemBindingImpl;
import databinding.LayoutAddressItemBindingImpl;
import databinding.LayoutAppointmentConfirmBindingImpl;
import databinding.LayoutArticleItemStyle2BindingImpl;
import databinding.LayoutArticleItemStyle3BindingImpl;
import databinding.LayoutArticleItemStyleBindingImpl;
import databinding.LayoutArticleListAdItemBindingImpl;
import databinding.LayoutBuyInfoItemBindingImpl;
import databinding.LayoutCategoryTabItemBindingImpl;
import databinding.LayoutChildListItemBindingImpl;
import databinding.LayoutCityDropDownItemBindingImpl;
import databinding.LayoutCommentItemBindingImpl;
import databinding.LayoutGoodCategoryChildrenItemBindingImpl;
import databinding.LayoutGoodCategoryItemBindingImpl;
import databinding.LayoutGoodItemBindingImpl;
import databinding.LayoutGoodServiceItemBindingImpl;
import databinding.LayoutGoodsItemBindingImpl;
import databinding.LayoutGrouponItemBindingImpl;
import databinding.LayoutHomeTopicItemBindingImpl;
import databinding.LayoutLatestLiveItemBindingImpl;
import databinding.LayoutLetterItemBindingImpl;
import databinding.LayoutLiveBannerItemBindingImpl;
import databinding.LayoutLiveInfoItemBindingImpl;
import databinding.LayoutLiveListAdItemBindingImpl;
import databinding.LayoutLoadingBottomBindingImpl;
import databinding.LayoutMallActivityItemBindingImpl;
import databinding.LayoutMallBannerItemBindingImpl;
import databinding.LayoutMallOptionItemBindingImpl;
import databinding.LayoutMechanismItemBindingImpl;
import databinding.LayoutMyAddressItemBindingImpl;
import databinding.LayoutMyCityItemBindingImpl;
import databinding.LayoutMySearchCityItemBindingImpl;
import databinding.LayoutNearestDistrictItemBindingImpl;
import databinding.LayoutOrderItemBindingImpl;
import databinding.LayoutOrderProductItemBindingImpl;
import databinding.LayoutOrderRefundItemBindingImpl;
import databinding.LayoutPicBannerItemBindingImpl;
import databinding.LayoutPintuanWanfaBindingImpl;
import databinding.LayoutProductPackageItemBindingImpl;
import databinding.LayoutProductPurchaseInfoItemBindingImpl;
import databinding.LayoutProductServiceBindingImpl;
import databinding.LayoutRefundDetailDesItemBindingImpl;
import databinding.LayoutRefundOptionItemBindingImpl;
import databinding.LayoutRefundPopupWindowBindingImpl;
import databinding.LayoutSchoolActGoodItemBindingImpl;
import databinding.LayoutSchoolActItemBindingImpl;
import databinding.LayoutSchoolActListBindingImpl;
import databinding.LayoutSchoolActRevservationOrderItemBindingImpl;
import databinding.LayoutSchoolAppointmentConfirmBindingImpl;
import databinding.LayoutSchoolAppointmentGradeItemBindingImpl;
import databinding.LayoutSchoolBasicInfoItemBindingImpl;
import databinding.LayoutSchoolCardItemViewBindingImpl;
import databinding.LayoutSchoolImageItemBindingImpl;
import databinding.LayoutSchoolItemBindingImpl;
import databinding.LayoutSchoolRevservationOrderItemBindingImpl;
import databinding.LayoutSchoolSubscriptionMessageArticleItemBindingImpl;
import databinding.LayoutSchoolSubscriptionMessageSchoolItemBindingImpl;
import databinding.LayoutSchoolVideoItemBindingImpl;
import databinding.LayoutSearchArticleHeaderBindingImpl;
import databinding.LayoutSearchResultCountItemBindingImpl;
import databinding.LayoutSearchTipBindingImpl;
import databinding.LayoutSegmentGradeItemBindingImpl;
import databinding.LayoutSpecialServiceItemBindingImpl;
import databinding.LayoutThematicCategoryItemBindingImpl;
import databinding.LayoutToolItemBindingImpl;
import databinding.LayoutToolPageItemBindingImpl;
import databinding.LayoutTopicItemBindingImpl;
import databinding.LayoutUpgradeInfoItemBindingImpl;
import databinding.ToolbarTextBindingImpl;

/**
 * Maps Android layout resource ids to generated binding classes for this app's layouts. Each
 * supported layout gets a private number from 1 to 105, and getDataBinder dispatches on that
 * number in blocks of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These numbers must stay contiguous and start at 1. Zero is what the lookup returns for an
   * unknown layout, and the block arithmetic in getDataBinder divides (number - 1) by 50.
   * Inserting a constant in the middle shifts every later number, and may move a layout into a
   * different helper method's block.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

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

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSCHOOLAPPOINTMENT = 18;

  private static final int LAYOUT_ACTIVITYSCHOOLENROLLMENTINFO = 19;

  private static final int LAYOUT_ACTIVITYSCHOOLIMAGE = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 22;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTS = 23;

  private static final int LAYOUT_ACTIVITYSETTINGS = 24;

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
   * This is the last number in the first block of 50, so internalGetViewDataBinding0 ends with
   * this layout.
   */
  private static final int LAYOUT_LAYOUTGOODCATEGORYCHILDRENITEM = 50;

  /**
   * The second block starts here and runs to 100. These cases belong in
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

  private static final int LAYOUT_LAYOUTORDERREFUNDITEM = 73;

  private static final int LAYOUT_LAYOUTPICBANNERITEM = 74;

  private static final int LAYOUT_LAYOUTPINTUANWANFA = 75;

  private static final int LAYOUT_LAYOUTPRODUCTPACKAGEITEM = 76;

  private static final int LAYOUT_LAYOUTPRODUCTPURCHASEINFOITEM = 77;

  private static final int LAYOUT_LAYOUTPRODUCTSERVICE = 78;

  private static final int LAYOUT_LAYOUTREFUNDDETAILDESITEM = 79;

  private static final int LAYOUT_LAYOUTREFUNDOPTIONITEM = 80;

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

  private static final int LAYOUT_LAYOUTSEGMENTGRADEITEM = 99;

  private static final int LAYOUT_LAYOUTSPECIALSERVICEITEM = 100;

  /**
   * The third block starts at 101. Numbers 101 to 105 are handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTTHEMATICCATEGORYITEM = 101;

  private static final int LAYOUT_LAYOUTTOOLITEM = 102;

  private static final int LAYOUT_LAYOUTTOOLPAGEITEM = 103;

  private static final int LAYOUT_LAYOUTTOPICITEM = 104;

  private static final int LAYOUT_LAYOUTUPGRADEINFOITEM = 105;

  /**
   * The capacity of 105 matches the number of entries put in the static block below. It is only an
   * initial size, so adding layouts still works, at the cost of a resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each R.layout id is keyed to its private number. A layout missing from this table makes
    // getDataBinder return null for it, even if a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_segment_grade_item, LAYOUT_LAYOUTSEGMENTGRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_special_service_item, LAYOUT_LAYOUTSPECIALSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_thematic_category_item, LAYOUT_LAYOUTTHEMATICCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_tool_item, LAYOUT_LAYOUTTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_tool_page_item, LAYOUT_LAYOUTTOOLPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_topic_item, LAYOUT_LAYOUTTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velviza.shangnaxue.R.layout.layout_upgrade_info_item, LAYOUT_LAYOUTUPGRADEINFOITEM);
  }

  /**
   * Supplies the mappers for bindings that live in other modules, so that their layouts can be
   * resolved too. This app adds only the library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It returns null when the layout id is not in
   * the lookup table, so callers can try the other mappers. It throws when the layout is known but
   * the view carries no tag, or carries a tag for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Because the private numbers start
    // at 1, 0 can only mean the layout is not one of this app's bound layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file, and which variant, the view came from. It
      // must be read before dispatch, because each case checks it against the exact tag it
      // expects.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: number 50 gives (50 - 1) / 50 = 0, number 51 gives 50 / 50 = 1, and number 105
      // gives 104 / 50 = 2. Any result above 2 matches no case and falls through to return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts unknown to this mapper, and for a block index with no helper method.
    return null;
  }

  /**
   * Overload for a layout whose root produced several views, where the tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles private numbers 1 to 50. Each case accepts only the tag string "layout/<layout
   * name>_0". Any other tag throws IllegalArgumentException naming the layout and the tag
   * received. A number outside this block returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a non-String tag simply compares
        // unequal and reaches the throw, rather than failing with a cast error.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ToolbarTextBindingImpl(component, view);
        }
        // Reached when the view was tagged for some other layout. The received tag is included in
        // the message to show which one.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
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
          return new ActivityArticleWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_web_view_0".equals(tag)) {
          return new ActivityBaseWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDINFO: {
        if ("layout/activity_child_info_0".equals(tag)) {
          return new ActivityChildInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYSELECT: {
        if ("layout/activity_city_select_0".equals(tag)) {
          return new ActivityCitySelectBindingImpl(component, view);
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
          return new ActivityGoodAllCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_all_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDRESS: {
        if ("layout/activity_my_address_0".equals(tag)) {
          return new ActivityMyAddressBindingImpl(component, view);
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
          return new ActivityMyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZATIONDETAIL: {
        if ("layout/activity_organization_detail_0".equals(tag)) {
          return new ActivityOrganizationDetailBindingImpl(component, view);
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
          return new ActivitySearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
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
          return new FragmentHomePageBindingImpl(component, view);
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
          return new FragmentMechanismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mechanism is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSCHOOLCOLLECTION: {
        if ("layout/fragment_my_school_collection_0".equals(tag)) {
          return new FragmentMySchoolCollectionBindingImpl(component, view);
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
          return new FragmentSchoolEnrollmentBindingImpl(component, view);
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
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADITEM: {
        if ("layout/layout_ad_item_0".equals(tag)) {
          return new LayoutAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDRESSITEM: {
        if ("layout/layout_address_item_0".equals(tag)) {
          return new LayoutAddressItemBindingImpl(component, view);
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
          return new LayoutArticleItemStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_item_style2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLEITEMSTYLE3: {
        if ("layout/layout_article_item_style3_0".equals(tag)) {
          return new LayoutArticleItemStyle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_item_style3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARTICLELISTADITEM: {
        if ("layout/layout_article_list_ad_item_0".equals(tag)) {
          return new LayoutArticleListAdItemBindingImpl(component, view);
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
          return new LayoutCategoryTabItemBindingImpl(component, view);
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
      case  LAYOUT_LAYOUTCOMMENTITEM: {
        if ("layout/layout_comment_item_0".equals(tag)) {
          return new LayoutCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_item is invalid. Received: " + tag);
      }
      // The case for number 50 closes the first block. A layout numbered 51 placed here would
      // never be reached, because getDataBinder sends 51 to internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTGOODCATEGORYCHILDRENITEM: {
        if ("layout/layout_good_category_children_item_0".equals(tag)) {
          return new LayoutGoodCategoryChildrenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_good_category_children_item is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 1 to 50. getDataBinder never passes one, but a direct
    // caller could.
    return null;
  }

  /**
   * Handles private numbers 51 to 100, with the same tag rule as internalGetViewDataBinding0. A
   * mismatched tag throws, and a number outside the block returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, number 51. getDataBinder computes (51 - 1) / 50 = 1 and
      // routes it here.
      case  LAYOUT_LAYOUTGOODCATEGORYITEM: {
        if ("layout/layout_good_category_item_0".equals(tag)) {
          return new LayoutGoodCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_good_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODITEM: {
        if ("layout/layout_good_item_0".equals(tag)) {
          return new LayoutGoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSERVICEITEM: {
        if ("layout/layout_good_service_item_0".equals(tag)) {
          return new LayoutGoodServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_good_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSITEM: {
        if ("layout/layout_goods_item_0".equals(tag)) {
          return new LayoutGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGROUPONITEM: {
        if ("layout/layout_groupon_item_0".equals(tag)) {
          return new LayoutGrouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_groupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOPICITEM: {
        if ("layout/layout_home_topic_item_0".equals(tag)) {
          return new LayoutHomeTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLATESTLIVEITEM: {
        if ("layout/layout_latest_live_item_0".equals(tag)) {
          return new LayoutLatestLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_latest_live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLETTERITEM: {
        if ("layout/layout_letter_item_0".equals(tag)) {
          return new LayoutLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_letter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEBANNERITEM: {
        if ("layout/layout_live_banner_item_0".equals(tag)) {
          return new LayoutLiveBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEINFOITEM: {
        if ("layout/layout_live_info_item_0".equals(tag)) {
          return new LayoutLiveInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVELISTADITEM: {
        if ("layout/layout_live_list_ad_item_0".equals(tag)) {
          return new LayoutLiveListAdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_list_ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGBOTTOM: {
        if ("layout/layout_loading_bottom_0".equals(tag)) {
          return new LayoutLoadingBottomBindingImpl(component, view);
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
          return new LayoutMallOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMECHANISMITEM: {
        if ("layout/layout_mechanism_item_0".equals(tag)) {
          return new LayoutMechanismItemBindingImpl(component, view);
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
          return new LayoutMyCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYSEARCHCITYITEM: {
        if ("layout/layout_my_search_city_item_0".equals(tag)) {
          return new LayoutMySearchCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_search_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEARESTDISTRICTITEM: {
        if ("layout/layout_nearest_district_item_0".equals(tag)) {
          return new LayoutNearestDistrictItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nearest_district_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERITEM: {
        if ("layout/layout_order_item_0".equals(tag)) {
          return new LayoutOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERPRODUCTITEM: {
        if ("layout/layout_order_product_item_0".equals(tag)) {
          return new LayoutOrderProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERREFUNDITEM: {
        if ("layout/layout_order_refund_item_0".equals(tag)) {
          return new LayoutOrderRefundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_refund_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICBANNERITEM: {
        if ("layout/layout_pic_banner_item_0".equals(tag)) {
          return new LayoutPicBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pic_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPINTUANWANFA: {
        if ("layout/layout_pintuan_wanfa_0".equals(tag)) {
          return new LayoutPintuanWanfaBindingImpl(component, view);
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
          return new LayoutProductPurchaseInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_purchase_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTSERVICE: {
        if ("layout/layout_product_service_0".equals(tag)) {
          return new LayoutProductServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFUNDDETAILDESITEM: {
        if ("layout/layout_refund_detail_des_item_0".equals(tag)) {
          return new LayoutRefundDetailDesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refund_detail_des_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFUNDOPTIONITEM: {
        if ("layout/layout_refund_option_item_0".equals(tag)) {
          return new LayoutRefundOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refund_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFUNDPOPUPWINDOW: {
        if ("layout/layout_refund_popup_window_0".equals(tag)) {
          return new LayoutRefundPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refund_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLACTGOODITEM: {
        if ("layout/layout_school_act_good_item_0".equals(tag)) {
          return new LayoutSchoolActGoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_act_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLACTITEM: {
        if ("layout/layout_school_act_item_0".equals(tag)) {
          return new LayoutSchoolActItemBindingImpl(component, view);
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
          return new LayoutSchoolActRevservationOrderItemBindingImpl(component, view);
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
      case  LAYOUT_LAYOUTSCHOOLCARDITEMVIEW: {
        if ("layout/layout_school_card_item_view_0".equals(tag)) {
          return new LayoutSchoolCardItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_card_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLIMAGEITEM: {
        if ("layout/layout_school_image_item_0".equals(tag)) {
          return new LayoutSchoolImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLITEM: {
        if ("layout/layout_school_item_0".equals(tag)) {
          return new LayoutSchoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_school_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHOOLREVSERVATIONORDERITEM: {
        if ("layout/layout_school_revservation_order_item_0".equals(tag)) {
          return new LayoutSchoolRevservationOrderItemBindingImpl(component, view);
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
          return new LayoutSchoolSubscriptionMessageSchoolItemBindingImpl(component, view);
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
          return new LayoutSearchArticleHeaderBindingImpl(component, view);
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
          return new LayoutSearchTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEGMENTGRADEITEM: {
        if ("layout/layout_segment_grade_item_0".equals(tag)) {
          return new LayoutSegmentGradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_segment_grade_item is invalid. Received: " + tag);
      }
      // The case for number 100 closes the second block, because (100 - 1) / 50 = 1 while 101
      // gives 2.
      case  LAYOUT_LAYOUTSPECIALSERVICEITEM: {
        if ("layout/layout_special_service_item_0".equals(tag)) {
          return new LayoutSpecialServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_service_item is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside 51 to 100.
    return null;
  }

  /**
   * Handles private numbers 101 to 105, the remainder after two full blocks of 50. New layouts
   * numbered from 106 up to 150 would also be routed here by getDataBinder.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101, the first value with (number - 1) / 50 = 2.
      case  LAYOUT_LAYOUTTHEMATICCATEGORYITEM: {
        if ("layout/layout_thematic_category_item_0".equals(tag)) {
          return new LayoutThematicCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_thematic_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLITEM: {
        if ("layout/layout_tool_item_0".equals(tag)) {
          return new LayoutToolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLPAGEITEM: {
        if ("layout/layout_tool_page_item_0".equals(tag)) {
          return new LayoutToolPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool_page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPICITEM: {
        if ("layout/layout_topic_item_0".equals(tag)) {
          return new LayoutTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPGRADEINFOITEM: {
        if ("layout/layout_upgrade_info_item_0".equals(tag)) {
          return new LayoutUpgradeInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_info_item is invalid. Received: " + tag);
      }
    }
    // Only reached for a number outside the third block.
    return null;
  }
}
