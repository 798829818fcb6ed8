/*
 * Drives a shopping-cart RecyclerView whose flat list mixes three row kinds told apart by
 * getItemType(): 0 is a goods row, 1 a dealer header and any other value a dealer footer. Rows of
 * one dealer are linked only by equal dealer ids. Checking goods or changing a quantity edits the
 * shared CartProductBean in mList, calls the ItemOperationListener, then redraws the dealer's
 * header and footer, which recompute their totals by scanning the whole list. Amounts are held as
 * the server quantity plus a local change count. The countdown listener must be set before goods
 * rows are created.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.GoodsTextWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.Logger;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;
import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.CartProductBean;
import com.dorletro.groupbuyxsm.bean.FreightBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SCartGoodsAdapter extends GBaseRecyclerAdapter<CartProductBean> {

    /**
     * May stay null; every call site checks it first, so without a listener the operations simply
     * skip their callbacks.
     */
    public ItemOperationListener mItemOperationListener;
    /**
     * Public flag raised in GoodsViewHolder.bindData right before the quantity text is set;
     * nothing in this class lowers it again.
     */
    public boolean mLoadData;

    public SCartGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the bean, so getViewHolder receives whatever type value
        // the data carries.
        return mList.get(position).getItemType();
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int type) {
        // Any type other than 0 or 1 gets a footer, so an unexpected type still yields a holder.
        if (type == 0) {
            return new GoodsViewHolder(mLayoutInflater.inflate(R.layout.item_cart_goods, parent, false));
        } else if (type == 1) {
            return new ShopViewHolder(mLayoutInflater.inflate(R.layout.item_scart_shop, parent, false));
        } else {
            return new FooterViewHolder(mLayoutInflater.inflate(R.layout.item_scart_footer, parent, false));
        }
    }

    @Override
    public void onViewAttachedToWindow(GViewHolder holder) {
        // The countdown restarts every time a goods row comes back on screen, so it is always
        // measured from now to getEndTime(). Example: an end five minutes from now gives 300000 ms.
        CartProductBean cartProductBean = mList.get(holder.getLayoutPosition());
        // Only goods rows carry a countdown; headers and footers return before any date parsing.
        if (cartProductBean.getItemType() != 0) return;
        try {
            // A malformed end time is logged and leaves the countdown untouched; a parsed time in
            // the past reaches startCountDown as a negative diff.
            Date date1 = DateUtils.getDateFormat().parse(cartProductBean.getEndTime());
            final long diff = date1.getTime() - System.currentTimeMillis();
            if (holder instanceof GoodsViewHolder) {
                ((GoodsViewHolder) holder).startCountDown(diff);
            }
        } catch (java.text.ParseException ex) {
            Logger.error(SCartGoodsAdapter.class, ex);
        }
    }

    /**
     * Callbacks to the owner of the cart: deleteItem carries the row's invalid flag and position,
     * afterOperation fires after goods checks, quantity changes and dealer select-all,
     * updateFreight only after goods-level changes, and clearUnUsefulProducts receives the ids of
     * invalid goods rows from all dealers.
     */
    public interface ItemOperationListener {
        void deleteItem(CartProductBean cartProductBean, boolean invalid, int pos);

        void afterOperation();

        void updateFreight();

        void clearUnUsefulProducts(List<Long> ids);

    }

    public void setItemOperationListener(ItemOperationListener itemOperationListener) {
        mItemOperationListener = itemOperationListener;
    }

    @Override
    public void onViewDetachedFromWindow(GViewHolder holder) {
        // A holder can be detached after the list has shrunk or while its position is -1, so
        // out-of-range positions return before mList is read.
        if (holder.getLayoutPosition() >= mList.size() || holder.getLayoutPosition() < 0)
            return;
        if (mList.get(holder.getLayoutPosition()).getItemType() != 0) return;
        if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).getTimeDownLayout().stop();
        }
    }

    /**
     * Read once in the GoodsViewHolder constructor, so setting it later does not reach holders
     * that already exist.
     */
    public CountdownView.OnCountdownEndListener mCountDownListener;

    public void setCountDownEndLstener(CountdownView.OnCountdownEndListener countDownListener) {
        mCountDownListener = countDownListener;
    }

    /**
     * One goods row: bindData rebuilds every visible state from the bean at pos, while clicks and
     * typed input change that bean in place and refresh only the views they affect.
     */
    public class GoodsViewHolder extends GViewHolder {

        @BindView(R.id.delete_tv)
        public TextView mDeleteTv;
        @BindView(R.id.goods_cb)
        public CheckBox mGoodsCb;
        @BindView(R.id.uneffective_iv)
        public ImageView mUneffectiveIv;
        @BindView(R.id.goods_item_iv)
        public ImageView mGoodsItemIv;
        @BindView(R.id.img_tag)
        public ImageView mImgTag;
        @BindView(R.id.fanquan_tv)
        public TextView mFanquanTv;
        @BindView(R.id.goods_cover_iv)
        public TextView mGoodsCoverIv;
        @BindView(R.id.platform_tag_tv)
        public TextView mPlatformTagTv;
        @BindView(R.id.goods_name_tv)
        public TextView mGoodsNameTv;
        @BindView(R.id.second_tag_tv)
        public TextView mSecondTagTv;
        @BindView(R.id.ticket_tag_tv)
        public TextView mTicketTagTv;
        @BindView(R.id.goods_limit_tv)
        public TextView mGoodsLimitTv;
        @BindView(R.id.goods_price_tv)
        public TextView mGoodsPriceTv;
        @BindView(R.id.increase_iv)
        public ImageView mIncreaseIv;
        @BindView(R.id.input_et)
        public EditText mInputEt;
        @BindView(R.id.decrease_iv)
        public ImageView mDecreaseIv;
        @BindView(R.id.goods_remind_tv)
        public TextView mGoodsRemindTv;
        @BindView(R.id.time_tag_tv)
        public TextView mTimeTagTv;

        @BindView(R.id.time_down_layout)
        public CountdownView mTimeDownLayout;
        @BindView(R.id.ll)
        public RelativeLayout mLl;
        @BindView(R.id.swipe_layout)
        public BGASwipeItemLayout mSwipeLayout;
        @BindDimen(R.dimen.price_flag_size)
        public int mFlagSize;

        @BindString(R.string.cart_goods_limit_format2)
        public String mGoodsLimit2;
        @BindString(R.string.cart_goods_limit_format)
        public String mGoodsLimit;
        @BindString(R.string.cart_goods_price_format)
        public String mGoodsPrice;
        @BindString(R.string.un_check_price)
        public String mUnCheckPrice;
        @BindString(R.string.end_time_tag)
        public String mEndTimeTag;
        @BindString(R.string.most_purchase_number_format)
        public String mMostPurchaseFormat;
        @BindString(R.string.low_stock_warning)
        public String mStockWarning;
        @BindString(R.string.cart_fan_quan_format)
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

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Binding must run first because the next lines use the bound countdown and input
            // views.
            ButterKnife.bind(this, itemView);
            mTimeDownLayout.setOnCountdownEndListener(mCountDownListener);
            mInputEt.addTextChangedListener(new GoodsTextWatcher(this, SCartGoodsAdapter.this));
            // When the box loses focus while empty it is refilled with the lowest sale quantity,
            // e.g. 2, so a row is never left without an amount; this also runs when onViewClicked
            // clears focus.
            mInputEt.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus && TextUtils.isEmpty(mInputEt.getText().toString())) {
                    CartProductBean cartProductBean = mList.get(getLayoutPosition());
                    mInputEt.setText(String.valueOf(cartProductBean.getLowestSaleQuantity()));
                }
            });
        }

        @Override
        public void bindData(int pos) {
            // Holders are recycled, so a row left swiped open in an earlier binding is closed
            // first.
            mSwipeLayout.close();
            final CartProductBean product = mList.get(pos);
            String imageUrl;
            // The first detail image is preferred; the main image is used when the detail list is
            // null or empty.
            if (product.getDetailImage() != null && product.getDetailImage().size() > 0) {
                imageUrl = product.getDetailImage().get(0);
            } else {
                imageUrl = product.getImage();
            }

            RequestBuilder<Drawable> builder = Glide.with(mContext).load(imageUrl);
            builder.placeholder(R.drawable.goods_placeholder);
            builder.into(mGoodsItemIv);
            // Shown amount is the server quantity plus the local change: 3 stored and +2 changed
            // gives 5.
            final int quantity = product.getQuantity() + product.getChangeCount();
            boolean goodsHasStock = product.getStock() != null && product.getStock() > 0;
            boolean isValidDealer = product.getDealerId() != null && product.getDealerId() != -1L;
            boolean isAndridEnable = isAndridEnable(product);
            boolean isDirtyData = isDirtyData(product);
            // Controls are usable only when all four hold: stock above zero, a dealer id that is
            // neither null nor -1, a platform code containing "1" or "5", and non-null stock not
            // below the lowest sale quantity.
            boolean isEnable = goodsHasStock && isValidDealer && isAndridEnable && !isDirtyData;
            if (isValidDealer) {
                updatePlatformTag(product.getApplyPlatformCode());
            }
            updateDecreaseIcon(quantity, product.getLowestSaleQuantity());
            updateGoodsDetail(product, isValidDealer);

            mGoodsCoverIv.setVisibility(goodsHasStock ? View.GONE : View.VISIBLE);
            // A row appears checked only if its state is 1 and it has stock, so out-of-stock goods
            // show unchecked even when stored as checked.
            mGoodsCb.setChecked(product.getProductState() == 1 && goodsHasStock);
            mGoodsCb.setEnabled(isEnable);
            mIncreaseIv.setVisibility(isEnable ? View.VISIBLE : View.GONE);
            mDecreaseIv.setVisibility(isEnable ? View.VISIBLE : View.GONE);
            mInputEt.setVisibility(isEnable ? View.VISIBLE : View.GONE);

            String goodsLimit2;
            // A max sale quantity of -1 means no purchase cap, so only stock triggers the reminder
            // and no cap text is shown.
            if (product.getMaxSaleQuantity() == -1) {
                goodsLimit2 = "";
                boolean isRemind = product.getStock() <= quantity && !isDirtyData;
                updateRemindState(isRemind, mStockWarning);
            } else {
                goodsLimit2 = String.format(mGoodsLimit2, product.getMaxSaleQuantity(), product.getUnit() == null ? "件" : product.getUnit());
                // Buyable amount is the cap minus what was already ordered, bounded by stock: cap
                // 10, ordered 3, stock 20 gives 7, so a quantity of 7 shows the reminder with 7 as
                // the limit; a negative result is shown as 0, and a null order quantity shows the
                // stock warning instead.
                int skuQuantity = Math.min(product.getMaxSaleQuantity() - (product.getOrderQuantity() == null ? 0 : product.getOrderQuantity()), product.getStock());
                boolean isRemind = skuQuantity <= quantity && !isDirtyData;
                String remindMsg = product.getOrderQuantity() == null ? mStockWarning : String.format(mMostPurchaseFormat, skuQuantity < 0 ? 0 : skuQuantity);
                updateRemindState(isRemind, remindMsg);
            }
            // With a lowest quantity other than -1, the lowest-quantity text and the cap text are
            // joined by a space; otherwise only the cap text, possibly empty, remains. A null unit
            // falls back to the unit literal in the code.
            mGoodsLimitTv.setText(product.getLowestSaleQuantity() != -1 ? String.format("%s %s", String.format(mGoodsLimit, product.getLowestSaleQuantity(), product.getUnit() == null ? "件" : product.getUnit()), goodsLimit2) : goodsLimit2);
            if (product.getGroupbuyPrice() != null) {
                // -1 marks a price that is not available and shows the unchecked-price text; other
                // prices are rounded half up to two places, e.g. 12.345 becomes 12.35. A null
                // price leaves whatever text a recycled row had.
                if (product.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
                    mGoodsPriceTv.setText(String.format(mGoodsPrice, mUnCheckPrice));
                } else {
                    mGoodsPriceTv.setText(String.format(mGoodsPrice, product.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP)));
                }
                mGoodsPriceTv.setText(AppUtils.applySizeSpan(mGoodsPriceTv.getText(), mFlagSize, 0, 1));
            }
            mTimeTagTv.setText(mEndTimeTag);
            // Raised right before setText, because the text watcher added in the constructor also
            // fires for this programmatic change.
            mLoadData = true;
            mInputEt.setText(String.valueOf(quantity));
            mInputEt.clearFocus();
            // Must come last: it hides the quantity controls for invalid rows but never shows them
            // again, relying on the visibilities set above for valid rows.
            setInvalidState(product.isInvalid());
        }

        /**
         * True only for a non-empty code containing "1" or "5": "0,1" passes, while "2" and an
         * empty code do not.
         */
        public final boolean isAndridEnable(CartProductBean cartProductBean) {
            return !(TextUtils.isEmpty(cartProductBean.getApplyPlatformCode()) || (!cartProductBean.getApplyPlatformCode().contains("1") && !cartProductBean.getApplyPlatformCode().contains("5")));
        }

        /**
         * Null stock or stock below the lowest sale quantity counts as dirty; the holder uses this
         * version, not the adapter's, which also treats header and footer rows as dirty.
         */
        public final boolean isDirtyData(CartProductBean cartProductBean) {
            return cartProductBean.getStock() == null || cartProductBean.getStock() < cartProductBean.getLowestSaleQuantity();
        }

        @OnClick({R.id.delete_tv, R.id.increase_iv, R.id.decrease_iv, R.id.goods_cb})
        public void onViewClicked(View view) {
            // Clearing focus first lets the focus listener refill an empty box before its text is
            // read below.
            mInputEt.clearFocus();
            switch (view.getId()) {
                case R.id.increase_iv:
                    increaseQuantity(mInputEt.getText().toString());
                    break;
                case R.id.decrease_iv:
                    decreaseQuantity(mInputEt.getText().toString());
                    break;
                case R.id.delete_tv:
                    deleteGoods();
                    break;
                case R.id.goods_cb:
                    boolean state = ((CheckBox) view).isChecked();
                    setGoodsChecked(state, getLayoutPosition());
                    break;
            }
        }

        /**
         * Passes the bean, its invalid flag and its position; removing the row is left to the
         * listener, and with no listener nothing happens.
         */
        public final void deleteGoods() {
            if (mItemOperationListener != null) {
                CartProductBean cartProductBean = mList.get(getLayoutPosition());
                mItemOperationListener.deleteItem(cartProductBean, cartProductBean.isInvalid(), getLayoutPosition());
            }
        }

        public final void updateGoodsDetail(CartProductBean product, boolean isValidDealer) {
            // Activity flag 2 shows the tag image, which in turn hides the coupon text further
            // down.
            mImgTag.setVisibility(product.getActivityflg() == 2 ? View.VISIBLE : View.GONE);

            if (product.getCouponPoint() == null) {
                mFanquanTv.setVisibility(View.GONE);
            } else {
                float textSize = mFanquanTv.getTextSize();
                String s = String.valueOf(product.getCouponPoint());
                String formatStr = String.format(mFanQuanFormat, s);
                // The red and enlarged spans start at index 2 of the formatted text and cover
                // exactly the value's length, e.g. "15" covers indices 2 to 4.
                int start = 2;
                SpannableStringBuilder builder = new SpannableStringBuilder(formatStr);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.price_red));
                builder.setSpan(redSpan, start, start + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Adds 2sp to the current pixel size: 14px at a scaled density of 3 gives 20px.
                float simpleTextSize = textSize + (2 * mContext.getResources().getDisplayMetrics().scaledDensity);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) simpleTextSize);
                builder.setSpan(sizeSpan, start, start + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFanquanTv.setText(builder);
                if (!isValidDealer) {
                    mFanquanTv.setVisibility(View.GONE);
                } else {
                    mFanquanTv.setVisibility(mImgTag.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
            mGoodsNameTv.setText(product.getFullName() == null ? "" : product.getFullName());
        }

        public final void updateDecreaseIcon(int quantity, int min) {
            if (quantity <= min) {
                mDecreaseIv.setImageResource(R.drawable.icon_decrease_enabled);
            } else {
                mDecreaseIv.setImageResource(R.drawable.icon_decrease_disabled);
            }
        }

        public final void setInvalidState(boolean invalid) {
            mGoodsCb.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mSecondTagTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mTicketTagTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mGoodsPriceTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mTimeTagTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mTimeDownLayout.setVisibility(invalid ? View.GONE : View.VISIBLE);

            // Valid rows use INVISIBLE rather than GONE, so the marker keeps its space in the
            // layout.
            mUneffectiveIv.setVisibility(invalid ? View.VISIBLE : View.INVISIBLE);
            if (invalid) {
                mIncreaseIv.setVisibility(View.GONE);
                mDecreaseIv.setVisibility(View.GONE);
                mInputEt.setVisibility(View.GONE);
                mGoodsRemindTv.setVisibility(View.GONE);
                mPlatformTagTv.setVisibility(View.GONE);
                mGoodsNameTv.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            } else {
                mGoodsNameTv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }


        }

        public final boolean canIncrease(int quantity) {
            CartProductBean cartProductBean = mList.get(getLayoutPosition());
            // Same upper bound as the reminder in bindData: stock when uncapped, otherwise cap
            // minus ordered, bounded by stock.
            int max = cartProductBean.getMaxSaleQuantity() == -1 ? cartProductBean.getStock() : Math.min(cartProductBean.getMaxSaleQuantity() - (cartProductBean.getOrderQuantity() == null ? 0 : cartProductBean.getOrderQuantity()), cartProductBean.getStock());
            return quantity < max;
        }

        public final boolean canDecrease(int quantity) {
            return quantity > mList.get(getLayoutPosition()).getLowestSaleQuantity();
        }

        /**
         * The message is set even when the reminder is hidden, so the text view always holds the
         * latest one.
         */
        public final void updateRemindState(boolean isShow, String msg) {
            mGoodsRemindTv.setText(msg);
            mGoodsRemindTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                mInputEt.setSelected(true);
                mInputEt.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else {
                mInputEt.setSelected(false);
                mInputEt.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        }

        /**
         * Codes longer than one character hide the tag. For a single character, "5" hides it, only
         * "1" enables it, "0" to "4" pick a text, and any other character leaves the text from an
         * earlier binding.
         */
        public final void updatePlatformTag(String formatStr) {
            if (!TextUtils.isEmpty(formatStr)) {
                if (formatStr.length() > 1) {
                    mPlatformTagTv.setVisibility(View.GONE);
                } else {
                    mPlatformTagTv.setVisibility(formatStr.equals("5") ? View.GONE : View.VISIBLE);
                    mPlatformTagTv.setEnabled(formatStr.equals("1"));
                    int type = -1;
                    switch (formatStr) {
                        case "0":
                            type = 0;
                            break;
                        case "1":
                            type = 1;
                            break;
                        case "2":
                            type = 2;
                            break;
                        case "3":
                            type = 3;
                            break;
                        case "4":
                            type = 4;
                            break;
                    }
                    switch (type) {
                        case 1:
                            mPlatformTagTv.setText(mAppGoods);
                            break;
                        case 2:
                            mPlatformTagTv.setText(mIOSGoods);
                            break;
                        case 3:
                            mPlatformTagTv.setText(mWxGoods);
                            break;
                        case 4:
                            mPlatformTagTv.setText(mXcxGoods);
                            break;
                        case 0:
                            mPlatformTagTv.setText(mPcGoods);
                            break;
                    }

                }
            }
        }

        /**
         * Order: store the state, notify the listener and freight, redraw this row, then redraw
         * the dealer's header and footer so their totals include the change.
         */
        public final void setGoodsChecked(boolean isChecked, int pos) {
            CartProductBean product = mList.get(pos);
            product.setProductState(isChecked ? 1 : 0);
            afterOperation();
            updateFreight();
            notifyItemChanged(pos);
            notifyHeaderChanged(product);
        }

        public final void changeQuantity(int currentQuanity) {
            CartProductBean cartProductBean = mList.get(getLayoutPosition());
            // Stores only the difference from the server quantity: stored 3 and typed 5 gives a
            // change count of 2.
            cartProductBean.setChangeCount(currentQuanity - cartProductBean.getQuantity());
            afterOperation();
            updateFreight();
            // This row is updated in place instead of through notifyItemChanged, so the EditText
            // being typed in is not rebound.
            updateLimitState(cartProductBean);
            notifyHeaderChanged(cartProductBean);
        }

        /**
         * Applies the same reminder rule as bindData, recomputed from the current change count.
         */
        public final void updateLimitState(CartProductBean cartProductBean) {
            int quantity = cartProductBean.getQuantity() + cartProductBean.getChangeCount();
            boolean isDirtyData = isDirtyData(cartProductBean);
            if (cartProductBean.getMaxSaleQuantity() == -1) {
                boolean isRemind = cartProductBean.getStock() <= quantity && !isDirtyData;
                updateRemindState(isRemind, mStockWarning);
            } else {
                int skuQuantity = getMaxBuyableQuantity(cartProductBean);
                boolean isRemind = skuQuantity <= quantity && !isDirtyData;
                String remindMsg = cartProductBean.getOrderQuantity() == null ? mStockWarning : String.format(mMostPurchaseFormat, skuQuantity < 0 ? 0 : skuQuantity);
                updateRemindState(isRemind, remindMsg);
            }

        }

        /**
         * Scans the whole list for header and footer rows with this dealer id and redraws the
         * first and last match. The bean's dealer id must be non-null.
         */
        public final void notifyHeaderChanged(CartProductBean product) {
            int size = mList.size();
            int start = -1;
            int end = -1;
            for (int i = 0; i < size; i++) {
                CartProductBean cartProductBean = mList.get(i);
                if (headerOrFooter(cartProductBean) && product.getDealerId().equals(cartProductBean.getDealerId())) {
                    if (start == -1) {
                        start = i;
                    }
                    end = i;
                }
            }
            notifyItemChanged(start);
            notifyItemChanged(end);
        }

        public final void afterOperation() {
            if (mItemOperationListener != null) {
                mItemOperationListener.afterOperation();
            }
        }

        public final void updateFreight() {
            if (mItemOperationListener != null) {
                mItemOperationListener.updateFreight();
            }
        }

        /**
         * Can go negative when the ordered amount exceeds the cap, e.g. cap 5 and ordered 7 give
         * -2; callers clamp the result or compare against it.
         */
        public final int getMaxBuyableQuantity(CartProductBean cartProductBean) {
            final int maxSubQuantity = cartProductBean.getMaxSaleQuantity() - (cartProductBean.getOrderQuantity() == null ? 0 : cartProductBean.getOrderQuantity());
            return Math.min(maxSubQuantity, cartProductBean.getStock());
        }

        public final CountdownView getTimeDownLayout() {
            return mTimeDownLayout;
        }

        /**
         * A remaining time of zero or less stops any running countdown and shows all zeros instead
         * of starting one.
         */
        public final void startCountDown(long diff) {
            if (diff > 0) {
                mTimeDownLayout.start(diff);
            } else {
                mTimeDownLayout.stop();
                mTimeDownLayout.allShowZero();
            }
        }

        /**
         * An empty box counts as 0. This method writes only the text; the bean itself is not
         * changed here.
         */
        public final void increaseQuantity(String quantityStr) {
            int quantity = 0;
            if (!TextUtils.isEmpty(quantityStr)) {
                quantity = Integer.valueOf(quantityStr);
            }
            if (!canIncrease(quantity)) return;
            quantity++;
            mInputEt.setText(String.valueOf(quantity));
        }

        public final void decreaseQuantity(String quantityStr) {
            int quantity = 0;
            if (!TextUtils.isEmpty(quantityStr)) {
                quantity = Integer.valueOf(quantityStr);
            }

            // At or below the lowest quantity, decreasing turns into a delete confirmation instead
            // of going lower.
            if (!canDecrease(quantity)) {
                showDeleteConfirm();
                return;
            }
            quantity--;
            mInputEt.setText(String.valueOf(quantity));
        }

        public final void showDeleteConfirm() {
            // mContext must be a BaseActivity for the fragment manager cast to work; the confirm
            // button reuses deleteGoods.
            CommRemindDialogFragment.getInstance().setRemindText("确定删除该商品？")
                    .setConfirmListener(view -> deleteGoods())
                    .show(((BaseActivity) mContext).getSupportFragmentManager(), "del");
        }


        /**
         * Clamps typed input. Only the first matching rule applies, in this order: below 1, below
         * lowest, above stock, above cap minus ordered. Example: stock 20, cap 10, input 15 gives 10.
         */
        public final void validateInput(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                int quantity = Integer.valueOf(s.toString());
                CartProductBean cartProductBean =
                        mList.get(getLayoutPosition());
                boolean isOverMax = false;
                if (quantity < 1) {
                    quantity = 1;
                    isOverMax = true;
                } else if (quantity < cartProductBean.getLowestSaleQuantity()) {
                    quantity = cartProductBean.getLowestSaleQuantity();
                    isOverMax = true;
                } else if (quantity > cartProductBean.getStock()) {
                    quantity = cartProductBean.getStock();
                    isOverMax = true;
                } else if (cartProductBean.getMaxSaleQuantity() != -1 && quantity > Math.max(getMaxBuyableQuantity(cartProductBean), Math.max(cartProductBean.getLowestSaleQuantity(), 1))) {
                    quantity = Math.max(getMaxBuyableQuantity(cartProductBean), Math.max(cartProductBean.getLowestSaleQuantity(), 1));
                    isOverMax = true;
                }
                // A clamped value is written back to the box and not saved; only input that passes
                // every rule reaches changeQuantity.
                if (isOverMax) {
                    mInputEt.setText(String.valueOf(quantity));
                } else {
                    updateDecreaseIcon(quantity, cartProductBean.getLowestSaleQuantity());
                    changeQuantity(quantity);

                }
            }
        }

    }

    /**
     * Header row of one dealer; its checkbox, title and shortfall figures are all derived from the
     * rows that share its dealer id.
     */
    public class ShopViewHolder extends GViewHolder {

        @BindView(R.id.shop_all_cb)
        public CheckBox mShopAllCb;
        @BindView(R.id.shop_icon)
        public ImageView mShopIcon;
        @BindView(R.id.shop_name_tv)
        public TextView mShopNameTv;
        @BindView(R.id.profit_ticket_tv)
        public TextView mProfitTicketTv;
        @BindView(R.id.limit_sale_price_tv)
        public TextView mLimitSalePriceTv;
        @BindView(R.id.shop_header)
        public ConstraintLayout mShopHeader;
        @BindString(R.string.cart_un_effective_format)
        public String mUnEffectiveFormat;
        @BindView(R.id.manjian_iv)
        public ImageView mManjianIv;
        @BindView(R.id.goods_profit_tv)
        public TextView mGoodsProfitTv;
        @BindView(R.id.make_order_tv)
        public TextView mMakeOrderTv;
        @BindView(R.id.qiding_layout)
        public ConstraintLayout mQidingLayout;
        @BindString(R.string.cart_can_buy_format)
        public String mCanBuyFormat;
        @BindString(R.string.cart_qiding_format)
        public String mQiDingFormat;

        public ShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int pos) {
            CartProductBean cartProductBean = mList.get(pos);
            mShopNameTv.setText(cartProductBean.getDealerName());
            // For an invalid group the title is replaced by a count of invalid goods rows across
            // the entire list, not just this dealer.
            setInvalidState(cartProductBean.isInvalid());
            boolean isAllChecked = isCurrentAllChecked(cartProductBean);
            mShopAllCb.setChecked(isAllChecked);
            if (cartProductBean.isInvalid()) {
                mShopNameTv.setText(String.format(mUnEffectiveFormat, countInvalidGoods()));
            }
            updateProfitSummary(cartProductBean);
        }

        public final void setInvalidState(boolean invalid) {
            mShopAllCb.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mShopIcon.setVisibility(invalid ? View.GONE : View.VISIBLE);
            // The ticket text shows only on invalid headers, where clicking it sends the invalid
            // goods ids to clearUnUsefulProducts.
            mProfitTicketTv.setVisibility(invalid ? View.VISIBLE : View.GONE);
            if (invalid) {
                mProfitTicketTv.setText("清空失效商品");
                mProfitTicketTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }
        }

        public final int countInvalidGoods() {
            int count = 0;
            for (CartProductBean cartProductBean : mList) {
                if (cartProductBean.isInvalid() && cartProductBean.getItemType() == 0) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Sums price times amount for checked goods of this dealer, skipping dirty rows, headers,
         * footers and -1 prices: 2 × 10.00 plus 1 × 5.50 gives 25.50.
         */
        public final void updateProfitSummary(CartProductBean cartProductBean) {
            BigDecimal total = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
            for (CartProductBean itemBean : mList) {
                if (isDirtyData(itemBean)) continue;
                if (cartProductBean.getDealerId().equals(itemBean.getDealerId())) {
                    if (itemBean.getProductState() != 1) continue;
                    if (headerOrFooter(itemBean)) continue;
                    int quantity = itemBean.getQuantity() == null ? 0 : itemBean.getQuantity();
                    int count = quantity + itemBean.getChangeCount();
                    if (itemBean.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) continue;
                    total = total.add(itemBean.getGroupbuyPrice().multiply(BigDecimal.valueOf(count))).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
            }
            //update the order fee
            if (cartProductBean.getFreightBeanList() != null && cartProductBean.getFreightBeanList().size() > 0) {
                FreightBean freightBean = cartProductBean.getFreightBeanList().get(0);
                mLimitSalePriceTv.setText(String.format(mCanBuyFormat, AppUtils.formatPrice(String.valueOf(freightBean.getDeliveryAmount().setScale(2, BigDecimal.ROUND_HALF_UP)))));
                mLimitSalePriceTv.setVisibility(View.VISIBLE);
                // Below the first freight entry's delivery amount, total is replaced by the
                // shortfall: delivery 100.00 with total 25.50 shows 74.50. At or above it the
                // layout hides, but the text below is still formatted.
                if (total.compareTo(freightBean.getDeliveryAmount()) < 0) {
                    total = freightBean.getDeliveryAmount().subtract(total);
                    mQidingLayout.setVisibility(View.VISIBLE);
                } else {
                    mQidingLayout.setVisibility(View.GONE);
                }
            } else {
                mLimitSalePriceTv.setVisibility(View.GONE);
                mQidingLayout.setVisibility(View.GONE);
            }

            String profit = String.format(mQiDingFormat, String.valueOf(total.setScale(2, BigDecimal.ROUND_HALF_UP)));
            // The red span runs from index 8 to the end, so it covers the amount only if the
            // format places it at index 8.
            int plusIndex = 8;
            SpannableStringBuilder builder = new SpannableStringBuilder(profit);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_red));
            builder.setSpan(redSpan, plusIndex, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mGoodsProfitTv.setText(builder);


        }

        @OnClick({R.id.profit_ticket_tv, R.id.shop_all_cb})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.profit_ticket_tv:
                    if (mItemOperationListener != null) {
                        mItemOperationListener.clearUnUsefulProducts(getInvalidGoods());
                    }
                    break;
                case R.id.shop_all_cb:
                    boolean isChecked = mShopAllCb.isChecked();
                    setShopChecked(getLayoutPosition(), isChecked);
                    break;
            }
        }

        /**
         * Walks the whole list: last ends at the final row with this dealer id, and only goods
         * with stock above zero and an allowed platform code are switched. The redraw covers pos
         * through last, e.g. pos 4 and last 8 give 5 rows, which spans the dealer exactly when its
         * rows are contiguous.
         */
        public final void setShopChecked(int pos, boolean isChecked) {
            CartProductBean cartProductBean = mList.get(pos);
            final int size = mList.size();
            int last = pos;
            for (int i = 0; i < size; i++) {
                CartProductBean itemBean = mList.get(i);
                if (cartProductBean.getDealerId().equals(itemBean.getDealerId())) last = i;
                if (!isGoodsMatchRule(itemBean)) continue;
                if (!isAndridEnable(itemBean)) continue;
                if (cartProductBean.getDealerId().equals(itemBean.getDealerId())) {
                    itemBean.setProductState(isChecked ? 1 : 0);
                }
            }
            // Unlike goods-level changes, no freight update is requested here.
            afterSupplierOperation();
            updateProfitSummary(cartProductBean);
            notifyItemRangeChanged(pos, last - pos + 1);
        }


    }

    private void afterSupplierOperation() {
        if (mItemOperationListener != null) {
            mItemOperationListener.afterOperation();
        }
    }

    /**
     * Dealer footer: shows how many checked goods rows the dealer has, their total units and their
     * price sum; invalid groups hide it.
     */
    class FooterViewHolder extends GViewHolder {
        @BindView(R.id.supplier_total_tv)
        public TextView mSupplierTotalTv;
        @BindColor(R.color.text_gray)
        public int mColorGray;
        @BindDimen(R.dimen.cart_footer_text_size)
        public int mTextSize;
        @BindString(R.string.cart_supplier_total_format)
        public String mSupplierTotalFromat;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int pos) {
            CartProductBean cartProductBean = mList.get(pos);
            if (cartProductBean.isInvalid()) {
                mSupplierTotalTv.setVisibility(View.GONE);
            } else {
                mSupplierTotalTv.setVisibility(View.VISIBLE);
                BigDecimal total = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
                // allCount counts rows and goodsCount counts units: rows of 2 and 3 units give 2
                // and 5.
                int allCount = 0;
                int goodsCount = 0;
                for (CartProductBean itemBean : mList) {
                    if (isDirtyData(itemBean)) continue;
                    if (itemBean.getItemType() != 0) continue;
                    if (itemBean.getProductState() != 1) continue;
                    if (cartProductBean.getDealerId().equals(itemBean.getDealerId())) {
                        allCount++;
                        int quantity = itemBean.getQuantity() == null ? 0 : itemBean.getQuantity();
                        int count = quantity + itemBean.getChangeCount();
                        goodsCount += count;
                        // Rows priced -1 still count toward rows and units but add nothing to the
                        // total.
                        if (itemBean.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) != 0) {
                            total = total.add(itemBean.getGroupbuyPrice().multiply(BigDecimal.valueOf(count))).setScale(2, BigDecimal.ROUND_HALF_UP);
                        }
                    }
                }
                String supplierTotal = String.format(mSupplierTotalFromat, allCount, goodsCount, total.setScale(2, BigDecimal.ROUND_HALF_UP));
                // The gray size span starts after the currency sign; without one, indexOf gives -1
                // and the span covers the whole text.
                int totalStartIndex = supplierTotal.indexOf("￥") + 1;
                SpannableStringBuilder builder = new SpannableStringBuilder(supplierTotal);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(mColorGray);
                builder.setSpan(redSpan, totalStartIndex, supplierTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(mTextSize);
                builder.setSpan(sizeSpan, totalStartIndex, supplierTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSupplierTotalTv.setText(builder);
            }
            // Repeats the visibility from the branch above, so the final state depends only on
            // isInvalid.
            mSupplierTotalTv.setVisibility(cartProductBean.isInvalid() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Any non-goods type counts, so this is true for both headers and footers.
     */
    private boolean headerOrFooter(CartProductBean cartProductBean) {
        return cartProductBean.getItemType() != 0;
    }

    /**
     * Only rows with stock above zero take part in select-all and in its checked state.
     */
    private boolean isGoodsMatchRule(CartProductBean cartProductBean) {
        return cartProductBean.getStock() != null && cartProductBean.getStock() > 0;
    }

    private boolean isAndridEnable(CartProductBean cartProductBean) {
        return !(TextUtils.isEmpty(cartProductBean.getApplyPlatformCode()) || (!cartProductBean.getApplyPlatformCode().contains("1") && !cartProductBean.getApplyPlatformCode().contains("5")));
    }

    /**
     * Returns true when no eligible goods match, so a dealer with no checkable goods shows its box
     * checked; only state 0 counts as unchecked.
     */
    private boolean isCurrentAllChecked(CartProductBean cartProductBean) {
        boolean isAllChecked = true;
        for (CartProductBean itemBean :
                mList) {
            if (cartProductBean.getDealerId().equals(itemBean.getDealerId())) {
                if (!headerOrFooter(itemBean) && isAndridEnable(itemBean) && isGoodsMatchRule(itemBean)) {
                    if (itemBean.getProductState() == 0) {
                        isAllChecked = false;
                        break;
                    }
                }
            }
        }
        return isAllChecked;
    }

    /**
     * True for every header and footer row, and for goods rows whose stock is below the lowest
     * sale quantity; && binds before ||.
     */
    private boolean isDirtyData(CartProductBean cartProductBean) {
        return !headerOrFooter(cartProductBean) && cartProductBean.getStock() < cartProductBean.getLowestSaleQuantity() || headerOrFooter(cartProductBean);
    }

    /**
     * Collects the ids of invalid goods rows from every dealer, in list order.
     */
    private List<Long> getInvalidGoods() {
        List<Long> list = new ArrayList<>();
        for (CartProductBean bean : mList) {
            if (bean.isInvalid() && bean.getItemType() == 0) {
                list.add(bean.getId());
            }
        }
        return list;
    }
}
