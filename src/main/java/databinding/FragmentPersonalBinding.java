/*
 * Holds the 26 views with ids in the fragment_personal layout and offers static factories that
 * inflate or attach that layout through DataBindingUtil. The protected constructor stores whatever
 * the subclass found by id in final fields that are set once. Most row containers are typed as
 * plain View, the two delivery rows as ImageView, and the counters and names as TextView, so
 * callers can use only the declared type's methods without a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.shangnaxue.R;

/**
 * Data-binding base for the fragment_personal layout, as the data binding compiler generates it.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  /**
   * Typed as the app's own UserCenterAdView, so the view under this id has to be of that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final com.velviza.shangnaxue.ui.ad.UserCenterAdView adView;

  @NonNull
  public final View bindWechatIndicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View layoutAllOrders;

  @NonNull
  public final View layoutBindWechat;

  @NonNull
  public final View layoutChildList;

  @NonNull
  public final View layoutCollection;

  @NonNull
  public final View layoutGroupWaiting;

  @NonNull
  public final View layoutHelp;

  /**
   * These two layout fields are declared as ImageView rather than View, matching the casts of
   * slots 10 and 11 in the subclass.
   */
  @NonNull
  public final ImageView layoutNotDelivered;

  @NonNull
  public final ImageView layoutNotReceived;

  @NonNull
  public final View layoutQaManagement;

  @NonNull
  public final View layoutRefund;

  @NonNull
  public final View layoutSettings;

  @NonNull
  public final View layoutSubscription;

  @NonNull
  public final View layoutUnpaid;

  /**
   * The TextView fields start here and run to tvUserName, and the subclass fills them from slots
   * 17 to 26.
   */
  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvCommentUnread;

  @NonNull
  public final TextView tvGroupWaitingCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotDeliveredCount;

  @NonNull
  public final TextView tvNotReceivedCount;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvSubscribeUnread;

  @NonNull
  public final TextView tvUnpaidCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameter order must line up with the subclass's casts of slots 1 to 26; two neighbouring
   * parameters of the same type, such as two View rows, would still compile if swapped but would
   * fill the wrong fields.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velviza.shangnaxue.ui.ad.UserCenterAdView adView,
      View bindWechatIndicator,
      ImageView ivAvatar,
      View layoutAllOrders,
      View layoutBindWechat,
      View layoutChildList,
      View layoutCollection,
      View layoutGroupWaiting,
      View layoutHelp,
      ImageView layoutNotDelivered,
      ImageView layoutNotReceived,
      View layoutQaManagement,
      View layoutRefund,
      View layoutSettings,
      View layoutSubscription,
      View layoutUnpaid,
      TextView tvBindWechat,
      TextView tvCommentUnread,
      TextView tvGroupWaitingCount,
      TextView tvNickname,
      TextView tvNotDeliveredCount,
      TextView tvNotReceivedCount,
      TextView tvRefundCount,
      TextView tvSubscribeUnread,
      TextView tvUnpaidCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bindWechatIndicator = bindWechatIndicator;
    this.ivAvatar = ivAvatar;
    this.layoutAllOrders = layoutAllOrders;
    this.layoutBindWechat = layoutBindWechat;
    this.layoutChildList = layoutChildList;
    this.layoutCollection = layoutCollection;
    this.layoutGroupWaiting = layoutGroupWaiting;
    this.layoutHelp = layoutHelp;
    this.layoutNotDelivered = layoutNotDelivered;
    this.layoutNotReceived = layoutNotReceived;
    this.layoutQaManagement = layoutQaManagement;
    this.layoutRefund = layoutRefund;
    this.layoutSettings = layoutSettings;
    this.layoutSubscription = layoutSubscription;
    this.layoutUnpaid = layoutUnpaid;
    this.tvBindWechat = tvBindWechat;
    this.tvCommentUnread = tvCommentUnread;
    this.tvGroupWaitingCount = tvGroupWaitingCount;
    this.tvNickname = tvNickname;
    this.tvNotDeliveredCount = tvNotDeliveredCount;
    this.tvNotReceivedCount = tvNotReceivedCount;
    this.tvRefundCount = tvRefundCount;
    this.tvSubscribeUnread = tvSubscribeUnread;
    this.tvUnpaidCount = tvUnpaidCount;
    this.tvUserName = tvUserName;
  }

  /**
   * A non-null root gives the new view layout params from that parent even when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_personal, root, attachToRoot);
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_personal, null, false);
  }

  /**
   * The view should be the root of an inflated fragment_personal layout; the lookup result is cast
   * to this type.
   */
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return (FragmentPersonalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal);
  }
}
