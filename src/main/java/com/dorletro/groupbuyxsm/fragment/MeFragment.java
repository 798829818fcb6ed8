/*
 * Shows the account page: a login prompt when no user is logged in, otherwise the shop name,
 * licence code and three order-count badges, along with entries for order lists, profile, coupons,
 * settings and a customer-service lookup. A UserInfoPresenter, created in onActivityCreated and
 * detached in onDestroy, loads the data, and the UserInfoView callbacks setUserInfo and
 * setOrderAmount fill the page. Login state is checked again when the fragment is created, each
 * time it is shown, and whenever a CounterRecord event arrives on EventBus, which the fragment
 * listens to between onAttach and onDetach. Click handling treats the visibility of the logged-in
 * header as the login flag.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import app.refresh.ExceptionCallback;
import app.event.CounterRecord;
import app.listeners.ShowRemindCallback;
import app.net.ApiManager;
import app.presenter.UserInfoPresenter;
import app.presenter.UserInfoView;
import app.util.AppStateUtil;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.OrderAmountBean;
import com.dorletro.groupbuyxsm.bean.UserInfoBean;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.ui.activity.LoginActivity;
import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;
import com.dorletro.groupbuyxsm.ui.activity.MyTicketActivity;
import com.dorletro.groupbuyxsm.ui.activity.OrderListActivity;
import com.dorletro.groupbuyxsm.ui.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseFragment implements UserInfoView, ExceptionCallback {

    /**
     * Builds a new fragment with no arguments; each call returns a separate instance.
     */
    public static MeFragment getInstance() {
        MeFragment cl = new MeFragment();
        return cl;
    }

    /**
     * Created in onActivityCreated and set to null in onDestroy; getUserInfo and setUserInfo call
     * it without a null check, so they rely on running between those two points.
     */
    public UserInfoPresenter mUserInfoPresenter;
    /**
     * Sent as the "data" extra to MineInfoActivity; each setUserInfo call replaces it, with an
     * empty bean when the user has no default address.
     */
    public UserInfoBean.AddressListBean mAddress;

    // 待接单
    @BindView(R.id.unpaid_goods_count_tv)
    public TextView mUnpaidGoodsCountTv;
    // 待发货
    @BindView(R.id.unsigned_goods_count_tv)
    public TextView mUnsignedGoodsCountTv;
    // 待签收
    @BindView(R.id.wait_sign_goods_count_tv)
    public TextView mWaitSignGoodsCountTv;

    @BindView(R.id.headicon)
    public ImageView mHeadicon;
    @BindView(R.id.login_after)
    public LinearLayout mLoginAfter;
    @BindView(R.id.unpaid_rl)
    public RelativeLayout mUnpaidRl;
    @BindView(R.id.unsigned_rl)
    public RelativeLayout mUnsignedRl;
    @BindView(R.id.wait_sign_rl)
    public RelativeLayout mWaitSignRl;
    @BindView(R.id.shopname)
    public TextView mShopname;
    @BindView(R.id.shopnumber)
    public TextView mShopnumber;
    @BindView(R.id.set_msg)
    public LinearLayout mSettingIv;
    @BindView(R.id.login_text)
    public TextView mLoginTv;

    @BindView(R.id.damplayout)
    public RelativeLayout damplayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View homeView = inflater.inflate(R.layout.fragment_me, container, false);
        return homeView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter must exist and be attached before showLoginBefore runs, because a
        // logged-in user leads straight to getUserInfo, which calls it.
        mUserInfoPresenter = new UserInfoPresenter();
        mUserInfoPresenter.attachView(this);

        showLoginBefore(!AppStateUtil.isLoggedIn());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // keep the settings entry below the status bar
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSettingIv.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight(requireContext());
        mSettingIv.setLayoutParams(layoutParams);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregistering in onDetach, so onEvent receives events only while the
        // fragment is attached; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void catchException(Exception e) {
        // Hands errors to BaseFragment unchanged, with no handling specific to this page.
        super.catchException(e);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching ends the presenter's link to this view, and the null check skips this step if
        // onActivityCreated never created the presenter.
        if (mUserInfoPresenter != null) {
            mUserInfoPresenter.detachView();
            mUserInfoPresenter = null;
        }
    }

    @Override
    public void setOrderAmount(OrderAmountBean amountBean) {

        // A null result leaves every badge as it was.
        if (amountBean == null) return;

        // 待接单数量
        if (amountBean.getUNPAY() == null || amountBean.getUNPAY() == 0) {
            mUnpaidGoodsCountTv.setVisibility(View.GONE);
        } else {
            mUnpaidGoodsCountTv.setVisibility(View.VISIBLE);
            mUnpaidGoodsCountTv.setText(String.valueOf(amountBean.getUNPAY()));
        }

        // 待发货数量
        if (amountBean.getUNSHIPPING() == null || amountBean.getUNSHIPPING() == 0) {
            mUnsignedGoodsCountTv.setVisibility(View.GONE);
        } else {
            mUnsignedGoodsCountTv.setVisibility(View.VISIBLE);
            mUnsignedGoodsCountTv.setText(String.valueOf(amountBean.getUNSHIPPING()));
        }

        // 待签收数量
        if (amountBean.getUNDELIVERY() == null || amountBean.getUNDELIVERY() == 0) {
            mWaitSignGoodsCountTv.setVisibility(View.GONE);
        } else {
            mWaitSignGoodsCountTv.setVisibility(View.VISIBLE);
            mWaitSignGoodsCountTv.setText(String.valueOf(amountBean.getUNDELIVERY()));
        }

    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        // Closes the loading dialog that getUserInfo opened.
        dismissLoadingDialog();
        // Starts from an empty bean so the profile screen still gets a non-null extra when no
        // address is default; in that case licence pictures, area id and mobile are not copied
        // onto it.
        mAddress = new UserInfoBean.AddressListBean();
        if (userInfoBean.getAddressList() != null && userInfoBean.getAddressList().size() > 0) {
            for (UserInfoBean.AddressListBean addresse : userInfoBean.getAddressList()) {
                // Takes only the first address marked default and stops there; the three copied
                // fields come from the user record, not from the address.
                if (addresse.isIsDefault()) {
                    mAddress = addresse;
                    mAddress.setLicencePictures(userInfoBean.getLicencePictures());//营业执照照片
                    mAddress.setAreaId(userInfoBean.getAreaId());//下单区域
                    mAddress.setMobile(userInfoBean.getMobile());//登录手机号码
                    break;
                }
            }

            //修改手机号操作记录
            UserInfoBean.MemberMobileModifyApprove memberMobileModifyApprove = userInfoBean.getMemberMobileModifyApprove();
            // A status other than 1 copies the failure reason and the requested new mobile onto
            // mAddress, which may still be the empty bean; this happens only when the address list
            // is non-empty.
            if (memberMobileModifyApprove != null && memberMobileModifyApprove.getStatus() != 1) {
                mAddress.setFailResult(memberMobileModifyApprove.getResult());//新手机号审核失败原因
                mAddress.setNewMobile(memberMobileModifyApprove.getNewMobile());//新手机号
            }
        }

        // Swapping the prompt for the header is also the state that onViewClicked reads as logged
        // in.
        mLoginTv.setVisibility(View.GONE);
        mLoginAfter.setVisibility(View.VISIBLE);
        mShopname.setText(userInfoBean.getShopName());
        mShopnumber.setText(String.format("编号：%s", userInfoBean.getLicenceCode()));
        // Resets the avatar to the default drawable, replacing the image that showLoginBefore
        // loads through Glide.
        mHeadicon.setImageResource(R.drawable.head_default);

        // Order counts are requested only for a user with an id; without one, the badges keep
        // their previous state.
        if (userInfoBean.getId() != null) {
            mUserInfoPresenter.queryOrderAmount(userInfoBean.getId());
        }
    }

    @Subscribe
    public void onEvent(CounterRecord actionEvent) {
        // Counts 1 and 3 reload the profile. Any other count, such as 2, switches back to the
        // login prompt and the logged-out avatar without contacting the server.
        if (actionEvent.count == 1 || actionEvent.count == 3) {
            getUserInfo();
        } else {
            mLoginTv.setVisibility(View.VISIBLE);
            mLoginAfter.setVisibility(View.GONE);
            mHeadicon.setImageResource(R.drawable.head_logged_in);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions do not trigger onResume, so the login prompt or the profile is
        // refreshed here each time the fragment is shown.
        if (!hidden) {
            showLoginBefore(!AppStateUtil.isLoggedIn());
        }
    }

    private void getUserInfo() {
        // With no network connection nothing happens: no dialog, no request, and the page keeps
        // its current state.
        if (isNetConnected()) {
            showLoadingDialog();
            mUserInfoPresenter.getUserInfo();
        }
    }

    /**
     * 查看订单列表
     */
    private void goOrderActivity(int option) {
        // The option value selects the list: 0 for all orders, and 1, 2 and 3 for the three badge
        // rows, as passed from onViewClicked.
        Intent intent = new Intent(requireActivity(), OrderListActivity.class);
        intent.putExtra("option", option);
        startActivity(intent);
    }

    private void showLoginBefore(boolean flag) {
        // The flag is true when no user is logged in, as both onActivityCreated and
        // onHiddenChanged pass it.
        if (flag) {
            Glide.with(requireContext()).load(R.drawable.head_logged_in).into(mHeadicon);
            mLoginTv.setVisibility(View.VISIBLE);
            mLoginAfter.setVisibility(View.GONE);
        } else {
            getUserInfo();
        }
    }

    @OnClick({R.id.login_after, R.id.message, R.id.setting, R.id.headicon, R.id.unpaid_rl, R.id.unsigned_rl, R.id.wait_sign_rl, R.id.server_tv,
            R.id.login_text, R.id.myorder, R.id.my_ticket_tv})
    public void onViewClicked(View view) {
        // everything except login, customer service and settings needs a logged-in user
        if (R.id.login_text != view.getId() && R.id.server_tv != view.getId() && R.id.setting != view.getId()) {
            // Login is judged by the header's visibility, which only setUserInfo turns on in this
            // class. For example, tapping myorder while the prompt shows opens LoginActivity and
            // skips the switch.
            if (mLoginAfter.getVisibility() != View.VISIBLE) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
        }

        switch (view.getId()) {
            case R.id.myorder:// 查看所有订单
                goOrderActivity(0);
                break;
            case R.id.login_after:// 修改个人信息
            case R.id.headicon:
                Intent intent = new Intent(requireActivity(), MineInfoActivity.class);
                intent.putExtra("data", mAddress);
                startActivity(intent);
                break;
            case R.id.server_tv:// 联系客服
                showTelDialog();
                break;
            case R.id.login_text:// 立即登录
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.unpaid_rl:// 待接单
                goOrderActivity(1);
                break;
            case R.id.unsigned_rl:// 待发货
                goOrderActivity(2);
                break;
            case R.id.wait_sign_rl:// 待签收
                goOrderActivity(3);
                break;
            case R.id.message:// 消息中心
                // Shows a toast from a string resource instead of opening a screen.
                toastMessage(getResources().getString(R.string.service_phone_empty));
                break;
            case R.id.setting:// 个人设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.my_ticket_tv:// 我的优惠券
                startActivity(new Intent(requireActivity(), MyTicketActivity.class));
                break;
        }
    }

    /**
     * 联系客服弹框
     */
    private void showTelDialog() {
        // Requests the setting stored under the customer-service phone key, passing this fragment
        // for both arguments of ShowRemindCallback.
        ApiManager.getInstance().getSearchHistory(SettingKeyEnum.CUSTOMER_SERVICE_PHONE.getKey(), new ShowRemindCallback(this,this));
    }
}
