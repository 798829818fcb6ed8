/*
 * Drives the shopping cart list. Each cart item picks a row holder by its item type, and every
 * holder type extends ProductHolder, which shows the product, its quantity controls, stock and
 * limit warnings and an end-time countdown. The plus and minus icons rewrite the quantity text,
 * checkInputQuantity clamps a value to the sale limits and stock, and onQuantityChanged stores it
 * as the item's change count, tells the ItemOperationListener and refreshes the dealer's freight
 * tip. Selection state lives on the list items themselves, and afterOperation notifies the
 * listener and rebinds the whole list. Countdowns use mTime, the offset between the device clock
 * and the server date, and start or stop as rows attach and detach.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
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
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.ShoppingCartQuantityWatcher;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.Logger;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;
import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.CartProductBean;
import com.dorletro.groupbuyxsm.bean.FreightBean;
import com.dorletro.groupbuyxsm.bean.RecombinationCartItem;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * Holders read the shared mList by position, so each row's product, dealer and selection data come
 * from that one list.
 */
public class ShoppingCartAdapter extends GBaseRecyclerAdapter<RecombinationCartItem> {

    /**
     * Each ProductHolder copies this in its constructor, so it must be set before rows are
     * created; holders made earlier keep the old listener.
     */
    public CountdownView.OnCountdownEndListener mCountDownListener;

    /**
     * Set to true just before bindData writes the count into the quantity field, which fires the
     * text watcher built with this adapter; nothing in this adapter resets it.
     */
    public boolean mLoadData;

    /**
     * Receives quantity, selection, delete and clear events; every call site checks it for null,
     * so without a listener those events are skipped.
     */
    public ItemOperationListener mItemOperationListener;

    /**
     * Server date string; null means countdowns use the device clock alone.
     */
    public String mServiceDate;

    /**
     * Device time minus server time in milliseconds, positive when the device is ahead; it stays 0
     * until a date has been parsed.
     */
    public long mTime;

    public ShoppingCartAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code chooses the holder in getViewHolder.
        return mList.get(position).getItemType();
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 4 inflate the same shop-name layout, and type 3 and the default inflate the
        // plain one, so those rows differ only in what each holder hides and binds; any code other
        // than 1 to 4 falls through to ProductHolder.
        switch (viewType) {
            case 1:
                return new ProductWithShopNameHolder(mLayoutInflater.inflate(R.layout.item_shopping_product_holder_shop_name, parent, false));
            case 2:
                return new ProductWithAllHolder(mLayoutInflater.inflate(R.layout.item_shopping_product_holder_shop_name_all, parent, false));
            case 3:
                return new InvalidProductHolder(mLayoutInflater.inflate(R.layout.item_shopping_product_holder, parent, false));
            case 4:
                return new UnUsefulProductWithSHopNameHolder(mLayoutInflater.inflate(R.layout.item_shopping_product_holder_shop_name, parent, false));
        }
        return new ProductHolder(mLayoutInflater.inflate(R.layout.item_shopping_product_holder, parent, false));
    }

    /**
     * Reaches only holders created after this call, because each holder copies the listener once.
     */
    public void setCountDownEndLstener(CountdownView.OnCountdownEndListener listener) {
        this.mCountDownListener = listener;
    }

    public void setItemOperationListener(ItemOperationListener ItemOperationListener) {
        this.mItemOperationListener = ItemOperationListener;
    }

    /**
     * Example: device at 12:00:05 and server string 12:00:00 give mTime 5000, and
     * refreshSameDealerItems later rebuilds server time as now - 5000. On a parse failure the
     * string is still stored and the countdown below uses the previous mTime.
     */
    public void setServiceDate(String date) {
        mServiceDate = date;
        try {
            mTime = System.currentTimeMillis() - DateUtils.getDateFormat().parse(mServiceDate).getTime();
        } catch (ParseException e) {
            Logger.error(ShoppingCartAdapter.class, e);
        }
        notifyDataSetChanged();
    }

    /**
     * Every holder type extends ProductHolder, so the cast holds. Remaining time is the end time
     * minus the current server time (now - mTime), or minus the device clock when none was given. A result of
     * zero or below stops the countdown.
     */
    @Override
    public void onViewAttachedToWindow(GViewHolder holder) {
        int position = holder.getAdapterPosition();
        ProductHolder productHolder = (ProductHolder) holder;
        CartProductBean product = mList.get(position).getProduct();
        try {
            Long countDownTime;
            if (mServiceDate == null) {
                countDownTime = DateUtils.getDateFormat().parse(product.getEndTime()).getTime() - System.currentTimeMillis();
            }else {
                countDownTime = DateUtils.getDateFormat().parse(product.getEndTime()).getTime() - (System.currentTimeMillis() - mTime);
            }
            productHolder.updateCountDown(productHolder, countDownTime);
        }catch (ParseException e) {
            Logger.error(ShoppingCartAdapter.class, e);
        }

    }

    @Override
    public void onViewDetachedFromWindow(GViewHolder holder) {
        ProductHolder productHolder = (ProductHolder) holder;
        // Stops the countdown when the row leaves the screen; onViewAttachedToWindow recomputes
        // the remaining time from the clock when the row comes back.
        productHolder.getCountDownOf(productHolder).stop();
    }

    /**
     * Header row for products that can no longer be bought. The constructor hides the selection,
     * quantity, price and timing controls once, and the ticket text becomes the clear-all action.
     */
    public class UnUsefulProductWithSHopNameHolder extends ProductWithShopNameHolder {

        @BindString(R.string.un_effective_product)
        public String mUnEffectiveFormat;

        public UnUsefulProductWithSHopNameHolder(View itemView) {
            super(itemView);
            // 与比一般的商品 不需要展示员购专下
            mSecondTagTv.setVisibility(View.GONE);
            mTicketTagTv.setVisibility(View.GONE);

            // Neither the item checkbox nor the shop checkbox is shown, so these rows cannot be
            // selected from their own controls.
            mGoodsCb.setVisibility(View.GONE);
            mShopAllCb.setVisibility(View.GONE);

            mShopIcon.setVisibility(View.GONE);
            // Removes any drawable the layout puts on the shop name, leaving only the count text.
            mShopNameTv.setCompoundDrawables(null, null, null, null);

            mProfitTicketTv.setText("清空失效商品");
            mProfitTicketTv.setVisibility(View.VISIBLE);
            mProfitTicketTv.setTextColor(mContext.getResources().getColor(R.color.colorPeach));

            mVlineTv.setVisibility(View.GONE);

            mGoodsNameTv.setTextColor(mContext.getResources().getColor(R.color.colorGrayNew));
            mGoodsNameTv.setTypeface(Typeface.DEFAULT);
            mGoodsLimitTv.setTextColor(mContext.getResources().getColor(R.color.colorGrayNew));
            mGoodsPriceTv.setVisibility(View.GONE);
            mTimeTagTv.setVisibility(View.GONE);
            mTimeDownLayout.setVisibility(View.GONE);
            mIncreaseIv.setVisibility(View.GONE);
            mDecreaseIv.setVisibility(View.GONE);
            mInputEt.setVisibility(View.GONE);

            // Marks the row as unusable in place of the hidden price and quantity controls.
            mUnEffectiveIv.setVisibility(View.VISIBLE);

            mPlatFormTagTv.setVisibility(View.GONE);

        }

        /**
         * Counts the rows across the whole list whose dealer id is -1, the same id bindData treats
         * as having no dealer; rows with a null id are skipped. Example: three rows with dealer -1
         * give 3.
         */
        public final int countUnEffectiveItems() {
            int sum = 0;
            for (RecombinationCartItem item : mList) {
                if (item.getDealerId() != null && item.getDealerId() == -1L) {
                    sum++;
                }
            }
            return sum;
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);

            int sum = countUnEffectiveItems();
            // The count replaces the shop name the parent bind just set; for example, 3 unusable
            // rows fill the format with 3.
            mShopNameTv.setText(String.format(mUnEffectiveFormat, sum));
        }

        @Override
        @OnClick(R.id.tv_profit_ticket)
        public void onViewClicked(View view) {
            // The parent handles the shared ids first; only the ticket text id reaches the clear
            // action below.
            super.onViewClicked(view);
            switch (view.getId()) {
                case R.id.tv_profit_ticket:
                    if (mItemOperationListener != null) {
                        mItemOperationListener.clearUnUsefulProducts();
                    }
                    break;
            }
        }
    }

    /**
     * Row with a dealer header: the shop checkbox selects or clears every eligible product of that
     * dealer, and the header shows the dealer's minimum order amount.
     */
    class ProductWithShopNameHolder extends ProductHolder {

        @BindView(R.id.cb_all)
        public CheckBox mShopAllCb;

        @BindView(R.id.img_shop_icon)
        public ImageView mShopIcon;

        @BindView(R.id.tv_sub_tag)
        public TextView mShopNameTv;

        @BindView(R.id.tv_profit_ticket)
        public TextView mProfitTicketTv;

        @BindView(R.id.tv_limit_sale_price)
        public TextView mLimitSalePriceTv;

        @BindView(R.id.v_line_tv)
        public TextView mVlineTv;

        @BindString(R.string.can_buy_item_format)
        public String mCanBuyFormat;

        public ProductWithShopNameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The checkbox is read after the click has already toggled it, so its new state is
            // applied to the whole dealer group.
            mShopAllCb.setOnClickListener(v -> {
                boolean all = mShopAllCb.isChecked();

                int position = getAdapterPosition();
                RecombinationCartItem item = mList.get(position);
                Long dealerId = item.getDealerId();
                setShopProductState(dealerId, all);
            });
        }

        /**
         * Sets state 1 or 0 only on rows of this dealer that have stock and a platform code
         * containing 1 or 5; all other rows keep their state, and a null dealer id matches no row.
         * afterOperation then notifies the listener and rebinds all rows, which refreshes every
         * shop checkbox.
         */
        public final void setShopProductState(Long dealerId, boolean check) {
            for (RecombinationCartItem item : mList) {
                if (isSameDealer(dealerId, item.getDealerId())
                        && isGoodsMatchRule(item.getProduct())
                        && isAndridEnable(item.getProduct())
                        ) {
                    item.setProductState(check ? 1 : 0);
                }
            }
            afterOperation();
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
            RecombinationCartItem item = mList.get(position);
            // A null name is shown as empty text, so a recycled row does not keep the previous
            // shop's name.
            if (item.getName() == null) {
                mShopNameTv.setText("");
            }else {
                mShopNameTv.setText(item.getName());
            }

            // Recomputed from the list on every bind rather than stored, so it follows changes to
            // the item checkboxes.
            boolean shopAll = isShopAllSelected(item.getDealerId());

            mShopAllCb.setChecked(shopAll);
            List<FreightBean> freightBeen = item.getFreightBeanList();

            // Only the first freight entry is used; when there is none, the minimum-amount text is
            // hidden.
            if (freightBeen != null && freightBeen.size() > 0) {

                FreightBean freightBean = item.getFreightBeanList().get(0);
                // Example: a delivery amount of 29.995 rounds half up to 30.00 before
                // AppUtils.formatPrice and the can-buy format are applied.
                mLimitSalePriceTv.setText(String.format(mCanBuyFormat
                        , AppUtils.formatPrice(String.valueOf(freightBean.getDeliveryAmount().setScale(2,BigDecimal.ROUND_HALF_UP)))));
                mLimitSalePriceTv.setVisibility(View.VISIBLE);
            }else {
                mLimitSalePriceTv.setVisibility(View.GONE);
            }
        }

        /**
         * Returns false at the first eligible row of this dealer that is unchecked. A dealer with
         * no eligible rows, or a null dealer id, counts as fully selected, so its checkbox shows
         * as checked.
         */
        public final boolean isShopAllSelected(Long dealerId) {
            for (RecombinationCartItem item : mList) {
                if (isSameDealer(dealerId, item.getDealerId())
                        && item.getProductState() == 0
                        && isAndridEnable(item.getProduct())
                        && isGoodsMatchRule(item.getProduct())
                        ) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Dealer header row that also shows how far the checked items are from the minimum order
     * amount.
     */
    class ProductWithAllHolder extends ProductWithShopNameHolder {
        @BindView(R.id.tv_qiding_constraint_layout)
        public ConstraintLayout mQiDingConstraintLayout;

        @BindView(R.id.img_manjian)
        public ImageView mManjianIv;

        @BindView(R.id.tv_profit)
        public TextView mGoodsProfitTv;

        @BindView(R.id.tv_make_order)
        public TextView mMakeOrderTv;

        @BindString(R.string.move_to_profit_format)
        public String mQiDingFormat;

        public ProductWithAllHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
            // Runs after the parent bind, so the tip reflects the current selection and
            // quantities.
            bindFreightTip(position);
        }

        @Override
        public void bindFreightTip(int position) {
            // This row must have a non-null dealer id and at least one freight entry.
            RecombinationCartItem item = mList.get(position);
            BigDecimal sumPrice = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
            // Sums the groupbuy price times the edited quantity over the checked rows of the same
            // dealer. Example: checked rows at 12.50 x 2 and 10.00 x 1 give 35.00.
            for (RecombinationCartItem recombinationCartItem : mList) {
                if (item.getDealerId().equals(recombinationCartItem.getDealerId())
                        && recombinationCartItem.getProductState() == 1) {
                    CartProductBean product = recombinationCartItem.getProduct();
                    // A null quantity counts as 0, so the change count alone gives that row's
                    // quantity.
                    int changeCount = product.getQuantity() != null ? product.getQuantity() : 0;
                    changeCount += product.getChangeCount();
                    BigDecimal groupbuyPrice = product.getGroupbuyPrice().multiply(BigDecimal.valueOf(changeCount));
                    sumPrice = sumPrice.add(groupbuyPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
            }
            // 是否达到起送价
            FreightBean freightBean = item.getFreightBeanList().get(0);
            // Example: with a delivery amount of 50.00 and a sum of 35.00, the tip is shown with a
            // shortfall of 15.00; at 50.00 or more the tip is hidden, though its text is still
            // built from the sum.
            if (sumPrice.compareTo(freightBean.getDeliveryAmount()) < 0) {
                /**
                 * 没达到 差价
                 */
                sumPrice = freightBean.getDeliveryAmount().subtract(sumPrice);
                mQiDingConstraintLayout.setVisibility(View.VISIBLE);
            } else {
                /**
                 * 达到了
                 */
                mQiDingConstraintLayout.setVisibility(View.GONE);
            }
            String originString = String.format(mQiDingFormat, String.valueOf(sumPrice.setScale(2, BigDecimal.ROUND_HALF_UP)));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originString);
            // The colour span starts at a fixed offset of 8, so the formatted text must be at
            // least 8 characters long or setSpan throws.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPeach)),
                    8, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mGoodsProfitTv.setText(spannableStringBuilder);
        }
    }

    /**
     * True only when the platform code is non-empty and contains 1 or 5 anywhere; for example,
     * "15" and "51" pass and "23" fails. Rows that fail it get no active checkbox or quantity
     * controls in bindData.
     */
    private boolean isAndridEnable(CartProductBean cartProductBean) {
        return !TextUtils.isEmpty(cartProductBean.getApplyPlatformCode()) &&
                (cartProductBean.getApplyPlatformCode().contains("1") || cartProductBean.getApplyPlatformCode().contains("5"));
    }

    /**
     * Null or zero stock excludes the product from shop-all selection, the shop checkbox state and
     * the freight refresh.
     */
    private boolean isGoodsMatchRule(CartProductBean cartProductBean) {
        return cartProductBean.getStock() != null && cartProductBean.getStock() > 0;
    }

    /**
     * Two null ids are not the same dealer, so rows without a dealer id never group together.
     */
    private boolean isSameDealer(Long did, Long compareDid) {
        return did != null && compareDid != null && did.equals(compareDid);
    }

    /**
     * Row for an invalid product with no dealer header; the constructor hides every control that
     * could change selection or quantity.
     */
    class InvalidProductHolder extends ProductHolder {

        public InvalidProductHolder(View itemView) {
            super(itemView);

            mGoodsCb.setVisibility(View.GONE);

            mGoodsNameTv.setTextColor(mContext.getResources().getColor(R.color.colorGrayNew));
            mGoodsLimitTv.setTextColor(mContext.getResources().getColor(R.color.colorGrayNew));
            mGoodsPriceTv.setVisibility(View.GONE);
            mTimeTagTv.setVisibility(View.GONE);
            mTimeDownLayout.setVisibility(View.GONE);
            mIncreaseIv.setVisibility(View.GONE);
            mDecreaseIv.setVisibility(View.GONE);
            mInputEt.setVisibility(View.GONE);

            mSecondTagTv.setVisibility(View.GONE);
            mTicketTagTv.setVisibility(View.GONE);
            mUnEffectiveIv.setVisibility(View.VISIBLE);

            mPlatFormTagTv.setVisibility(View.GONE);
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
        }
    }

    /**
     * Base row for every holder type: it binds one cart item's product, keeps the quantity field
     * within the sale limits and stock, and reports quantity and selection changes to the adapter.
     */
    public class ProductHolder extends GViewHolder {

        @BindView(R.id.cb_goods_item)
        public CheckBox mGoodsCb;

        @BindView(R.id.img_un_effective)
        public ImageView mUnEffectiveIv;
        @BindView(R.id.iv_goods_item)
        public ImageView mGoodsItemIv;
        @BindView(R.id.img_tag)
        public ImageView mImgTag;
        @BindView(R.id.tv_fan_quan)
        public TextView mFanQuanTv;
        @BindView(R.id.tv_sup_tag)
        public TextView mSecondTagTv;
        @BindView(R.id.tv_ticket_tag)
        public TextView mTicketTagTv;
        @BindView(R.id.tv_name)
        public TextView mGoodsNameTv;
        @BindView(R.id.tv_limit)
        public TextView mGoodsLimitTv;
        @BindView(R.id.tv_price)
        public TextView mGoodsPriceTv;
        @BindView(R.id.img_increase)
        public ImageView mIncreaseIv;
        @BindView(R.id.et_editable)
        public EditText mInputEt;
        @BindView(R.id.img_decrease)
        public ImageView mDecreaseIv;
        @BindView(R.id.tv_time_tag)
        public TextView mTimeTagTv;
        @BindView(R.id.tv_cover)
        public TextView mGoodsCoverTv;
        @BindView(R.id.layout_timedown)
        public CountdownView mTimeDownLayout;

        @BindView(R.id.tv_delete)
        public TextView mDeleteTv;

        @BindView(R.id.rootview)
        public BGASwipeItemLayout mSwipeItemLayout;

        @BindView(R.id.tv_stock_warning)
        public TextView mGoodsRemindTv;

        @BindView(R.id.tv_platform_tag)
        public TextView mPlatFormTagTv;

        /**
         * Filled with the maximum per order and the unit.
         */
        @BindString(R.string.two_item_limit2)
        public String mGoodsLimit2;

        /**
         * Filled with the lowest sale quantity and the unit.
         */
        @BindString(R.string.two_item_limit)
        public String mGoodsLimit;

        @BindString(R.string.goods_item_price)
        public String mGoodsPrice;

        @BindString(R.string.uncheck_price)
        public String mUnCheckPrice;

        @BindString(R.string.end_time_tag)
        public String mEndTimeTag;

        /**
         * Filled with the remaining buyable count, clamped at 0.
         */
        @BindString(R.string.most_purchase_number_format)
        public String mMostPurchaseFormat;

        @BindString(R.string.low_stock_warning)
        public String mStockWarning;

        /**
         * The coupon value is expected at offset 2 of the formatted text (see bindNameAndCoupon).
         */
        @BindString(R.string.fan_quan_number_format)
        public String mFanQuanFormat;

        @BindString(R.string.pc_goods_tag)
        public String mPcGoods;

        @BindString(R.string.ios_goods_tag)
        public String mIOSGoods;

        @BindString(R.string.app_goods_tag)
        public String mAppGoods;

        @BindString(R.string.wx_goods_tag)
        public String mWxGoods;

        @BindString(R.string.xcx_goods_tag)
        public String mXcxGoods;

        public ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Copies the adapter's countdown-end listener as it is now; a later
            // setCountDownEndLstener call does not reach this holder.
            mTimeDownLayout.setOnCountdownEndListener(mCountDownListener);
            // The watcher receives this holder and the adapter; onInputChanged below forwards
            // edited text to checkInputQuantity.
            mInputEt.addTextChangedListener(new ShoppingCartQuantityWatcher(this,ShoppingCartAdapter.this));
            // When the field loses focus while empty, it is refilled with the product's lowest
            // sale quantity, so an emptied field falls back to the minimum.
            mInputEt.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    String originQuantity = mInputEt.getText().toString();
                    if (TextUtils.isEmpty(originQuantity)) {
                        RecombinationCartItem item = mList.get(getLayoutPosition());
                        CartProductBean product = item.getProduct();
                        mInputEt.setText(String.valueOf(product.getLowestSaleQuantity()));
                    }
                }
            });
        }

        /**
         * Forwarders to the instance methods below.
         */
        public CountdownView getCountDownOf(ProductHolder productHolder) {
            return productHolder.getCountDownView();
        }

        public void updateCountDown(ProductHolder productHolder, long time) {
            productHolder.startCountDown(time);
        }

        public void onInputChanged(ProductHolder productHolder, Editable editable) {
            productHolder.checkInputQuantity(editable);
        }

        /**
         * Empty text counts as 0. At or below the lowest sale quantity, the user is asked to
         * delete the item instead of going lower. Example: with a lowest of 2, text 2 opens the
         * confirm dialog and text 3 becomes 2. Writing the text fires the text watcher.
         */
        public final void decreaseQuantity(String origin) {
            int count = 0;
            if (!TextUtils.isEmpty(origin)) {
                count = Integer.valueOf(origin);
            }
            if (!canDecrease(count)) {
                showDeleteConfirm();
                return;
            }
            count--;
            mInputEt.setText(String.valueOf(count));
        }

        /**
         * Empty text counts as 0; the count rises by one only while it is below the buyable count
         * from canIncrease, otherwise the click does nothing. Writing the text fires the text
         * watcher.
         */
        public final void increaseQuantity(String origin) {
            int count = 0;
            if (!TextUtils.isEmpty(origin)) {
                count = Integer.valueOf(origin);
            }
            if (!canIncrease(count)) {
                return;
            }
            count++;
            mInputEt.setText(String.valueOf(count));
        }

        @OnClick({R.id.tv_delete, R.id.img_increase, R.id.img_decrease, R.id.cb_goods_item})
        public void onViewClicked(View view) {
            // Clearing focus first runs the focus-loss handler, which refills an empty field
            // before its text is read below.
            mInputEt.clearFocus();
            switch (view.getId()) {
                case R.id.tv_delete:
                    deleteCurrentItem();
                    break;
                case R.id.img_increase:
                    String origin = mInputEt.getText().toString();
                    increaseQuantity(origin);
                    break;
                case R.id.img_decrease:
                    String localOrigin = mInputEt.getText().toString();
                    decreaseQuantity(localOrigin);
                    break;
                case R.id.cb_goods_item:
                    CheckBox checkBox = (CheckBox) view;
                    boolean checked = checkBox.isChecked();
                    int position = getLayoutPosition();
                    setItemChecked(checked, position);
                    break;
            }
        }

        /**
         * True only when the count is strictly above the lowest sale quantity, so the minimum
         * itself cannot be decreased.
         */
        public final boolean canDecrease(int count) {
            RecombinationCartItem item = mList.get(getLayoutPosition());
            CartProductBean product = item.getProduct();
            return count > product.getLowestSaleQuantity();
        }

        /**
         * A max sale quantity of -1 means there is no per-order limit, so stock alone caps the
         * count; otherwise the remaining buyable count does. Example: max 5, 3 already ordered and
         * stock 10 allow counts up to 2.
         */
        public final boolean canIncrease(int count) {
            RecombinationCartItem item = mList.get(getLayoutPosition());
            CartProductBean product = item.getProduct();
            int canBuyCount;
            if (product.getMaxSaleQuantity() != -1) {
                canBuyCount = calcMaxBuyQuantity(product);
            }else {
                canBuyCount = product.getStock();
            }
            return count < canBuyCount;
        }

        /**
         * Follows the same rule as canDecrease: at or below the minimum, the icon shows that
         * decreasing is not possible.
         */
        public final void updateDecreaseIcon(int count, int lowestSaleQuantity) {
            if (count <= lowestSaleQuantity) {
                mDecreaseIv.setImageResource(R.drawable.icon_can_not_decrease_count);
            }else {
                mDecreaseIv.setImageResource(R.drawable.icon_can_decrease_count);
            }
        }

        /**
         * Every part of the row is set again from the item, because holders are recycled between
         * items.
         */
        @Override
        public void bindData(int position) {
            RecombinationCartItem item = mList.get(position);
            CartProductBean product = item.getProduct();

            String imgUrl;
            List<String> detailImgList = product.getDetailImage();
            // The first detail image is preferred; the main image is used only when there is none.
            if (detailImgList != null && detailImgList.size() > 0) {
                imgUrl = detailImgList.get(0);
            }else {
                imgUrl = product.getImage();
            }

            RequestBuilder<Drawable> request = Glide.with(mContext).load(imgUrl);
            request.placeholder(R.drawable.ic_qr);
            request.into(mGoodsItemIv);
            // Closes any swipe-open delete action left over from the item this row showed before.
            mSwipeItemLayout.close();
            // The displayed quantity is the stored quantity plus the unsaved change; for example,
            // 3 stored and +2 changed show 5.
            int quantity = product.getQuantity() + product.getChangeCount();
            boolean goodsCanBuy = true;
            if (product.getStock() == null || product.getStock() <= 0) {
                goodsCanBuy = false;
            }

            boolean hasDealer = true;
            // -1 marks an item without a dealer, the same rule that countUnEffectiveItems uses.
            if (item.getDealerId() == null || item.getDealerId() == -1L) {
                hasDealer = false;
            }

            boolean andridEnable = isAndridEnable(product);

            // Only items with stock, a dealer and a matching platform code get an active checkbox
            // and quantity controls.
            boolean enable = goodsCanBuy && hasDealer && andridEnable;

            if (hasDealer) {
                updatePlatformTag(product.getApplyPlatformCode());
            }


            int count = quantity;
            if (count <= product.getLowestSaleQuantity()) {
                mDecreaseIv.setImageResource(R.drawable.icon_can_not_decrease_count);
            }else {
                mDecreaseIv.setImageResource(R.drawable.icon_can_decrease_count);
            }

            bindNameAndCoupon(product, hasDealer);

            mGoodsCoverTv.setVisibility(goodsCanBuy ? View.GONE : View.VISIBLE);
            // A row without stock shows unchecked even if its stored state is 1.
            mGoodsCb.setChecked(item.getProductState() == 1 && goodsCanBuy);
            mGoodsCb.setEnabled(enable);
            mIncreaseIv.setVisibility(enable ? View.VISIBLE : View.GONE);
            mDecreaseIv.setVisibility(enable ? View.VISIBLE : View.GONE);
            mInputEt.setVisibility(enable ? View.VISIBLE : View.GONE);

            String limitStr = "";

            // With no per-order limit, only stock warns, once the quantity reaches it. With a
            // limit, the warning shows once the quantity reaches the remaining buyable count, and
            // it names that count when past orders exist. Example: max 5, ordered 3, stock 10 and
            // quantity 2 give a count of 2, so the message is shown with 2.
            if (product.getMaxSaleQuantity() == -1) {
                showRemindText(product.getStock() == null || product.getStock() <= quantity, mStockWarning);
            } else {
                // A null unit falls back to the default unit string.
                limitStr = String.format(mGoodsLimit2, product.getMaxSaleQuantity(), product.getUnit() == null ? "件" : product.getUnit());
                int canBuyCount = calcMaxBuyQuantity(product);
                boolean isLowStock = canBuyCount <= quantity;
                if (product.getOrderQuantity() == null) {
                    showRemindText(isLowStock, mStockWarning);
                } else {
                    showRemindText(isLowStock, String.format(mMostPurchaseFormat, canBuyCount < 0 ? 0 : canBuyCount));
                }
            }

            // Example: lowest 2 and max 5 give the min text, a space, then the max text; with no
            // max, the line ends in a space.
            if (product.getLowestSaleQuantity() != -1) {

                String minSaleStr = String.format(mGoodsLimit, product.getLowestSaleQuantity(), product.getUnit() != null ? product.getUnit() : "件");
                limitStr = String.format("%s %s", minSaleStr, limitStr);

            }

            mGoodsLimitTv.setText(limitStr);

            // A groupbuy price of -1 shows the unchecked-price text instead of a number; other
            // prices round half up to two decimals, so 9.995 shows 10.00.
            if (product.getGroupbuyPrice() != null) {
                if (product.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1L)) == 0) {
                    mGoodsPriceTv.setText(String.format(mGoodsPrice, mUnCheckPrice));
                } else {
                    mGoodsPriceTv.setText(String.format(mGoodsPrice, product.getGroupbuyPrice().setScale(2, BigDecimal.ROUND_HALF_UP)));
                }
            }

            mTimeTagTv.setText(mEndTimeTag);

            // Raised before the text is written, so it is already true when the text watcher fires
            // for this bind.
            mLoadData = true;
            mInputEt.setText(String.valueOf(count));
            mInputEt.clearFocus();
        }



        /**
         * Hands the current adapter position to the listener; nothing happens if no listener is
         * set.
         */
        public final void deleteCurrentItem() {
            if (mItemOperationListener != null) {
                mItemOperationListener.deleteItem(getAdapterPosition());
            }
        }

        /**
         * mContext must be a BaseActivity for the cast; confirming calls deleteCurrentItem for
         * this row.
         */
        public final void showDeleteConfirm() {
            CommRemindDialogFragment.getInstance()
                    .setRemindText("确定删除该商品？")
                    .setConfirmListener((view) -> deleteCurrentItem())
                    .show(((BaseActivity) mContext).getSupportFragmentManager(), "del");
        }

        /**
         * A time of zero or less stops the view and shows all zeros instead of starting a
         * countdown.
         */
        public final void startCountDown(long time) {
            if (time > 0) {
                mTimeDownLayout.start(time);
            } else {
                mTimeDownLayout.stop();
                mTimeDownLayout.allShowZero();
            }
        }

        public final CountdownView getCountDownView() {
            return mTimeDownLayout;
        }

        /**
         * Stores the edit as a difference from the saved quantity: saved 3 and count 5 give a
         * change of 2, and count 1 gives -2. The listener is told before the warning and freight
         * tip are refreshed, and unlike the adapter's afterOperation, this path does not rebind
         * the whole list.
         */
        public final void onQuantityChanged(int count) {
            int position = getLayoutPosition();
            RecombinationCartItem item = mList.get(position);
            CartProductBean product = item.getProduct();
            product.setChangeCount(count - product.getQuantity());

            if (mItemOperationListener != null) {
                mItemOperationListener.afterOperation();
            }

            updateStockWarning(product);

            // Freight tips are refreshed only for items that have a freight entry, stock and a
            // matching platform code.
            if (item.getFreightBeanList() != null
                    && item.getFreightBeanList().size() > 0
                    && isGoodsMatchRule(product)
                    && isAndridEnable(product)) {
                refreshSameDealerItems(getLayoutPosition());
            }

        }

        /**
         * Walks the list from the top to the first row with the changed row's dealer id and
         * refreshes only that row. A different row is rebound through notifyItemChanged, while the
         * changed row redraws its own freight tip in place. Rows before the match must have
         * non-null dealer ids.
         */
        public final void refreshSameDealerItems(int changed) {
            Long dealerId = mList.get(changed).getDealerId();
            for (int i = 0; i < mList.size(); i++) {
                if (!mList.get(i).getDealerId().equals(dealerId)) {
                    continue;
                }
                if (i != changed) {
                    if (mServiceDate != null) {
                        // Rebuilds the server date string from the stored offset as the current
                        // server time; mTime itself does not change, so countdowns compute the
                        // same remaining time.
                        mServiceDate = DateUtils.getDateFormat().format(new Date(System.currentTimeMillis() - mTime));
                    }
                    notifyItemChanged(i);
                }else {
                    bindFreightTip(changed);
                }
                break;
            }
        }

        /**
         * Applies the same warning rules as bindData right after an edit, without a full rebind.
         */
        public final void updateStockWarning(CartProductBean product) {

            int quantity = product.getQuantity() + product.getChangeCount();

            if (product.getMaxSaleQuantity() == -1) {
                boolean b = product.getStock() <= quantity;
                showRemindText(b, mStockWarning);
            } else {
                int canBuyCount = calcMaxBuyQuantity(product);
                showRemindText(canBuyCount <= quantity,
                        product.getOrderQuantity() == null
                                ? mStockWarning
                                : String.format(mMostPurchaseFormat, canBuyCount < 0 ? 0 : canBuyCount));
            }
        }

        /**
         * Empty text returns without saving. Each clamp rewrites the field and returns, so a
         * clamped value is only saved when the text watcher fires again. The checks run in order:
         * max, min, at least 1, then stock. Example: with a max of 5, typing 9 sets 5.
         */
        public final void checkInputQuantity(Editable editable) {
            int count;
            if (!TextUtils.isEmpty(editable.toString())) {
                count = Integer.valueOf(editable.toString());
            }else {
                return;
            }
            RecombinationCartItem item = mList.get(getLayoutPosition());
            CartProductBean product = item.getProduct();

            if (product.getMaxSaleQuantity() != -1 && count > product.getMaxSaleQuantity()) {
                count = product.getMaxSaleQuantity();
                mInputEt.setText(String.valueOf(count));
                return;
            }
            if (count < product.getLowestSaleQuantity()) {
                count = product.getLowestSaleQuantity();
                mInputEt.setText(String.valueOf(count));
                return;
            }
            if (count < 1) {
                mInputEt.setText(String.valueOf(1));
                return;
            }
            if (count > product.getStock()) {
                count = product.getStock();
                mInputEt.setText(String.valueOf(count));
                return;
            }

            // Only a value that passes every check updates the icon and is saved.
            updateDecreaseIcon(count, product.getLowestSaleQuantity());
            onQuantityChanged(count);
        }

        /**
         * The text is set even when the warning is hidden; a shown warning also selects the
         * quantity field and recolours it.
         */
        public final void showRemindText(boolean remind, String text) {
            mGoodsRemindTv.setText(text);
            mGoodsRemindTv.setVisibility(remind ? View.VISIBLE : View.GONE);
            if (remind) {
                mInputEt.setSelected(true);
                mInputEt.setTextColor(mContext.getResources().getColor(R.color.colorPeach));
            }else {
                mInputEt.setSelected(false);
                mInputEt.setTextColor(mContext.getResources().getColor(R.color.text_black_3));
            }
        }

        public final void bindNameAndCoupon(CartProductBean product, boolean hasDealer) {
            // Activity flag 2 shows the tag image; on a dealer row the coupon text is then hidden,
            // so only one of the two shows.
            int visibility = product.getActivityflg() == 2 ? View.VISIBLE : View.GONE;
            mImgTag.setVisibility(visibility);

            if (product.getCouponPoint() == null) {
                mFanQuanTv.setVisibility(View.GONE);
            }else {
                float dimension = mFanQuanTv.getTextSize();
                String bean = String.valueOf(product.getCouponPoint());
                String formatStr = String.format(mFanQuanFormat, bean);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formatStr);
                // Both spans cover the coupon value, which must start at offset 2 of the formatted
                // text; for example, value 15 spans 2 to 4. The value is drawn in the coupon
                // colour and 2 sp larger than the view's text size.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorFanQuan)), 2, bean.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (dimension +
                        2 * mContext.getResources().getDisplayMetrics().scaledDensity)), 2, bean.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFanQuanTv.setText(spannableStringBuilder);
                if (!hasDealer) {
                    mFanQuanTv.setVisibility(View.GONE);
                } else {
                    mFanQuanTv.setVisibility(mImgTag.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }

            // A null name is shown as empty text, so a recycled row does not keep the previous
            // product name.
            if (product.getFullName() == null) {
                mGoodsNameTv.setText("");
            }else {
                mGoodsNameTv.setText(product.getFullName());
            }

        }

        /**
         * The per-order allowance minus past orders, capped by stock; a null order quantity counts
         * as 0 and null stock caps the result at 0. Example: max 5, ordered 7 and stock 10 give
         * -2, which callers show as 0.
         */
        public final int calcMaxBuyQuantity(CartProductBean product) {

            int sub = product.getMaxSaleQuantity() - (product.getOrderQuantity() == null ? 0 : product.getOrderQuantity());
            return Math.min(sub, product.getStock() == null ? 0 : product.getStock());
        }

        public final void updatePlatformTag(String code) {
            // An empty code returns before touching the tag, so its visibility stays as the last
            // bind left it.
            if (TextUtils.isEmpty(code)) {
                return;
            }
            // 同时存在多个渠道时 暂时不显示渠道标签
            if (code.length() > 1) {
                mPlatFormTagTv.setVisibility(View.GONE);
                return;
            }
            // Code 5 hides the tag and only code 1 shows it enabled; each other single code picks
            // its tag string below, and an unknown code keeps the previous text.
            mPlatFormTagTv.setVisibility("5".equals(code) ? View.GONE : View.VISIBLE);
            mPlatFormTagTv.setEnabled("1".equals(code));
            switch (code) {
                case "0": // pc
                    mPlatFormTagTv.setText(mPcGoods);
                    break;
                case "1":
                    mPlatFormTagTv.setText(mAppGoods);
                    break;
                case "2": // ios
                    mPlatFormTagTv.setText(mIOSGoods);
                    break;
                case "3": // 微信商城
                    mPlatFormTagTv.setText(mWxGoods);
                    break;
                case "4": // 小程序
                    mPlatFormTagTv.setText(mXcxGoods);
                    break;
                default:
                    break;
            }
        }

        /**
         * Stores the clicked state on the list item, then notifies the listener and rebinds all
         * rows, so shop checkboxes and freight tips follow.
         */
        public final void setItemChecked(boolean checked, int position) {
            mList.get(position).setProductState(checked ? 1 : 0);
            afterOperation();
        }

        // Overridden by holders that show the dealer's freight tip
        public void bindFreightTip(int position) {}
    }

    /**
     * Every row is rebound after the listener runs, which is how selection changes reach the
     * headers and freight tips.
     */
    private void afterOperation() {
        if (mItemOperationListener != null) {
            mItemOperationListener.afterOperation();
        }
        notifyDataSetChanged();
    }

    /**
     * Callbacks to the screen that hosts the cart; the adapter calls them only when a listener is
     * set.
     */
    public interface ItemOperationListener {
        void afterOperation();
        void deleteItem(int position);
        void clearUnUsefulProducts();
    }

}
