/*
 * Shows a shopping cart grouped by dealer. On each resume it loads the cart through CartPresenter2
 * (when the network is available) and flattens each dealer's products into one list, bracketed by
 * a synthetic header row (item type 1) and footer row (item type 2). Adapter callbacks for
 * selection, quantity and deletion all lead to calculationAndUpdateUI, which recomputes totals,
 * the select-all box, the flash-sale rule hint and the settle button, and snapshots the selected
 * products. Pending quantity deltas from that snapshot are pushed in one batch before settling or
 * on stop, and order info is requested only after that batch succeeds. Presenter results come back
 * through the CartView callbacks, which edit mList in place.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.event.IndexedPair;
import app.event.SimpleCount;
import app.presenter.CartPresenter2;
import app.presenter.CartView;
import app.util.ActivityUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.BatchCartProductBean;
import com.dorletro.groupbuyxsm.bean.CartProductBean;
import com.dorletro.groupbuyxsm.bean.FreightBean;
import com.dorletro.groupbuyxsm.bean.InfoSecondKillRuleBeans;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.bean.ShopcartNewBean;
import com.dorletro.groupbuyxsm.bean.ShoppingCartBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.dialog.DelGoodsSheetFragment;
import com.dorletro.groupbuyxsm.view.DividerItemDecoration;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SCartActivity extends BaseActivity implements CartView,SCartGoodsAdapter.ItemOperationListener {

    @BindString(R.string.org_TmpPrice)
    public String mOrgialPrice;

    @BindString(R.string.profit_TmpPrice)
    public String mProfitPrice;

    @BindString(R.string.settle_Tv)
    public String mGoSettle;

    @BindString(R.string.rule_format1)
    public String mRuleFormat1;

    @BindString(R.string.rule_format2)
    public String mRuleFormat2;

    @BindView(R.id.total_Price_TV)
    public TextView mRealTotalTv;

    @BindView(R.id.total_TV)
    public TextView mTotalTv;

    @BindView(R.id.top_Bar)
    public RelativeLayout mCartTopBar;

    @BindView(R.id.cartRecyclerView)
    public GRecyclerView mCartRecyclerView;

    @BindView(R.id.goodsEmpty_Ll)
    public LinearLayout mEmptyLl;

    @BindView(R.id.allCheck_CB)
    public CheckBox mAllCheckBox;

    @BindView(R.id.mTitle_Tv)
    public TextView mTitleTv;

    @BindView(R.id.editTv)
    public TextView mEditTv;

    @BindView(R.id.del_All_Bt)
    public Button mDeleteAllBt;

    @BindView(R.id.bottom_RL)
    public RelativeLayout mBottomBarRl;

    @BindView(R.id.goSettle_Tv)
    public TextView mSettleTv;

    @BindView(R.id.back_ImgBt)
    public ImageButton mBackIb;

    @BindView(R.id.backHome_Bt)
    public Button mBackHomeBt;

    @BindView(R.id.price_Ll)
    public LinearLayout mPriceLl;

    @BindView(R.id.rule_Tv)
    public TextView mRuleTv;

    @BindView(R.id.tag)
    public TextView mTag;

    /**
     * Set true in onPause and false in onResume. prepareOrderInfo checks it, so a batch update
     * sent from onStop does not go on to load order info while the screen is away.
     */
    public boolean mOnPause;
    /**
     * Set true just before the order screen starts, so the following onStop skips pushing quantity
     * changes that the settle path already pushed; onStop resets it.
     */
    public boolean mIsSettlement;
    /**
     * Flattened rows of headers, products and footers, shared by reference with the adapter, so
     * every change here needs a notifyDataSetChanged.
     */
    public List<CartProductBean> mList;
    public SCartGoodsAdapter mAdapter;
    public CartPresenter2 mPresenter;
    /**
     * Selected, valid products from the last calculationAndUpdateUI run. checkGoodsChanged reads
     * only this snapshot, so deltas on unselected products are never pushed.
     */
    public List<CartProductBean> mLocalCartProductBeans;
    /**
     * Null until setSKillRule sees a rule. Under rule 1 each selected non-activity product adds 1
     * to the activity count; under rule 2 it adds its unit count.
     */
    public Integer mRuleCode;
    /**
     * Threshold parsed from the rule expression. At its default of 0 the rule check can never
     * block settling, because the activity count is never negative.
     */
    public int mMatchRule;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onEvent; paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        ActivityUtils.setStatusBarLightMode(this);
        ActivityUtils.setStatusBarColor(this, R.color.cDBFFFF);
        mPresenter=new CartPresenter2(this);
        // Both lists are created before initView because the adapter is handed mList there.
        mList=new ArrayList<>();
        mLocalCartProductBeans=new ArrayList<>();
        initView();
    }

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.cart_scene, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(mPresenter!=null){
            mPresenter.detachView();
            mPresenter=null;
        }
        if (mList!=null){
            mList.clear();
            mList=null;
        }
        if(mAdapter!=null){
            mAdapter.clear();
            mAdapter =null;
        }
    }

    /**
     * Styles the top bar and wires the RecyclerView. The adapter receives this activity as its
     * operation listener, which is how deleteItem, afterOperation and clearUnUsefulProducts get
     * called.
     */
    private void initView() {
        mBackHomeBt.setVisibility(View.GONE);
        mBackIb.setVisibility(View.VISIBLE);
        mTitleTv.setTextColor(getResources().getColor(R.color.c1));
        mEditTv.setTextColor(getResources().getColor(R.color.c1));
        mCartTopBar.setBackgroundColor(getResources().getColor(R.color.cDBFFFF));

        mCartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Drawable divider = getResources().getDrawable(R.drawable.divider);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(divider);
        itemDecoration.drawBottom(true);
        mCartRecyclerView.addItemDecoration(itemDecoration);

        mAdapter=new SCartGoodsAdapter(this);
        mAdapter.setItemOperationListener(this);
        // The adapter keeps this exact list instance, so setCartInfo clears and refills it rather
        // than replacing it.
        mAdapter.setList(mList);
        mCartRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mOnPause=false;
        // Each return to the screen leaves edit mode and reloads the cart, replacing every row and
        // with it any local change counts; onStop is what saves those first.
        switchBottomBarUI(false);
        getCartInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        mOnPause=true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Outside settlement, unsent quantity deltas of selected products are pushed here. The
        // success callback then calls prepareOrderInfo, which returns early because mOnPause is
        // already true.
        if(!mIsSettlement){
            List<BatchCartProductBean> list=checkGoodsChanged();
            if(list!=null&&list.size()>0){
                batchUpdateCart(list);
            }
        }
        mIsSettlement=false;
    }

    /**
     * 事件码为4时关闭当前页面
     *
     * @param event
     */
    @Subscribe
    public void onEvent(SimpleCount event) {
        if (4 == event.total) {
            finish();
        }
    }

    @OnClick({R.id.goSettle_Tv, R.id.backHome_Bt,R.id.allCheck_CB,R.id.editTv,R.id.del_All_Bt,R.id.back_ImgBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.cb_check_all:
                // The box's state after the click decides whether eligible products are selected
                // or cleared.
                boolean mLocalIsChecked=((CheckBox)view).isChecked();
                selectAllProduct(mLocalIsChecked);
                break;
            case R.id.btn_edit:
                if(mList!=null&&mList.size()!=0){
                    String opt=((TextView)view).getText().toString();
                    // The label reads "完成" only while editing, so a click on it leaves edit mode;
                    // any other label enters it.
                    boolean edit="完成".equals(opt)?false:true;
                    switchBottomBarUI(edit);
                }else{
                    toastMessage("请先添加购物车商品！");
                }
                break;
            case R.id.btn_del:
                confirmDeleteAll();
                break;
            case R.id.tv_settle:
                /*
                判断购物车需不需要刷新数据
                 */
                List<BatchCartProductBean> list=checkGoodsChanged();
                // When deltas exist, settling waits for the batch update; batchUpdateCartSuccess
                // then calls prepareOrderInfo. With no deltas the order is requested right away.
                if(list!=null&&list.size()>0){
                    batchUpdateCart(list);
                }else{
                    prepareOrderInfo();
                }
                break;
            case R.id.back_home:
                // Posts an IndexedPair carrying R.id.main_tabhost on the default event bus.
                IndexedPair indexedPair=new IndexedPair();
                indexedPair.index=R.id.main_tabhost;
                EventBus.getDefault().post(indexedPair);
                break;
        }
    }

    /**
     * 商品数量有变化，需要通过网络更新后台的购物车信息
     */
    private void batchUpdateCart(List<BatchCartProductBean> productBeanList){
        // Offline, nothing is sent and no success callback follows, so settling stops silently.
        if(isNetConnected()){
            mPresenter.batchUpdateCart(productBeanList);
        }
    }

    /**
     * Collects group-buy product ids of selected product rows and asks the presenter for order
     * info. Headers, footers and products whose stock is below their lowest sale quantity are
     * skipped even when selected.
     */
    private void prepareOrderInfo(){
        if(mOnPause){
            /*
            如果此时Activity已经挂起
            就不继续请求订单信息了
             */
            return;
        }
        List<String> list=new ArrayList<>();
        for (CartProductBean productBean:mList){
            if(isDirtyData(productBean)){
                /*
                脏数据
                 */
                continue;
            }
            if(productBean.getProductState()==1){
                list.add(String.valueOf(productBean.getGroupBuyProductId()));
            }
        }
        if(list.size()==0){
            toastMessage("请先选择下单的商品");
            return;
        }

        if(isNetConnected()){
            showLoadingDialog();
            mPresenter.loadOrderInfo(list);
        }
    }

    @Override
    public void setOrderInfo(OrderBean orderBean) {
        dismissLoadingDialog();
        // Keeps the onStop that follows this navigation from pushing the cart again.
        mIsSettlement=true;
        Intent intent=new Intent(this,FillOrderActivity.class);
        intent.putExtra("data",orderBean);
        startActivity(intent);
    }

    @Override
    public void setCartInfo(BaseBean<ShopcartNewBean> baseBean) {
        dismissLoadingDialog();
        if(baseBean==null) return;
        ShopcartNewBean shopcartNewBean=baseBean.getData();
        if(shopcartNewBean==null) return;

        List<ShoppingCartBean> list=shopcartNewBean.getDealerBeans();
        if(list!=null){
            // The list is cleared only when dealer data is present; a null dealer list leaves the
            // old rows on screen.
            mList.clear();
            for (ShoppingCartBean cartBean:list){
                List<CartProductBean> productBeans=cartBean.getCartProductBeanList();
                if(productBeans!=null&&productBeans.size()>0){
                    // Stamps server time, dealer ids, freight and the default selection on the
                    // real products before the header and footer are added, so those synthetic
                    // rows are never selected by this step.
                    setTime(cartBean.getDealerId(),baseBean.getTime(),productBeans,cartBean.getFreightBeanList());
                    /*
                    在经销商商品前后加上头部和尾部
                     */
                    productBeans.add(0,createHeader(cartBean.getDealerId(),cartBean.getName(),cartBean.getFreightBeanList()));
                    productBeans.add(createFooter(cartBean.getDealerId(),cartBean.getFreightBeanList()));
                    // Dealers A with two products and B with one give [headerA, a1, a2, footerA,
                    // headerB, b1, footerB]. The lists inside the response bean are modified in
                    // the process. Dealers with no products add no rows.
                    mList.addAll(productBeans);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        showEmptyView(mList.size()==0);
        // The rule must be stored before calculationAndUpdateUI, which reads mRuleCode and
        // mMatchRule.
        setSKillRule(shopcartNewBean.getInfoSecondKillRuleBeans());
        calculationAndUpdateUI();
    }

    @Override
    public void batchDeleteResponse(BaseBean baseBean, List<Long> deleteList) {
        dismissLoadingDialog();
        String content = baseBean.getContent();
        toastMessage(content);
        switchBottomBarUI(false);
        Set<Long> dealerIdSet = new HashSet<>();
        // Removes rows whose cart id is in deleteList and records each removed row's shipping
        // dealer, so that groups left with no products can be pruned below.
        Iterator iterator = mList.iterator();
        while (iterator.hasNext()) {
            CartProductBean item = (CartProductBean) iterator.next();
            if (deleteList.contains(item.getId())) {
                dealerIdSet.add(item.getOutDealerId());
                iterator.remove();
            }
        }

        /*
        判断移除对应经销商商品后，列表有没是纯脚部和头部的情况
         */
        List<Long> dealerIdsForRemove=new ArrayList<>();
        // A dealer whose only product was deleted keeps just its header and footer, 2 rows, so all
        // of its remaining rows are removed too.
        for (Long dealerId:dealerIdSet){
            if(existOnlyHeaderFooter(dealerId)){
                dealerIdsForRemove.add(dealerId);
            }
        }

        if(dealerIdsForRemove.size()>0){
            /*
            过滤出只含纯脚部和头部的一种经销商，进行删除操作
             */
            Iterator<CartProductBean> removeIt = mList.iterator();
            while (removeIt.hasNext()) {
                CartProductBean item = removeIt.next();
                if (dealerIdsForRemove.contains(item.getOutDealerId())) {
                    removeIt.remove();
                }
            }
        }

        /*
        刷新列表
         */
        mAdapter.notifyDataSetChanged();
        calculationAndUpdateUI();
        showEmptyView(mList.size()==0);
    }

    public void checkProductResponse(BaseBean baseBean) {

    }

    @Override
    public void setAddOrUpdateCartResponse(BaseBean baseBean, Long productId, int count) {
        dismissLoadingDialog();
        String content = baseBean.getContent();
        toastMessage(content);

        // Removes every row with the given group-buy product id, whatever the count. If several
        // rows match, only the last match's dealer is kept for the pruning check.
        Iterator iterator = mList.iterator();
        Long dealerId=null;
        while (iterator.hasNext()) {
            CartProductBean item = (CartProductBean) iterator.next();
            if (productId.equals(item.getGroupBuyProductId())) {
                dealerId=item.getOutDealerId();
                iterator.remove();
            }
        }

        /*
        判断移除该商品后，列表有没是纯脚部和头部的情况
         */
        List<Long> dealerIdsForRemove=new ArrayList<>();
        // Same group pruning as in batchDeleteResponse, limited to the one dealer.
        if(dealerId!=null&&existOnlyHeaderFooter(dealerId)){
            dealerIdsForRemove.add(dealerId);
        }

        if(dealerIdsForRemove.size()>0){
            /*
            过滤出只含纯脚部和头部的一种经销商，进行删除操作
             */
            Iterator<CartProductBean> removeIt = mList.iterator();
            while (removeIt.hasNext()) {
                CartProductBean item = removeIt.next();
                if (dealerIdsForRemove.contains(item.getOutDealerId())) {
                    removeIt.remove();
                }
            }
        }

        mAdapter.notifyDataSetChanged();
        calculationAndUpdateUI();
        showEmptyView(mList.size()==0);
    }

    @Override
    public void setAddOrUpdateCartResponse(BaseBean baseBean, Long productId, boolean isChecked){

    }

    @Override
    public void setServiceDate(String serviceDate) {

    }

    /**
     * Counts rows sharing the shipping dealer id, header and footer included. Header, footer and
     * one product give 3, so the result is false; 2 or fewer means no products are left.
     */
    private boolean existOnlyHeaderFooter(Long dealerId){
        int headToFootNum=0;
        for (CartProductBean product:mList){
            if(dealerId.equals(product.getOutDealerId())){ /*我们用当前对象所属的出货经销商进行分组*/
                headToFootNum++;
            }
        }

        return headToFootNum<=2;
    }

    private void showEmptyView(boolean show) {
        if (show) { /*显示空View*/
            // The rule hint is hidden for an empty cart; otherwise its visibility is left to
            // calculationAndUpdateUI.
            showRuleTv(false);
            mEmptyLl.setVisibility(View.VISIBLE);
            mBottomBarRl.setVisibility(View.GONE);
        } else { /*隐藏空View*/
            mEmptyLl.setVisibility(View.GONE);
            mBottomBarRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "isEdit" 标识当前用户时候处以编辑状态。
     */
    private void switchBottomBarUI(boolean isEdit) {
        // Edit mode swaps the price area and the settle button for the delete button; leaving it
        // restores them.
        if (isEdit) {
            mEditTv.setText("完成");
            /*显示删除按钮*/
            mSettleTv.setVisibility(View.GONE);
            mDeleteAllBt.setVisibility(View.VISIBLE);
            mPriceLl.setVisibility(View.GONE);
        } else {
            mEditTv.setText("编辑");
            /*显示结算*/
            mPriceLl.setVisibility(View.VISIBLE);
            mSettleTv.setVisibility(View.VISIBLE);
            mDeleteAllBt.setVisibility(View.GONE);
        }
    }

    /**
     * 全选或者全不会选所有的产品。
     *
     * @param isAllSelected
     */
    private void selectAllProduct(boolean isAllSelected) {
        /* 记得注意产品的种类 除了普通购物车项以外，其他都不能选择*/
        for (CartProductBean cartProductBean : mList) {
            /*
            只选择有库存、经销商有效且支持安卓平台的普通商品
             */
            if (cartProductBean.getItemType() != 0 ||
                    (cartProductBean.getStock() == null || cartProductBean.getStock() <= 0)
                    || cartProductBean.getDealerId()==-1 ||
                    !isAndridEnable(cartProductBean)
                    ) {
                // Headers, footers, products with no stock, products under dealer id -1 and
                // products not enabled for this platform keep their current state.
                continue;
            }

            cartProductBean.setProductState(isAllSelected ? 1 : 0); /*重置所有产品的选择状态*/
        }

        // Totals are recomputed before the list redraws, so the row checkboxes and the summary
        // change together.
        calculationAndUpdateUI();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 判断当前是否有勾选的产品
     */
    private boolean haveSelected() {

        // Checks every row, including rows that the totals skip, so a selected row that is not
        // counted still allows a deletion.
        if (mList != null && mList.size() > 0) {
            for (CartProductBean item : mList) {
                if (item.getProductState() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
    设置选中商品的价格
     */
    private void calculationCheckedProduct(BigDecimal profitPrice, BigDecimal originPrice) {

        //从"("开始的部分改变颜色和字号
        String localString = String.format(mProfitPrice, String.valueOf(originPrice.setScale(2, BigDecimal.ROUND_HALF_UP)));
        // The text is the format string filled with the second argument at 2 decimals, rounded
        // half up, so 12.345 becomes "12.35". The format must produce a "(" because both spans
        // start at its index.
        SpannableStringBuilder builder = new SpannableStringBuilder(localString);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c76)), localString.indexOf("("), localString.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_small_12sp)), localString.indexOf("(")
                , localString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRealTotalTv.setText(builder);

        // The second placeholder of the original-price text is always "0.00".
        String localString1 = String.format(mOrgialPrice, String.valueOf(originPrice.setScale(2, BigDecimal.ROUND_HALF_UP)), "0.00");
        mTotalTv.setText(localString1);
    }

    /**
     * True when no selected row has a valid dealer and a valid state. calculationAndUpdateUI uses
     * this to keep select-all unchecked when nothing countable is selected.
     */
    private boolean onlyUnEffectiveGoods(){
        for (CartProductBean bean:mList){
            if (bean.getProductState() == 1 &&
                    bean.getDealerId()!=-1&&
                    !bean.isInvalid()){
                return false;
            }
        }
        return true;
    }

    /*
    实时更新UI
     */
    private void calculationAndUpdateUI() {
        // Skips invalid rows, headers, footers, under-stocked products and products under dealer
        // id -1. It sums prices and counts for the selected products, rebuilds
        // mLocalCartProductBeans, then updates the select-all box, the settle label and price, the
        // rule hint and the settle button.
        BigDecimal originalPriceTotal = BigDecimal.ZERO;
        BigDecimal groupPriceTotal = BigDecimal.ZERO;
        /*
        记录可选的商品是否都已选中
         */
        boolean exitGoodsSellOut=true;
        /*
        记录是否选中了活动商品
         */
        boolean canActivity=false;
        int actCount=0;
        int totalCount=0;
        int proCount=0;
        mLocalCartProductBeans.clear(); /*清空列表*/
        for (CartProductBean item : mList) {
            if (item.isInvalid()) {
                continue;/*处理失效的Item*/
            }
            if(isDirtyData(item)){
                continue; /*脏数据直接剔除*/
            }
            if(item.getDealerId()==-1){
                continue;
            }

            // Any unselected, in-stock, platform-enabled product clears the flag. Select-all ends
            // up checked only when no such product exists and at least one countable product is
            // selected.
            if (item.getProductState()==0&&(item.getStock()!=null&&item.getStock()>0) ){
                if(isAndridEnable(item))
                    exitGoodsSellOut=false;
            }

            // The count used is the server quantity plus the pending delta, so a quantity of 2
            // with a delta of -1 counts as 1.
            if (1 == item.getProductState()) { /*只计算选中的产品*/
                /*
                这里我们的选择数量在原数量的基础之上进行改变。
                 */
                int changeCount = item.getQuantity() + item.getChangeCount();
                totalCount+=changeCount;
                proCount++;
                // Each line adds price times count and rounds half up to 2 places, so 9.99 times 3
                // adds 29.97.
                originalPriceTotal = originalPriceTotal.add(item.getOriginalPrice().multiply(BigDecimal.valueOf(changeCount)))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                BigDecimal localPrice = item.getGroupbuyPrice();
                groupPriceTotal = groupPriceTotal.add(localPrice.multiply(BigDecimal.valueOf(changeCount)))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);

                /*判断是不是活动商品*/
                if(item.getActivityflg()!=null&&item.getActivityflg()==2){
                    // An item with activity flag 2 marks the selection as holding activity goods;
                    // other items feed actCount under the stored rule code.
                    canActivity=true;
                }else{
                    /*计算活动参与*/
                    if(mRuleCode!=null&&mRuleCode==1){
                        actCount++;
                    }else if(mRuleCode!=null&&mRuleCode==2){
                        actCount+=changeCount;
                    }
                }

                mLocalCartProductBeans.add(item);
            }
        }
        /*
        设置全选按钮状态，这里我们需要特判是不是只有无效的产品。
         */
        isAllProductsCheck(exitGoodsSellOut&&onlyUnEffectiveGoods()?false:exitGoodsSellOut);
        /*
        设置选中产品的数量和种类
         */
        productCountAndCategory(totalCount, proCount);
        /* 设置选中商品的价格 */
        calculationCheckedProduct(originalPriceTotal, groupPriceTotal);

        /*
        判断活动参与
         */
        boolean activity=true;
        // With rule 2 and expression 3, one activity item plus a normal item of quantity 2 gives
        // actCount 2, which is below 3, so settling is blocked and the rule hint is shown.
        if(mMatchRule>actCount&&canActivity){
            activity=false;
        }

        // The settle button also needs a positive total count, so a selection whose counts sum to
        // zero cannot be settled.
        showRuleTv(!activity);

        /* 除了选中产品以外 还要判断当前用户是不是可以结算，在这里我们只需要判断秒杀区的选择情况 */
        mSettleTv.setEnabled(totalCount>0&&activity ? true : false);
    }

    /**
     * 设置选中得商品数量和分类
     *
     * @param totalCount
     * @param proCount
     */
    private void productCountAndCategory(int totalCount, int proCount) {
        // The format takes the number of selected products first and the total units second; text
        // from the first "(" on is drawn smaller.
        String localStr = String.format(mGoSettle, proCount, totalCount);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(localStr);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_small_10sp)),
                localStr.indexOf("("), localStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSettleTv.setText(spannableStringBuilder);
    }

    private void isAllProductsCheck(boolean isAllCheck) {
        mAllCheckBox.setChecked(isAllCheck);
    }

    @Override
    public void batchUpdateCartSuccess() {
        // Continues settling after deltas are pushed; prepareOrderInfo itself returns early when
        // the screen is paused.
        prepareOrderInfo();
    }

    @Override
    public void deleteItem(CartProductBean item, boolean removeSelf, int curCount) {
        // Deleting a whole row needs only the cart id. Otherwise the presenter's updateCart is
        // called with the group-buy product id, 0 and curCount, and the int-count overload of
        // setAddOrUpdateCartResponse removes matching rows when its response arrives.
        if (removeSelf) {
            List<Long> mLocalProductIdList = new ArrayList<>();
            mLocalProductIdList.add(item.getId()); //只需要传过去购物车ID就可以删除了
            batchDelete(mLocalProductIdList);
        } else {
            /*调用更新购物车数量的接口*/
            if(isNetConnected()){
                showLoadingDialog();
                mPresenter.updateCart(item.getGroupBuyProductId(), 0, curCount);
            }
        }
    }

    @Override
    public void afterOperation() {
        // Called by the adapter after a local change such as a checkbox or quantity edit, so
        // totals always follow the row states.
        calculationAndUpdateUI();
    }

    @Override
    public void updateFreight() {

    }

    private void getCartInfo(){
        if(isNetConnected()){
            showLoadingDialog();
            mPresenter.loadCart();
        }
    }

    /**
     * The header takes the dealer id as its shipping dealer id, so existOnlyHeaderFooter counts it
     * in the group and pruning removes it with the group. Dealer id -1 marks it invalid.
     */
    private CartProductBean createHeader(Long dealerId, String dealerName, List<FreightBean> freightBeanList){
        CartProductBean productBean=new CartProductBean();
        productBean.setItemType(1);
        productBean.setDealerName(dealerName);
        productBean.setDealerId(dealerId);
        productBean.setInvalid(dealerId==-1?true:false);
        productBean.setOutDealerId(dealerId); /*出货经销商同总经销商保持一致*/
        productBean.setFreightBeanList(freightBeanList);
        return productBean;
    }

    /**
     * The footer is built like the header but without a name; item type 2 keeps it out of
     * selection and totals.
     */
    private CartProductBean createFooter(Long dealerId, List<FreightBean> freightBeanList){
        CartProductBean productBean=new CartProductBean();
        productBean.setDealerId(dealerId);
        productBean.setItemType(2);
        productBean.setOutDealerId(dealerId);
        productBean.setInvalid(dealerId==-1?true:false);
        productBean.setFreightBeanList(freightBeanList);
        return productBean;
    }

    /**
     * 设置秒杀活动规则
     */
    private void setSKillRule(List<InfoSecondKillRuleBeans> beans) {

        // Only the first rule is used. Its expression must be integer text or Integer.valueOf
        // throws. With no rules, values from an earlier load stay in place.
        if (beans != null && beans.size() > 0) {
            InfoSecondKillRuleBeans rules = beans.get(0);

            if (rules.getRuleCode() != null) {
                mMatchRule = Integer.valueOf(rules.getExpression());
                mRuleCode = rules.getRuleCode();

                if (mRuleCode == 1) {
                    mRuleTv.setText(String.format(mRuleFormat1, rules.getExpression()));
                } else if (mRuleCode == 2) {
                    mRuleTv.setText(String.format(mRuleFormat2, rules.getExpression()));

                }
            }
        }
    }

    private void showRuleTv(boolean show) {
        mRuleTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Every product starts selected, and is cleared when its dealer id is -1, its stock is null or
     * 0, or the platform check fails.
     */
    private void setTime(Long dealerId, String serverTime,List<CartProductBean> productBeanList, List<FreightBean> freightBeanList) {
        for (CartProductBean productBean : productBeanList){
            productBean.setTime(serverTime);
            productBean.setProductState(1); /*默认商品都设置为选中状态*/

            productBean.setOutDealerId(dealerId); /*出货经销商同总经销商保持一致*/
            productBean.setInvalid(dealerId==-1?true:false);
            productBean.setFreightBeanList(freightBeanList);

            if(dealerId==-1||(productBean.getStock()==null||productBean.getStock()==0)
                    ||!isAndridEnable(productBean)){
                /*
                失效或者没货或不支持安卓平台
                 */
                productBean.setProductState(0);
            }
        }
    }

    /*
    判断产品是不是脏数据
     */
    private boolean isDirtyData(CartProductBean productBean){
            // All non-product rows count as dirty, as do products with stock below their lowest
            // sale quantity; stock 5 with a minimum of 6 is dirty.
            return (productBean.getItemType() == 0 && (productBean.getStock() == null || productBean.getStock() < productBean.getLowestSaleQuantity())) ||
                    (productBean.getItemType() != 0);
    }

    /*
    判断当前商品是否支持安卓平台
     */
    private boolean isAndridEnable(CartProductBean productBean){
        // Matches by substring, so any non-empty code containing "1" or "5" passes, such as "15";
        // a null or empty code fails.
        return !TextUtils.isEmpty(productBean.getApplyPlatformCode())&&
                (productBean.getApplyPlatformCode().contains("1")||productBean.getApplyPlatformCode().contains("5"));
    }

    /**
     * 一键删除选中的商品，这个操作需要从正常数据的item里面取数据。
     */
    private void confirmDeleteAll(){
        // The sheet appears only when some row is selected; confirming it calls deleteAll.
        if(!haveSelected()){
            toastMessage("请先选择要删除的商品！");
            return;
        }
        DelGoodsSheetFragment.getInstance()
                .setRemindText("确定要删除所有选中的商品？")
                .setConfirmListener(view -> deleteAll())
                .show(getSupportFragmentManager(),"deleteAll");
    }

    private void deleteAll(){
        List<Long> mLocalProductIdList = new ArrayList<>();
        for (CartProductBean productBean : mList) {
            // Sends the cart id of every selected row, including rows the totals skip.
            if (productBean.getProductState() == 1) { /*选中的删除*/
                mLocalProductIdList.add(productBean.getId());
            }
        }
        batchDelete(mLocalProductIdList);
    }

    /**
     * 批量删除商品。
     */
    private void batchDelete(List<Long> list){
        // Offline, nothing is sent and no loading dialog is shown; the result returns through
        // batchDeleteResponse.
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.batchDelete(list);
        }
    }

    @Override
    public void clearUnUsefulProducts(List<Long> ids) {
        // The ids come from the adapter; nothing is deleted until the dialog is confirmed.
        CommRemindDialogFragment.getInstance()
                .setRemindText("确认清空失效商品？")
                .setConfirmListener(view -> batchDelete(ids))
                .show(getSupportFragmentManager(),"batchDelete");
    }

    /**
     * 判断商品数量是否有变化
     */
    private List<BatchCartProductBean> checkGoodsChanged(){
        // Returns null when the snapshot is empty, or else a list that may be empty; callers check
        // both. Each entry carries the delta, not the new quantity, and zero or null deltas are
        // left out.
        List<BatchCartProductBean> list=null;
        if(mLocalCartProductBeans.size()>0){
            list=new ArrayList<>();
            for (CartProductBean item:mLocalCartProductBeans){
                BatchCartProductBean productBean=new BatchCartProductBean();
                productBean.setGroupBuyProductId(item.getGroupBuyProductId());
                productBean.setQuantity(item.getChangeCount());

                /*
                商品数量没有改变
                 */
                if(productBean.getQuantity()==null||productBean.getQuantity()==0){
                    continue;
                }
                list.add(productBean);
            }
        }
        return list;
    }
}
