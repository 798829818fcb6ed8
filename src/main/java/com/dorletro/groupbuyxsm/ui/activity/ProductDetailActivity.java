/*
 * Shows one group-buy product's details and lets the user add it to the cart. onCreate reads the
 * product id from the intent, attaches a ProductDetailPresenter and asks it for the server date
 * and then the product detail. The presenter answers through setServiceDate and
 * setProductDetailInfo, and whichever reply arrives second renders the screen again, so countdowns
 * use the server clock whenever it is known. Add-to-cart opens AddGoodsSheetFragment seeded with
 * mQuantity, and the confirmed count goes back through onCountConfirm to the presenter. EventBus
 * links this screen to others: a SimpleCount with total 4 closes it, and finish may post a
 * CounterRecord with count 4.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.ProductDetailPresenter;
import app.presenter.ProductDetailView;
import app.ui.callbacks.ProductDetailCountdownListener;
import app.ui.callbacks.ProductDetailCountdownEndListener;
import app.event.CounterRecord;
import app.event.SimpleCount;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ActivityUtils;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ProductDetailInfoBean;
import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.enums.ProductStatusEnum;
import com.dorletro.groupbuyxsm.util.GlideImageLoader;
import com.dorletro.groupbuyxsm.view.DrawableTextView;
import com.dorletro.groupbuyxsm.view.ProgressBarLayout;
import com.dorletro.groupbuyxsm.widget.MyGridView;
import com.dorletro.groupbuyxsm.widget.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情Activity
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailView, AddGoodsSheetFragment.CountConfirmListener {
    @BindView(R.id.my_gridview)
    public MyGridView mMygridview;
    //添加到购物车
    @BindView(R.id.add_to_cart)
    public TextView mAddToCart;
    @BindView(R.id.banner)
    public Banner mBanner;
    //商品单位
    @BindView(R.id.product_unit)
    public TextView mProductUnit;
    @BindView(R.id.product_provider)
    //产品供应商
    public TextView mProductProvider;
    @BindView(R.id.product_price)
    //产品价格
    public TextView mProductPrice;
    @BindView(R.id.product_origin_price)
    public TextView mProductOriginPrice;
    @BindView(R.id.productTime)
    public CountdownView mProductTime;
    @BindView(R.id.productTime_)
    public CountdownView mProductTime_;
    //商品名字
    @BindView(R.id.product_fullname)
    public TextView mProductFullname;
    @BindView(R.id.img_tag)
    public ImageView mImgTag;
    @BindView(R.id.product_fanquan)
    public DrawableTextView mProductfanquan;
    @BindView(R.id.product_quanfanbei)
    public DrawableTextView mProductquanfanbei;
    @BindView(R.id.product_xianzhi)
    public TextView mProductxianzhi;
    @BindView(R.id.progressbar_layout)
    public ProgressBarLayout mProgressbarLayout;
    @BindView(R.id.icon_secondkill)
    public ImageView mIconSecondKill;
    @BindView(R.id.fanquan_iv)
    public ImageView mFanQuanIv;
    @BindView(R.id.product_progress_text)
    public TextView mProgressText;
    @BindView(R.id.product_price_quantity)
    public RelativeLayout mProducePriceQuantity;
    @BindView(R.id.tip_timer)
    public TextView mTipTimer;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressbar;
    @BindView(R.id.remakerContent)
    public TextView mRemakerContent;
    @BindView(R.id.remakerlayout)
    public LinearLayout mRemakerLayout;
    @BindView(R.id.productdispatch_layout)
    public LinearLayout mProductdispatchLayout;
    @BindView(R.id.fanquan_tv)
    public TextView mFanQuanTv;
    @BindView(R.id.product_promotion)
    public LinearLayout mProductPromotion;
    //运费
    @BindView(R.id.product_shippingfee)
    public TextView mProductshippingfee;
    //返回按钮
    @BindView(R.id.back_iv)
    public ImageView mBackIv;

    @BindDimen(R.dimen.product_detail_quan_corner_radius)
    public int cornerDimen;
    @BindDimen(R.dimen.product_detail_progressbar_width)
    public int progressBarW;

    @BindString(R.string.product_detail_fanquan)
    public String mFanQuanFormat;

    /**
     * mSourceList_ holds the fixed labels and mSourceList the matching values;
     * setProductDetailInfo pairs them by index to fill the two grid cells.
     */
    public String[] mSourceList_ = {"限购", "起订量"};
    public String[] mSourceList = {"", ""};

    public ProductDetailPresenter mProductDetailInfo;
    public List<Map<String, Object>> list_map = new ArrayList<>();
    /**
     * Last product response, kept so setServiceDate can render it again once the server date
     * arrives.
     */
    public BaseBean<ProductDetailInfoBean> mProductInfo;

    public AddGoodsSheetFragment mAddGoodsSheetFragment;

    /**
     * 展示添加购物车弹框
     */
    private void showAddDialog() {
        // The sheet is created once and reused on later taps. setData is called each time, so the
        // sheet starts from the current mQuantity: the minimum order quantity after loading, and
        // "1" after a cart add.
        if (mAddGoodsSheetFragment == null) {
            mAddGoodsSheetFragment = AddGoodsSheetFragment.getInstance();
        }
        mAddGoodsSheetFragment.setData(mQuantity);
        mAddGoodsSheetFragment.show(getSupportFragmentManager(), "add");
    }

    /**
     * mOutOfDate together with mFromHomePage decides in finish whether a CounterRecord is posted;
     * this class only reads mOutOfDate.
     */
    public boolean mOutOfDate;
    /**
     * Minimum order quantity as a string; null until a response with a non-null lowest sale
     * quantity arrives.
     */
    public String mQuantity;
    public boolean mFromHomePage;
    public Long groupBuyProductId;

    @Override
    public View getView() {
        return this.getLayoutInflater().inflate(R.layout.activity_product_detail, null);
    }

    /**
     * Receives the count confirmed in the sheet; nothing is sent while offline, and the
     * presenter's answer comes back through setAddToCartResult.
     */
    @Override
    public void onCountConfirm(int count) {
        if (isNetConnected()) {
            mProductDetailInfo.addToCart(groupBuyProductId, count);
        }

    }

    /*点击监听*/
    @OnClick({R.id.back_iv, R.id.prompt_1, R.id.add_to_cart, R.id.prompt_2, R.id.cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_to_cart:/*添加到购物车按钮*/
                showAddDialog();
                break;
            case R.id.cart:/*跳转到购物车按钮*/
                startActivity(new Intent(ProductDetailActivity.this, SCartActivity.class));
                break;
            // Both prompt views show the same toast.
            case R.id.prompt_1:
            case R.id.prompt_2:
                toastMessage(getResources().getString(R.string.bantoast));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ActivityUtils.setStatusBarLightMode(this);
        // getExtras() is dereferenced directly, so callers must start this activity with extras; a
        // missing "groupBuyProductId" reads as 0 and a missing "option" as false.
        groupBuyProductId = getIntent().getExtras().getLong("groupBuyProductId");
        mFromHomePage = getIntent().getExtras().getBoolean("option");
        mProductDetailInfo = new ProductDetailPresenter();
        mProductDetailInfo.attachView(this);

        // The server date request goes out before the product request; the replies may return in
        // either order, which setServiceDate handles.
        mProductDetailInfo.loadServiceDate();

        // Moves the back button below the status bar: its top margin becomes the status bar height
        // plus mMarginTop, truncated to int. mBackIv and mMarginTop must already be bound at this
        // point.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBackIv.getLayoutParams();
        lp.topMargin = (int) (AppUtils.getStatusBarHeight(this) + mMarginTop);
        mBackIv.setLayoutParams(lp);

        initData();
    }

    /**
     * The loading dialog is shown only when a request is actually sent, and setProductDetailInfo
     * dismisses it. While offline the screen stays empty and no dialog appears.
     */
    private void initData() {
        if (isNetConnected()) {
            showLoadingDialog();
            mProductDetailInfo.loadProductDetail(groupBuyProductId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mProductDetailInfo != null) {
            mProductDetailInfo.detachView();
            mProductDetailInfo = null;
        }
    }

    @Subscribe
    public void onEvent(SimpleCount event) {
        // A SimpleCount whose total is 4 closes this screen.
        if (4 == event.total) {
            finish();
        }
    }

    @BindDimen(R.dimen.product_detail_progressbar_margin_top)
    public float mMarginTop;

    @Override
    public void finish() {
        // The CounterRecord is posted after super.finish(), and only when mOutOfDate is set and
        // the screen was opened with the "option" extra true.
        super.finish();
        if (mOutOfDate && mFromHomePage) {
            CounterRecord counterRecord = new CounterRecord();
            counterRecord.count = 4;
            EventBus.getDefault().post(counterRecord);
        }
    }

    /**
     * 设置产品详情
     */
    @Override
    public void setProductDetailInfo(BaseBean<ProductDetailInfoBean> productDetailInfo) {
        // Can run more than once for the same product (again from setServiceDate), so each step
        // resets state instead of adding to it: the banner is reconfigured and list_map is cleared
        // before it is refilled.
        dismissLoadingDialog();
        mProductInfo = productDetailInfo;
        mBanner.setBannerStyle(2);
        mBanner.setDelayTime(5000);
        mBanner.setImageLoader(new GlideImageLoader());
        ProductDetailInfoBean productDetail = productDetailInfo.getData();
        // With no detail images the banner shows the single default drawable instead, so it never
        // starts empty.
        if (AppUtils.isNotEmpty(productDetail.getDetailImage())) {
            mBanner.setImages(productDetail.getDetailImage());
        } else {
            List<Integer> imagesUrl = new ArrayList<>();
            imagesUrl.add(R.mipmap.img_default);
            mBanner.setImages(imagesUrl);
        }
        mBanner.start();
        // Activity flag 2 shows the tag and the seckill icon; any other flag hides the icon and
        // gives the name the usual left margin.
        mImgTag.setVisibility(productDetail.getActivityflg() == 2 ? View.VISIBLE : View.INVISIBLE);
        /*秒杀判断标签*/
        if (productDetail.getActivityflg() == 2) {
            mIconSecondKill.setVisibility(View.VISIBLE);
        } else {
            mIconSecondKill.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mProductFullname.getLayoutParams();
            lp.leftMargin = getResources().getDimensionPixelSize(R.dimen.product_detail_usual_margin);
            mProductFullname.setLayoutParams(lp);
        }
        if (productDetail.getCouponPoint() == null) {
            mFanQuanTv.setVisibility(View.GONE);
        } else {
            // Highlights the discount inside the formatted text. The spans run from character 2 to
            // 2 plus the discount length and enlarge it by 2 scaled pixels. For couponPoint 5,
            // discount is "5" and characters 2 to 3 are styled; with 14px text and scaledDensity 3
            // the size becomes 20px. This relies on the format placing the discount at index 2.
            float textSize = mFanQuanTv.getTextSize();
            String discount = String.valueOf(productDetail.getCouponPoint());
            String content = String.format(mFanQuanFormat, discount);
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), 2, discount.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan((int) (textSize + 2 * getResources().getDisplayMetrics().scaledDensity)), 2, discount.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mFanQuanTv.setText(ssb);
            // Reads the mImgTag visibility set above, so the coupon text is hidden whenever the
            // tag shows; this step must stay after that one.
            mFanQuanTv.setVisibility(mImgTag.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }


        if (productDetail.getCouponSn() == null) {
            mFanQuanIv.setVisibility(View.GONE);
        } else {
            mFanQuanIv.setVisibility(View.VISIBLE);
        }

        /**
         * 设置限购数量
         */
        if (productDetail.getMaxSaleQuantity() == null) {
            mSourceList[0] = "";
        } else {
            if (productDetail.getMaxSaleQuantity() == -1) {
                mSourceList[0] = getResources().getString(R.string.xiangou);
            } else {
                mSourceList[0] = productDetail.getMaxSaleQuantity() + productDetail.getUnit();
            }
        }

        /**
         * 设置起订量
         */
        if (productDetail.getLowestSaleQuantity() == null) {
            mSourceList[1] = "";
        } else {
            // mQuantity is updated only here, so a null lowest quantity keeps the previous value.
            mQuantity = String.valueOf(productDetail.getLowestSaleQuantity());
            mSourceList[1] = productDetail.getLowestSaleQuantity() + productDetail.getUnit();
        }


        // Rebuilt from scratch because this method may run again. The adapter maps key "ItemText_"
        // to R.id.ItemText_ and key "ItemText" to R.id.ItemText.
        list_map.clear();
        for (int i = 0; i < 2; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("ItemText_", mSourceList_[i]);
            map.put("ItemText", mSourceList[i]);
            list_map.add(map);
        }

        SimpleAdapter saImageItems = new SimpleAdapter(this, list_map, R.layout.griditem_layout, new String[]{"ItemText_", "ItemText"}, new int[]{R.id.ItemText_, R.id.ItemText});
        mMygridview.setAdapter(saImageItems);

        mProductUnit.setText(productDetail.getSaleSpecification());
        mProductProvider.setText(productDetail.getDealerName());
        mProductFullname.setText(productDetail.getName());

        // Flag 0 hides all three promotion lines. Flag 1 hides the coupon and xianzhi lines and
        // sets the promotion text. Flag 2 puts the promotion text, plus the seckill rule on a
        // second line when there is one, into mProductxianzhi.
        if (productDetail.getActivityflg() == 0) {/*普通状态*/
            mProductfanquan.setVisibility(View.GONE);
            mProductquanfanbei.setVisibility(View.GONE);
            mProductxianzhi.setVisibility(View.GONE);

        } else if (productDetail.getActivityflg() == 1) {
            mProductxianzhi.setVisibility(View.GONE);
            mProductfanquan.setVisibility(View.GONE);
            mProductquanfanbei.setText(productDetail.getPromotionActivity());
        } else if (productDetail.getActivityflg() == 2) {/*秒杀状态*/
            mProductquanfanbei.setVisibility(View.GONE);
            mProductfanquan.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(productDetail.getSecondKillRule())) {
                mProductxianzhi.setText(productDetail.getPromotionActivity() + "\n" + productDetail.getSecondKillRule());
            } else {
                mProductxianzhi.setText(productDetail.getPromotionActivity());
            }
        }
        /**
         * 优惠卷显示
         */
        if (!TextUtils.isEmpty(productDetail.getCouponMessage())) {
            // A coupon message shows the coupon line whatever the flag; with no message and flag 0
            // the whole promotion block is hidden.
            mProductfanquan.setVisibility(View.VISIBLE);
            mProductfanquan.setText(productDetail.getCouponMessage());
        } else {
            if (productDetail.getActivityflg() == 0) {
                mProductPromotion.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(productDetail.getMemo())) {
            mRemakerLayout.setVisibility(View.GONE);
        } else {
            mRemakerLayout.setVisibility(View.VISIBLE);
            mRemakerContent.setText(productDetail.getMemo());
        }
        if (TextUtils.isEmpty(productDetail.getFreight())) {
            mProductdispatchLayout.setVisibility(View.GONE);
        } else {
            mProductdispatchLayout.setVisibility(View.VISIBLE);
            mProductshippingfee.setText(productDetail.getFreight());
        }
        // A group-buy price equal to -1 (compareTo, so -1.00 counts too) shows "* * *" and
        // disables adding to the cart. Otherwise both prices are rounded HALF_UP to two places,
        // e.g. 12.345 becomes 12.35, and the original price is struck through.
        if (productDetail.getGroupbuyPrice().compareTo(BigDecimal.valueOf(-1)) == 0) {
            mProductPrice.setText("* * *");
            mProductOriginPrice.setVisibility(View.GONE);
            mAddToCart.setEnabled(false);
        } else {
            mAddToCart.setEnabled(true);
            mProductPrice.setText(String.valueOf(productDetail.getGroupbuyPrice().setScale(2, RoundingMode.HALF_UP)));
            mProductOriginPrice.setText("￥" + productDetail.getOriginalPrice().setScale(2, RoundingMode.HALF_UP));
            mProductOriginPrice.setPaintFlags(mProductOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Runs after the price block, so an upcoming product stays disabled even when its price is
        // shown. Upcoming products count down to the shelf time on mProductTime_, and ongoing ones
        // count down to the down time on mProductTime.
        if (productDetail.getProductStatus().equals(ProductStatusEnum.FUTURE.getCode())) {/*即将开始*/
            mProducePriceQuantity.setBackgroundColor(getResources().getColor(R.color.product_detail_bg));
            mAddToCart.setEnabled(false);
            mAddToCart.setText(getResources().getText(R.string.will_start));
            mTipTimer.setTextColor(getResources().getColor(R.color.product_detail_theme_color));
            mTipTimer.setText(R.string.tip_timer_before);
            mProductTime_.setVisibility(View.VISIBLE);
            mProductTime_.setOnCountdownEndListener(new ProductDetailCountdownListener(this));
            mProductTime.setVisibility(View.INVISIBLE);

            mProgressbar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_will_be_start));
            mProgressText.setTextColor(getResources().getColor(R.color.product_detail_progress_before_star));
            // Remaining time is the target minus the server date when that is known, otherwise
            // minus the device clock. E.g. a shelf time of 10:00:00 against a server time of
            // 09:58:30 gives 90000 ms. Zero or negative stops the view and shows all zeros; a
            // parse failure leaves the countdown untouched.
            long downTime = 0;
            try {
                if (mSerViceDate == null) {
                    downTime = DateUtils.getDateFormat().parse(productDetail.getShelfTime()).getTime() - System.currentTimeMillis();
                } else {
                    downTime = DateUtils.getDateFormat().parse(productDetail.getShelfTime()).getTime() - DateUtils.getDateFormat().parse(mSerViceDate).getTime();
                }

                if (downTime > 0) {
                    mProductTime_.start(downTime);
                } else {
                    mProductTime_.stop();
                    mProductTime_.allShowZero();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (productDetail.getProductStatus().equals(ProductStatusEnum.GOING.getCode())) {
            // Uses the same computation as the upcoming branch, against the down time and with an
            // end listener on mProductTime.
            mProductTime.setOnCountdownEndListener(new ProductDetailCountdownEndListener(this));
            long downTime = 0;
            try {
                if (mSerViceDate == null) {
                    downTime = DateUtils.getDateFormat().parse(productDetail.getDownTime()).getTime() - System.currentTimeMillis();
                } else {
                    downTime = DateUtils.getDateFormat().parse(productDetail.getDownTime()).getTime() - DateUtils.getDateFormat().parse(mSerViceDate).getTime();
                }

                if (downTime > 0) {
                    mProductTime.start(downTime);
                } else {
                    mProductTime.stop();
                    mProductTime.allShowZero();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (productDetail.getProductStatus().equals(ProductStatusEnum.BYGONE.getCode())) {
        }

        // A null sold quantity counts as 0 in the sales progress below.
        int realSaleQuantity = 0;
        if (productDetail.getRealSaleQuantity() != null) {
            realSaleQuantity += productDetail.getRealSaleQuantity();
        }
        BigDecimal progress = BigDecimal.ZERO.setScale(4);
        if (productDetail.getMaxStock() != null && productDetail.getMaxStock() != 0) {
            // The 4 passed to divide is the legacy rounding mode ROUND_HALF_UP, and the quotient
            // keeps the dividend's scale of 4: 30 sold of 120 gives 0.2500, and 1 of 3 gives
            // 0.3333. A null or zero max stock leaves progress at 0.
            progress = BigDecimal.valueOf(realSaleQuantity).setScale(4).divide(BigDecimal.valueOf(productDetail.getMaxStock()).setScale(4), 4);
        }
        // Zero remaining stock forces a full bar whatever was sold, so progress becomes 100 after
        // the multiply.
        if (productDetail.getStock() != null && productDetail.getStock() == 0) {
            progress = BigDecimal.ONE;
        }
        // Scaled to a percentage, e.g. 0.2500 becomes 25.0000, then passed to the layout along
        // with the bar width.
        progress = progress.multiply(BigDecimal.valueOf(100));
        mProgressbarLayout.setSnappedSecondaryProgress(progress, progressBarW);
    }

    /**
     * Server date string, parsed with the DateUtils format; null until setServiceDate runs.
     */
    public String mSerViceDate;

    @Override
    public void setServiceDate(String serviceDate) {
        // If the product info arrived first, the screen is rendered again so the countdowns switch
        // from the device clock to the server date.
        mSerViceDate = serviceDate;

        if (mProductInfo != null) {
            setProductDetailInfo(mProductInfo);
        }
    }

    @Override
    public void setAddToCartResult(BaseBean result) {
        // After every cart-add reply, whatever its content, the sheet's starting quantity is reset
        // to "1".
        toastMessage(result.getContent());
        mQuantity = "1";
    }
}
