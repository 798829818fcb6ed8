/*
 * Recycler adapter that shows one row per ShoppingCartBean, a supplier group, and hosts that
 * group's products in a nested CartGoodsAdapter. Binding a row marks each product invalid or not
 * from the dealer id. It then totals the selected products and compares the sum with the first
 * freight rule's delivery amount to show how much is still missing. When the dealer id is -1, the
 * row switches to an invalid layout. Select-all clicks change product states, call afterOperation
 * on the CartOperationListener and rebind the row; in invalid mode, the profit-ticket label asks
 * the listener to clear the group's products.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.CartViewHolderListener;
import app.util.AppUtils;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.CartProductBean;
import com.dorletro.groupbuyxsm.bean.FreightBean;
import com.dorletro.groupbuyxsm.bean.ShoppingCartBean;
import com.dorletro.groupbuyxsm.view.DividerItemDecoration;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.math.BigDecimal;
import java.util.List;

public class CartAdapter extends GBaseRecyclerAdapter<ShoppingCartBean> {

    /**
     * May be null; each call made on it in this class is guarded by a null check.
     */
    public CartOperationListener mItemOperationListener;
    /**
     * Passed to every CartGoodsAdapter created in bindData, so setting it only affects rows bound
     * afterwards.
     */
    public CountdownView.OnCountdownEndListener mCountDownListener;

    public CartAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return new CartViewHolder(mLayoutInflater.inflate(R.layout.gb_item_shoppingcart_supplier, parent, false));
    }

    public void setCountDownEndLstener(CountdownView.OnCountdownEndListener downEndLstener){
        mCountDownListener=downEndLstener;
    }

    public void setItemOperationListener(CartOperationListener operationListener){
        mItemOperationListener=operationListener;
    }

    public class CartViewHolder extends GViewHolder {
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
        @BindView(R.id.manjian_iv)
        public ImageView mManjianIv;
        @BindView(R.id.goods_profit_tv)
        public TextView mGoodsProfitTv;
        @BindView(R.id.make_order_tv)
        public TextView mMakeOrderTv;
        @BindView(R.id.qiding_layout)
        public ConstraintLayout mQidingLayout;
        @BindView(R.id.goods_item_rv)
        public GRecyclerView mGoodsItemRv;
        @BindView(R.id.supplier_total_tv)
        public TextView mSupplierTotalTv;

        @BindColor(R.color.text_color_l2)
        public int mColorGray;
        @BindDimen(R.dimen.text_size_l5)
        public int mTextSize;
        @BindString(R.string.text_can_buy)
        public String mCanBuyFormat;
        @BindString(R.string.text_qiding)
        public String mQiDingFormat;
        @BindString(R.string.text_cart_supplier_total)
        public String mSupplierTotalFromat;
        @BindString(R.string.text_cart_unEffective_goods)
        public String mUnEffectiveFormat;

        public CartViewHolder(View itemView) {
            super(itemView);
            // Must run before mGoodsItemRv is used below, since it fills that field; the layout
            // manager and divider are set once per holder rather than on every bind.
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
            mGoodsItemRv.setLayoutManager(layoutManager);
            DividerItemDecoration itemDecoration=new DividerItemDecoration(mContext.getResources().getDrawable(R.drawable.divider_line_list));
            mGoodsItemRv.addItemDecoration(itemDecoration);
        }

        @Override
        public void bindData(int pos) {
            boolean isInvalidMode;
            ShoppingCartBean shoppingCartBean=mList.get(pos);
            mShopNameTv.setText(shoppingCartBean.getName()==null?"":shoppingCartBean.getName());
            // allGoodsUnavailable returns true when no in-stock, platform-enabled product is left
            // unselected, so the box shows checked when all eligible products are selected, and
            // also when there are none.
            mShopAllCb.setChecked(allGoodsUnavailable());

            // Runs before the nested adapter is built because it sets each product's invalid flag,
            // which the new CartGoodsAdapter then sees.
            updateSupplierTotals();

            List<CartProductBean> goodsItems=shoppingCartBean.getCartProductBeanList();
            // A new nested adapter is created on every bind, so the product list always reflects
            // the current bean.
            CartGoodsAdapter goodsAdapter=new CartGoodsAdapter(mContext);
            goodsAdapter.setCountDownEndLstener(mCountDownListener);
            goodsAdapter.setOperationListener(new CartViewHolderListener(this, CartAdapter.this));
            goodsAdapter.setList(goodsItems);
            mGoodsItemRv.setAdapter(goodsAdapter);

            isInvalidMode = shoppingCartBean.getDealerId() == -1;
            setInvalidMode(isInvalidMode);

            if(shoppingCartBean.getDealerId()==-1){
                // In invalid mode the supplier name is replaced by the format filled with the
                // number of products, e.g. 3 items gives the format with 3.
                mShopNameTv.setText(String.format(mUnEffectiveFormat, goodsItems.size()));
            }
        }

        @OnClick({R.id.profit_ticket_tv, R.id.shop_all_cb})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.profit_ticket_tv:
                    if(mItemOperationListener!=null){
                        // The label is visible only in invalid mode, so this hands the listener
                        // the whole product list of the invalid group.
                        mItemOperationListener.clearUnUsefulProducts(mList.get(getLayoutPosition()).getCartProductBeanList());
                    }
                    break;
                case R.id.shop_all_cb:
                    // A CheckBox toggles before its click listener runs, so this is the new state
                    // the user asked for.
                    boolean checkAll = mShopAllCb.isChecked();

                    int pos = getLayoutPosition();
                    setSupplierChecked(pos, checkAll);
                    break;
            }
        }

        /**
         * Only products that are in stock and platform-enabled switch to state 1 or 0; the rest
         * keep their state. The listener is told first, then the row is rebound so totals and the
         * checkbox are recomputed.
         */
        public final void setSupplierChecked(int position, boolean checked){
            ShoppingCartBean shoppingCartBean=mList.get(position);
            List<CartProductBean> goodsItems=shoppingCartBean.getCartProductBeanList();
            for(CartProductBean goodsItem : goodsItems){
                if(isGoodsMatchRule(goodsItem) && isAndridEnable(goodsItem)){
                    goodsItem.setProductState(checked?1:0);
                }
            }

            afterSupplierOperation();
            notifyItemChanged(position);
        }

        /**
         * Invalid mode hides the checkbox, icon and totals and shows the clear label instead; in
         * normal mode the label's text is left unchanged but it is hidden.
         */
        public final void setInvalidMode(boolean invalid) {
            mShopAllCb.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mShopIcon.setVisibility(invalid ? View.GONE : View.VISIBLE);
            mProfitTicketTv.setVisibility(invalid ? View.VISIBLE : View.GONE);
            mSupplierTotalTv.setVisibility(invalid ? View.GONE : View.VISIBLE);
            if (invalid) {
                mProfitTicketTv.setText("清空失效商品");
                mProfitTicketTv.setTextColor(mContext.getResources().getColor(R.color.main_dark_color));
            }
        }

        public final boolean allGoodsUnavailable(){
            ShoppingCartBean shoppingCartBean=mList.get(getLayoutPosition());
            List<CartProductBean> goodsItems=shoppingCartBean.getCartProductBeanList();
            for(CartProductBean goodsBean : goodsItems){
                // State 0 means unselected; any eligible product in that state makes the group not
                // fully selected.
                if(goodsBean.getProductState()==0
                        && isAndridEnable(goodsBean)
                        && isGoodsMatchRule(goodsBean)){
                    return false;
                }
            }
            return true;
        }

        public final boolean isGoodsMatchRule(CartProductBean goodsBean){
            // Null stock or stock of 0 or below fails.
            return goodsBean.getStock()!=null && goodsBean.getStock()>0;
        }

        public final boolean isAndridEnable(CartProductBean goodsBean){
            // The platform code must contain the character 1 or 5 anywhere, e.g. "3,5" passes and
            // "2,3" fails.
            return !TextUtils.isEmpty(goodsBean.getApplyPlatformCode())
                    && (goodsBean.getApplyPlatformCode().contains("1")
                    || goodsBean.getApplyPlatformCode().contains("5"));
        }

        public final boolean isDirtyData(CartProductBean goodsBean){
            // Stock below the minimum sale quantity counts as dirty, e.g. stock 2 with a minimum
            // of 5, and is left out of the totals.
            return goodsBean.getStock() == null || goodsBean.getStock() < goodsBean.getLowestSaleQuantity();
        }

        public final void updateSupplierTotals(){
            ShoppingCartBean shoppingCartBean=mList.get(getLayoutPosition());
            List<CartProductBean> goodsItems=shoppingCartBean.getCartProductBeanList();
            BigDecimal totalPrice = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
            int count = 0;
            int kinds=0;
            for(CartProductBean goodsItem : goodsItems){
                // The invalid flag is set on every product, including the dirty ones skipped just
                // below.
                goodsItem.setInvalid(shoppingCartBean.getDealerId()==-1);
                if(isDirtyData(goodsItem)){
                    continue;
                }

                if(goodsItem.getProductState()==1){
                    kinds++;
                    // A null quantity counts as 0 and the pending change count is added; e.g.
                    // quantity 3 plus change 2 gives 5 units, which at a group-buy price of 9.90
                    // adds 49.50, rounded half-up to two places after each step.
                    int productCount = goodsItem.getQuantity() == null ? 0 : goodsItem.getQuantity();
                    productCount += goodsItem.getChangeCount();
                    count += productCount;
                    totalPrice = totalPrice.add(goodsItem.getGroupbuyPrice().multiply(BigDecimal.valueOf(productCount))).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
            }

            String totalKindAndGoods=String.format(mSupplierTotalFromat, kinds, count, totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
            // The format must produce a "￥"; the grey, smaller span runs from it to the end, and
            // if it is absent indexOf returns -1 and setSpan throws.
            int startIndex = totalKindAndGoods.indexOf("￥");
            SpannableStringBuilder kindSsb = new SpannableStringBuilder(totalKindAndGoods);
            kindSsb.setSpan(new ForegroundColorSpan(mColorGray), startIndex, totalKindAndGoods.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            kindSsb.setSpan(new AbsoluteSizeSpan(mTextSize), startIndex, totalKindAndGoods.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSupplierTotalTv.setText(kindSsb);

            int canBuyMeetRuleVisibility;
            int maijianMeetRuleVisibility;

            // stays at the total unless the delivery threshold is not yet reached
            BigDecimal gapPrice = totalPrice;

            // With no freight rules both hints are hidden, though gapPrice is still formatted
            // below.
            if(shoppingCartBean.getFreightBeanList()==null || shoppingCartBean.getFreightBeanList().size()==0){
                canBuyMeetRuleVisibility=View.GONE;
                maijianMeetRuleVisibility=View.GONE;
            }else{
                // Only the first freight rule is considered.
                FreightBean freightBean = shoppingCartBean.getFreightBeanList().get(0);
                mLimitSalePriceTv.setText(String.format(mCanBuyFormat, AppUtils.formatPrice(String.valueOf(freightBean.getDeliveryAmount().setScale(2, BigDecimal.ROUND_HALF_UP)))));
                canBuyMeetRuleVisibility =  View.VISIBLE;

                // E.g. a delivery amount of 100.00 with a total of 49.50 shows the hint with a gap
                // of 50.50; a total of 120.00 hides it.
                if (totalPrice.compareTo(freightBean.getDeliveryAmount()) < 0) {
                    maijianMeetRuleVisibility = View.VISIBLE;
                    gapPrice = freightBean.getDeliveryAmount().subtract(totalPrice);
                }else{
                    maijianMeetRuleVisibility = View.GONE;
                }
            }

            mLimitSalePriceTv.setVisibility(canBuyMeetRuleVisibility);
            mQidingLayout.setVisibility(maijianMeetRuleVisibility);

            String gapPriceStr=String.format(mQiDingFormat, String.valueOf(gapPrice.setScale(2, BigDecimal.ROUND_HALF_UP)));

            SpannableStringBuilder ssb = new SpannableStringBuilder(gapPriceStr);
            // The coloured span starts at fixed character index 8, so the formatted text must be
            // at least 8 characters long or setSpan throws.
            ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_dark_color)), 8, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mGoodsProfitTv.setText(ssb);
        }

        public final void afterSupplierOperation(){
            if(mItemOperationListener!=null){
                mItemOperationListener.afterOperation();
            }
        }

    }

    /**
     * Implemented by the adapter's owner: clearUnUsefulProducts receives the invalid group's
     * product list, and afterOperation follows each select-all change before the row is rebound.
     */
    public interface CartOperationListener{

        void clearUnUsefulProducts(List<CartProductBean> cartProductBeans);
        void deleteItem(CartProductBean cartFiledItem, boolean isInvalidMode, int groupPosition);
        void afterOperation();
    }
}
