/*
 * Shows the items of a shopping cart in a RecyclerView and keeps each row's quantity, selection
 * and warnings in step with the shared data list. Each holder binds its views once; bindData then
 * derives everything the row shows from its CartProductBean: image, name, coupon text, platform
 * tag, limits, price, and whether the quantity controls appear. Clicks and quantity text changes
 * go through the holder, which checks the input against lowest sale quantity, stock and per-person
 * limit, stores the difference as the bean's change count, and reports to the
 * CartItemOperationListener. Attaching and detaching a row starts and stops its countdown from the
 * bean's end time. Holders look up their bean in mList by layout position.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.adapter.CartGoodsTextWatcher;
import app.util.DateUtils;
import app.util.Logger;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;
import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.CartProductBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;

/**
 * 购物车商品列表_适配器
 */

public class CartGoodsAdapter extends GBaseRecyclerAdapter<CartProductBean> {
    /**
     * Read only in the GoodsViewHolder constructor, so it must be set before holders are created;
     * holders that already exist keep the value they copied.
     */
    public CountdownView.OnCountdownEndListener mCountDownListener;
    public CartItemOperationListener operationListener;
    /**
     * Set to true in bindData just before the quantity text is rewritten; no code in this class
     * sets it back to false.
     */
    public boolean mLoadData;

    public CartGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int position) {
        // position is ignored; every row inflates the same item_cart_goods layout without
        // attaching it to parent.
        return new GoodsViewHolder(mLayoutInflater.inflate(R.layout.item_cart_goods, parent, false));
    }

    public void setCountDownEndLstener(CountdownView.OnCountdownEndListener countDownEndLstener) {
        mCountDownListener = countDownEndLstener;
    }

    public void setOperationListener(CartItemOperationListener listener) {
        operationListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(GViewHolder holder) {
        // The bean is looked up by layout position, so the list must already contain the item for
        // this row when it attaches.
        CartProductBean productBean = mList.get(holder.getLayoutPosition());
        try {
            // Remaining time is the parsed end time minus the current time. For example, an end
            // one minute from now gives 60000 ms.
            long remainTime = DateUtils.getDateFormat().parse(productBean.getEndTime()).getTime() - System.currentTimeMillis();
            ((GoodsViewHolder)holder).startCountDown(remainTime);
        } catch (ParseException e) {
            // On a parse failure the error is only logged, and the countdown keeps whatever state
            // it had before.
            Logger.error(CartGoodsAdapter.class,e);
        }
    }

    @Override
    public void onViewDetachedFromWindow(GViewHolder holder) {
        ((GoodsViewHolder)holder).getCountDownView().stop();
    }

    public class GoodsViewHolder extends GViewHolder {
        @BindView(R.id.item_cart_goods_delete)
        public TextView                    mDeleteTv;//删除
        @BindView(R.id.item_cart_goods_select)
        public CheckBox                    mGoodsCb; //是否选中
        @BindView(R.id.item_cart_goods_invalid)
        public ImageView                   mUneffectiveIv; //商品失效
        @BindView(R.id.item_cart_goods_photo)
        public ImageView                   mGoodsItemIv; //商品图片
        @BindView(R.id.item_cart_goods_img_tag)
        public ImageView                   mImgTag;
        @BindView(R.id.item_cart_goods_fan_quan)
        public TextView                    mFanQuanTv;//返券金额
        @BindView(R.id.item_cart_goods_goods_tag)
        public TextView                    mGoodsCoverTv;//商品标签，无库存时显示
        @BindView(R.id.item_cart_goods_platform_tag)
        public TextView                    mPlatFormTagTv; //商品的平台标签
        @BindView(R.id.item_cart_goods_name)
        public TextView                    mGoodsNameTv; //商品名称
        @BindView(R.id.item_cart_goods_dealer_tag)
        public TextView                    mSecondTagTv;
        @BindView(R.id.item_cart_goods_ticket_tag)
        public TextView                    mTicketTagTv;
        @BindView(R.id.item_cart_goods_limit_buy)
        public TextView                    mGoodsLimitTv; //起售量和限购量
        @BindView(R.id.item_cart_goods_price)
        public TextView                    mGoodsPriceTv; //团购价
        @BindView(R.id.item_cart_goods_increase)
        public ImageView                   mIncreaseIv;//加
        @BindView(R.id.item_cart_goods_input_view)
        public EditText                    mInputEt; //输入框
        @BindView(R.id.item_cart_goods_decrease)
        public ImageView                   mDecreaseIv;//减
        @BindView(R.id.item_cart_goods_remind)
        public TextView                    mGoodsRemindTv; //提示：库存不足，购买超限
        @BindView(R.id.item_cart_goods_time_tag)
        public TextView                    mTimeTagTv;
        @BindView(R.id.item_cart_goods_time_down_layout)
        public CountdownView               mTimeDownLayout;
        @BindView(R.id.item_cart_goods_ll)
        public RelativeLayout              mLl;
        @BindView(R.id.item_cart_swipe)
        public BGASwipeItemLayout          mSwipeItemLayout;
        @BindString(R.string.cart_goods_limit_format2)
        public String                      mGoodsLimit2;
        @BindString(R.string.cart_goods_limit_format)
        public String                      mGoodsLimit;
        @BindString(R.string.cart_goods_price_format)
        public String                      mGoodsPrice;
        @BindString(R.string.un_check_price)
        public String                      mUnCheckPrice;
        @BindString(R.string.end_time_tag)
        public String                      mEndTimeTag;
        @BindString(R.string.most_purchase_number_format)
        public String                      mMostPurchaseFormat;
        @BindString(R.string.low_stock_warning)
        public String                      mStockWarning;
        @BindString(R.string.cart_fan_quan_format)
        public String                      mFanQuanFormat;
        @BindString(R.string.pc_goods_tag)
        public String                      mPcGoods;
        @BindString(R.string.ios_goods_tag)
        public String                      mIOSGoods;
        @BindString(R.string.app_goods_tag)
        public String                      mAppGoods;
        @BindString(R.string.wx_goods_tag)
        public String                      mWxGoods;
        @BindString(R.string.xcx_goods_tag)
        public String                      mXcxGoods;

        public GoodsViewHolder(View view) {
            super(view);
            // Binding must come first, because the lines below use mTimeDownLayout and mInputEt,
            // which are null until bound.
            ButterKnife.bind(this, view);
            mTimeDownLayout.setOnCountdownEndListener(mCountDownListener);
            // The watcher receives both this holder and the adapter; every later setText on
            // mInputEt, including the ones in bindData and in the focus listener, notifies it.
            mInputEt.addTextChangedListener(new CartGoodsTextWatcher(this,CartGoodsAdapter.this));
            mInputEt.setOnFocusChangeListener((v, hasFocus) -> {
                // When the field loses focus while empty, it is refilled with the bean's lowest
                // sale quantity, so the row never stays blank.
                if (!hasFocus && TextUtils.isEmpty(mInputEt.getText().toString())){
                    CartProductBean cartProductBean = mList.get(getLayoutPosition());
                    mInputEt.setText(String.valueOf(cartProductBean.getLowestSaleQuantity()));
                }
            });
        }

        public final void startCountDown(long millis) {
            // A remaining time of zero or less, such as an end time already in the past, stops the
            // view and shows all zeros instead of starting it.
            if (millis > 0)
                mTimeDownLayout.start(millis);
            else {
                mTimeDownLayout.stop();
                mTimeDownLayout.allShowZero();
            }
        }

        public final CountdownView getCountDownView() {
            return mTimeDownLayout;
        }

        public final void bindNameAndCoupon(CartProductBean productBean,boolean mDealerItem) {
            // The image tag is shown only when activityflg equals 2.
            mImgTag.setVisibility(productBean.getActivityflg() == 2 ? View.VISIBLE : View.GONE);
            if (productBean.getCouponPoint() == null) {
                mFanQuanTv.setVisibility(View.GONE);
            } else {
                float textSize = mFanQuanTv.getTextSize();
                String moneyBack = String.valueOf(productBean.getCouponPoint());
                //返券金额xx元
                String fanQuan = String.format(mFanQuanFormat, moneyBack);
                SpannableStringBuilder builder = new SpannableStringBuilder(fanQuan);
                // The red span and the size span both cover characters 2 to 2 plus the length of
                // the value, which assumes the formatted value begins at index 2 of the format.
                // For example, a value of "5.5" spans characters 2 to 5.
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.price_red)), 2, moneyBack.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // textSize is in pixels; adding 2 times scaledDensity makes the value 2sp larger
                // than the surrounding text.
                builder.setSpan(new AbsoluteSizeSpan((int) (textSize + 2 * mContext.getResources().getDisplayMetrics().scaledDensity)), 2, moneyBack.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFanQuanTv.setText(builder);
                // Coupon text stays visible only for dealer items whose image tag is hidden.
                if(!mDealerItem) {
                    mFanQuanTv.setVisibility(View.GONE);
                }else
                    mFanQuanTv.setVisibility(mImgTag.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

            }
            mGoodsNameTv.setText(productBean.getFullName() == null ? "" : productBean.getFullName());

        }

        public final void afterOperation() {
            if (operationListener != null) {
                operationListener.afterOperation();
            }
        }

        public final void updateDecreaseIcon(int quantity, int lowestSaleQuantity) {
            // At or below the lowest sale quantity the row shows icon_decrease_enabled; above it,
            // icon_decrease_disabled. For example, quantity 3 with lowest 3 gives the enabled
            // icon.
            if (quantity <=lowestSaleQuantity) {
                mDecreaseIv.setImageResource(R.drawable.icon_decrease_enabled);
            } else {
                mDecreaseIv.setImageResource(R.drawable.icon_decrease_disabled);
            }
        }

        public final void updateRemindState(CartProductBean cartProductBean) {
            // The shown quantity is the stored quantity plus the pending change count: stored 3
            // with change 2 gives 5.
            int quantity = cartProductBean.getQuantity() + cartProductBean.getChangeCount();
            boolean mIsErrorState = isDirtyData(cartProductBean);
            boolean mIsShowRemind = false;
            String remindText;
            //每人限购件数 为-1，表示不限制购买，只要有库存就可以无限购买
            if (cartProductBean.getMaxSaleQuantity() == -1) {
                //库存不大于数量并且不是脏数据时为 true
                mIsShowRemind = !(cartProductBean.getStock() > quantity) && !mIsErrorState;
                remindText = mStockWarning;
            } else {
                //最多可购买 xx件
                int maxPurchase = getMaxPurchase(cartProductBean);
                //数量大于等于可购买数 并且不是脏数据时为 true
                mIsShowRemind = maxPurchase <= quantity && !mIsErrorState;
                // A null ordered quantity falls back to the stock warning; otherwise the
                // most-purchase text uses maxPurchase, raised to 0 when negative.
                remindText = cartProductBean.getOrderQuantity() == null ? mStockWarning :
                        String.format(mMostPurchaseFormat,maxPurchase < 0? 0 : maxPurchase);
            }
            setRemind(mIsShowRemind,remindText);
        }

        /**
         * 当前数量是否大于最低起售量
         */
        public final boolean canDecrease(int quantity) {
            // Quantity must be strictly above the lowest sale quantity. With lowest 2 and quantity
            // 2 this returns false, and decreaseQuantity then offers deletion instead.
            return quantity > mList.get(getLayoutPosition()).getLowestSaleQuantity().intValue();
        }

        /**
         * 1:当前数量是否小于最大库存
         * 2:当前数量 小于每人限购量的时候可以点击，否则不可点击
         *    判断每人限购量是否有库：每人限购量 -1 等于无限购 0到未知表示有限购量
         */
        public final boolean canIncrease(int quantity) {
            CartProductBean cartProductBean = mList.get(getLayoutPosition());
            int maxSaleQuantity = cartProductBean.getMaxSaleQuantity();
            // With per-person limit -1 the cap is stock; otherwise it is getMaxPurchase. For
            // example, stock 8, limit 10 and ordered 4 give a cap of 6, so quantity 5 can still
            // increase while 6 cannot.
            int limitNum =maxSaleQuantity == -1 ?
                    cartProductBean.getStock()  //无限购时直接以库存为上限
                    : getMaxPurchase(cartProductBean);  //可购量（最小的数字）获得最多可购量

            return quantity < limitNum;
        }

        /**
         * 数量变动：
         * 在输入框中输入、点击加号键或减号键后，输入框内容变化时执行变动逻辑
         */
        public final void setQuantity(int quantity) {
            CartProductBean cartProductBean = mList.get(getLayoutPosition());
            // The change count is stored as a difference from the saved quantity: saved 3 with new
            // quantity 5 stores 2. It must be set before updateRemindState, which reads it back.
            cartProductBean.setChangeCount(quantity - cartProductBean.getQuantity());
            afterOperation();
            updateRemindState(cartProductBean);
            updateFreight();

        }

        /**
         * 最多可购买数：比较两个数值，取较小的值
         *
         * @param cartProductBean Bean类
         * @return 最大可购买数，可能小于0
         */
        public final int getMaxPurchase(CartProductBean cartProductBean) {
            // Smaller of the per-person limit minus already ordered, and stock, with null read as
            // 0. For example, limit 10, ordered 4 and stock 8 give min(6, 8) = 6; limit 3 with
            // ordered 5 gives -2.
            return Math.min(cartProductBean.getMaxSaleQuantity() - (cartProductBean.getOrderQuantity() == null ? 0 : cartProductBean.getOrderQuantity()),
                cartProductBean.getStock() == null ? 0 : cartProductBean.getStock());
        }

        /**
         * 商品详情可编辑区域显示与隐藏
         */
        public final void setInvalidState(boolean invalid) {
            // bindData calls this last, so for invalid items it overrides the visibilities set
            // earlier in bindData.
            mGoodsCb.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mSecondTagTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mTicketTagTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mGoodsPriceTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mTimeTagTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mTimeDownLayout.setVisibility(invalid ? View.GONE : View.VISIBLE);

            // INVISIBLE rather than GONE keeps the invalid icon's space in the layout for valid
            // rows.
            mUneffectiveIv.setVisibility(invalid ? View.VISIBLE : View.INVISIBLE);
            // The valid branch does not make the quantity controls, remind text or platform tag
            // visible again; bindData sets those before calling this.
            if (invalid) {
                mIncreaseIv.setVisibility(View.GONE);
                mDecreaseIv.setVisibility(View.GONE);
                mInputEt.setVisibility(View.GONE);
                mGoodsRemindTv.setVisibility(View.GONE);
                mPlatFormTagTv.setVisibility(View.GONE);
                // 字体置灰
                mGoodsNameTv.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                mGoodsLimitTv.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            } else {
                mGoodsNameTv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                mGoodsLimitTv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        }

        public final void changeSelectState(boolean check, int position) {
            CartProductBean productBean = mList.get(position);
            // State 1 means selected. The rebind from notifyItemChanged shows the checkbox as
            // checked only if the item also has stock, so an out-of-stock item appears unchecked
            // even with state 1.
            productBean.setProductState(check ? 1 : 0);
            afterOperation();
            updateFreight();
            notifyItemChanged(position);
        }

        public final void onInputChanged(Editable s) {
            // Empty text is ignored here; the focus listener refills it once the field loses
            // focus.
            if (TextUtils.isEmpty(s.toString())) {
                return;
            }

            // Text that is not a decimal int, such as a value past the int range, makes
            // Integer.valueOf throw NumberFormatException.
            int quantity = Integer.valueOf(s.toString());
            CartProductBean cartProductBean = mList.get(getLayoutPosition());
            boolean logicError = false;
            //小于1
            if (quantity < 1) {
                logicError = true;
                quantity = 1;
            //小于每人限购的最低限购量
            } else if (quantity < cartProductBean.getLowestSaleQuantity().intValue()) {
                logicError = true;
                quantity = cartProductBean.getLowestSaleQuantity();
            //输入量大于库存量
            } else if (quantity > cartProductBean.getStock()) {
                logicError = true;
                quantity = cartProductBean.getStock();
            //购买量大于每人限购量
            } else if (cartProductBean.getMaxSaleQuantity() != -1 && quantity > cartProductBean.getMaxSaleQuantity()) {
                logicError = true;
                quantity = cartProductBean.getMaxSaleQuantity();
            }
            //当数据处于非法状态下，强制重设内容，并修正数据相差量
            if (logicError) {
                // Corrected text is written back, which notifies the text watcher again;
                // setQuantity runs only for a value that passes every check.
                mInputEt.setText(String.valueOf(quantity));
            } else {
                updateDecreaseIcon(quantity,cartProductBean.getLowestSaleQuantity());
                setQuantity(quantity);
            }
        }

        /**
         * 是否是脏数据(库存量小于最低购买量)
         */
        public final boolean isDirtyData(CartProductBean cartProductBean) {
            // Null stock counts as 0. For example, stock 1 with lowest sale quantity 2 is dirty,
            // and such a row can neither be edited nor show the remind text.
            return  (cartProductBean.getStock() == null ? 0 : cartProductBean.getStock()) < cartProductBean.getLowestSaleQuantity();
        }

        /**
         * 设置Scm 流平台标签
         */
        public final void setPlatformTag(String applyPlatformCode) {
            // An empty code changes nothing, so a recycled row keeps the tag state from its
            // previous bind.
            if (!TextUtils.isEmpty(applyPlatformCode))
                if(applyPlatformCode.length() > 1){
                    mPlatFormTagTv.setVisibility(View.GONE);
                }else {
                    // Code "5" hides the tag, and only code "1" enables it. A single character
                    // outside 0 to 5 shows the tag but keeps its previous text.
                    mPlatFormTagTv.setVisibility(!"5".equals(applyPlatformCode)?View.VISIBLE:View.GONE);
                    mPlatFormTagTv.setEnabled("1".equals(applyPlatformCode));
                    switch (applyPlatformCode) {
                        case "0":
                            mPlatFormTagTv.setText(mPcGoods);
                            break;
                        case "1":
                            mPlatFormTagTv.setText(mAppGoods);
                            break;
                        case "2":
                            mPlatFormTagTv.setText(mIOSGoods);
                            break;
                        case "3":
                            mPlatFormTagTv.setText(mWxGoods);
                            break;
                        case "4":
                            mPlatFormTagTv.setText(mXcxGoods);
                            break;
                        default:
                            break;
                    }
                }
        }

        /**
         * 是否可用安卓,设置是否可 编辑
         */

        public final boolean isAndridEnable(CartProductBean cartProductBean){
            // True when the code contains "1" or "5" anywhere; for example "15" is true and "023"
            // is false.
            return  !TextUtils.isEmpty(cartProductBean.getApplyPlatformCode())
                    && (cartProductBean.getApplyPlatformCode().contains("1")||cartProductBean.getApplyPlatformCode().contains("5"));
        }

        public final void updateFreight() {
            if (null != operationListener) {
                operationListener.updateFreight();
            }

        }

        @Override
        public void bindData(int position) {
            // Closing the swipe layout first keeps a recycled row from showing an item still
            // swiped open.
            mSwipeItemLayout.close();
            CartProductBean productBean = mList.get(position);
            // The first detail image is preferred; the main image is used only when the detail
            // list is null or empty.
            String url = (productBean.getDetailImage() != null  && productBean.getDetailImage().size() > 0 )? productBean.getDetailImage().get(0) : productBean.getImage();
            RequestBuilder<Drawable> request = Glide.with(mContext).load(url);
            request.placeholder(R.drawable.goods_placeholder);
            request.into(mGoodsItemIv);
            //商品当前数量
            int quantity = productBean.getQuantity() + productBean.getChangeCount();
            boolean mHasStock = productBean.getStock() != null && productBean.getStock() > 0; //是否有库存
            boolean mDealerItem = productBean.getDealerId() != null && productBean.getDealerId() != -1; //是否是经销商商品
            boolean isAndridEnable = isAndridEnable(productBean);//是否可用安卓购买
            boolean mIsErrorState = isDirtyData(productBean);
            //是否可编辑
            boolean mEditType = mHasStock && mDealerItem && isAndridEnable && !mIsErrorState;

            // Non-dealer rows skip this, so their platform tag keeps the state from any previous
            // bind.
            if (mDealerItem)
                setPlatformTag(productBean.getApplyPlatformCode()); //scm标签逻辑
            if (quantity<=productBean.getLowestSaleQuantity().intValue()){
                mDecreaseIv.setImageResource(R.drawable.icon_decrease_enabled);
            }else {
                mDecreaseIv.setImageResource(R.drawable.icon_decrease_disabled);
            }
            bindNameAndCoupon(productBean,mDealerItem); //设置商品标题和返券金额
            mGoodsCoverTv.setVisibility(mHasStock ? View.GONE : View.VISIBLE);
            //有库存并且是选中状态
            mGoodsCb.setChecked(productBean.getProductState() == 1 && mHasStock);
            mGoodsCb.setEnabled(mEditType);
            mIncreaseIv.setVisibility(mEditType ? View.VISIBLE : View.GONE);
            mDecreaseIv.setVisibility(mEditType ? View.VISIBLE : View.GONE);
            mInputEt.setVisibility(mEditType ? View.VISIBLE : View.GONE);
            //是否显示提示
            boolean mIsShowRemind;
            //提示文字
            String remindText;
            String goodsNumTip = "";
            if (productBean.getMaxSaleQuantity() == -1) {
                //无限购时，提示文字是缺货，判断标准：库存不大于数量并且不是脏数据时为真
                mIsShowRemind = !(productBean.getStock() != null && productBean.getStock() > quantity) && !mIsErrorState;
                remindText = mStockWarning;
            } else {
                //最大购买量
                goodsNumTip = String.format(mGoodsLimit2, productBean.getMaxSaleQuantity(), productBean.getUnit() == null ? "件" : productBean.getUnit());

                //最多可购买 xx 件
                int maxPurchase = getMaxPurchase(productBean);

                //数量达到可购买量时显示提示
                mIsShowRemind = maxPurchase <= quantity && !mIsErrorState;
                remindText = productBean.getOrderQuantity() == null ?
                        mStockWarning : String.format(mMostPurchaseFormat,maxPurchase < 0 ? 0 : maxPurchase);
            }
            setRemind(mIsShowRemind, remindText);

            //起售量
            mGoodsLimitTv.setText(productBean.getLowestSaleQuantity().intValue() == -1 ? goodsNumTip :
                    String.format("%s %s", String.format(mGoodsLimit, productBean.getLowestSaleQuantity(), productBean.getUnit() != null ? productBean.getUnit() : "件"), goodsNumTip));

            // 团购价
            String   mGoodsPriceStr;
            if (productBean.getGroupbuyPrice() != null) {
                // A price of -1 shows the unchecked-price text. Other prices are rounded half-up
                // to 2 places, for example 3.145 becomes 3.15. A null price clears the text.
                if (productBean.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                    mGoodsPriceStr = String.format(mGoodsPrice, mUnCheckPrice);
                } else {
                    mGoodsPriceStr = String.format(mGoodsPrice, productBean.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP));
                }
                mGoodsPriceTv.setText(mGoodsPriceStr);
            } else {
                mGoodsPriceTv.setText("");
            }

            mTimeTagTv.setText(mEndTimeTag);
            // The flag is set before the text is rewritten below, so the text watcher fires with
            // it already true.
            mLoadData = true;

            mInputEt.setText(String.valueOf(quantity));
            // Clearing focus after the rewrite keeps a recycled row from keeping the cursor of its
            // previous item.
            mInputEt.clearFocus();
            setInvalidState(productBean.isInvalid());//判断是否为失效状态
        }

        /**
         * 提示内容和样式
         *
         * @param shouldShow 是否显示
         * @param remindText 提示内容
         */
        public final void setRemind(boolean shouldShow, String remindText) {
            mGoodsRemindTv.setText(remindText);
            mGoodsRemindTv.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            // When the warning shows, the input is marked selected and drawn in red; otherwise it
            // is unselected and gray.
            if (shouldShow) {
                mInputEt.setSelected(true);
                mInputEt.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else {
                mInputEt.setSelected(false);
                mInputEt.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        }


        /**
         * The binding class wires these four ids to this method through its own click listeners.
         */
        @OnClick({R.id.item_cart_goods_delete, R.id.item_cart_goods_increase, R.id.item_cart_goods_decrease, R.id.item_cart_goods_select})
        public void onViewClicked(View view) {
            // Clearing focus first runs the focus listener, which refills empty input before the
            // increase or decrease branch reads the text.
            mInputEt.clearFocus();
            switch (view.getId()) {
                case R.id.item_cart_goods_delete:
                    deleteItem();
                    break;
                case R.id.item_cart_goods_select:
                    changeSelectState(((CheckBox) view).isChecked(), getLayoutPosition());
                    break;
                case R.id.item_cart_goods_increase:
                    increaseQuantity(mInputEt.getText().toString());
                    break;
                case R.id.item_cart_goods_decrease:
                    decreaseQuantity(mInputEt.getText().toString());
                    break;
            }
        }

        public final void deleteItem() {
            if (operationListener != null) {
                CartProductBean cartProductBean = mList.get(getLayoutPosition());
                // The item's invalid flag is passed as the local argument of removeItem.
                operationListener.removeItem(cartProductBean, cartProductBean.isInvalid());
            }
        }

        /**
         * mContext must be a BaseActivity, because the dialog is shown through its support
         * fragment manager.
         */
        public final void showDeleteDialog() {
            CommRemindDialogFragment
                    .getInstance()
                    .setRemindText("确定删除该商品？")
                    .setConfirmListener(v -> deleteItem())
                    .show(((BaseActivity) mContext).getSupportFragmentManager(), "del");
        }

        public final void increaseQuantity(String quantity) {
            // Empty text counts as 0. For example, text 4 with a cap of 5 becomes 5, while text 5
            // is left unchanged.
            int number = !TextUtils.isEmpty(quantity) ? Integer.valueOf(quantity) : 0;
            if (!canIncrease(number)){
                return;
            }
            mInputEt.setText(String.valueOf(number + 1));
        }

        public final void decreaseQuantity(String quantity) {
            int number = !TextUtils.isEmpty(quantity) ? Integer.valueOf(quantity) : 0;
            // At or below the lowest sale quantity the row asks to delete the item instead;
            // otherwise, for example, 3 becomes 2 through the input field.
            if (!canDecrease(number)){
                showDeleteDialog();
                return;
            }
            int num = number-1;
            mInputEt.setText(String.valueOf(num));
        }

    }

    /**
     * 购物车商品操作监听
     */
    public interface CartItemOperationListener {
        void updateFreight();

        void afterOperation();

        /**
         * record is the row's bean, and local receives that bean's invalid flag.
         */
        void removeItem(CartProductBean record, boolean local);
    }
}
