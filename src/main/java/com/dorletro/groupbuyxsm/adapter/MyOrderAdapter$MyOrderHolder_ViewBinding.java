/*
 * Connects the views and resources of a MyOrderAdapter.MyOrderHolder row. The constructor looks up
 * the text views, the image strip and the operation button by id. It attaches one click listener
 * to the button and another to the whole order item. It then copies colors, a text size, two
 * drawables and four strings from the row's resources into the holder. unbind() nulls the view
 * fields and detaches both listeners. The copied resource values keep their values, and calling
 * unbind() a second time throws.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.MyOrderHolderClickListener;
import app.adapter.MyOrderHolderSecondClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class MyOrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {

    public MyOrderAdapter.MyOrderHolder target;

    public View mOrderOperationView;
    /**
     * The order-item view is not stored in the holder; only this binding holds it, so it can carry
     * a click listener that unbind() removes later.
     */
    public View mOrderItemView;

    public MyOrderAdapter$MyOrderHolder_ViewBinding(MyOrderAdapter.MyOrderHolder target, View source) {
        this.target = target;

        target.mOrderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'mOrderSnTv'", TextView.class);
        target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
        target.mGRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_img_recyclerview, "field 'mGRecyclerView'", GRecyclerView.class);
        target.mGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'mGoodsCountTv'", TextView.class);
        target.mOrderPayInfoTv = Utils.findRequiredViewAsType(source, R.id.order_pay_info_tv, "field 'mOrderPayInfoTv'", TextView.class);
        mOrderOperationView = Utils.findRequiredView(source, R.id.order_operation_bt, "field 'mOrderOperationBt' and method 'onViewClicked'");
        target.mOrderOperationBt = Utils.castView(mOrderOperationView, R.id.order_operation_bt, "field 'mOrderOperationBt'", Button.class);
        mOrderOperationView.setOnClickListener(new MyOrderHolderClickListener(this, target));
        // This lookup names only the method, because the holder has no field for the whole item.
        // Its listener is a separate class from the button's listener.
        mOrderItemView = Utils.findRequiredView(source, R.id.order_item, "method 'onViewClicked'");
        mOrderItemView.setOnClickListener(new MyOrderHolderSecondClickListener(this, target));

        // Resources are resolved through the row's own context, so themed or
        // configuration-specific values apply.
        Resources res = source.getContext().getResources();

        target.mGray999 = ContextCompat.getColor(source.getContext(), R.color.gray_999);
        target.mOrange = ContextCompat.getColor(source.getContext(), R.color.orange);
        target.mPirceTextSize = res.getDimensionPixelSize(R.dimen.pirce_text_size);
        target.mEnterDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.pic_enter_red);
        target.mMoreDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.pic_detail);
        target.mOrderSnFormat = res.getString(R.string.order_sn);
        target.mOrderItemInfoFormat = res.getString(R.string.order_item_info);
        target.mSignNow = res.getString(R.string.sign_now);
        target.mGoPay = res.getString(R.string.go_pay);
    }

    @Override
    public void unbind() {
        // The target is read before it is cleared, so the second unbind() fails at the null check.
        MyOrderAdapter.MyOrderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderSnTv = null;
        target.mOrderStatusTv = null;
        target.mGRecyclerView = null;
        target.mGoodsCountTv = null;
        target.mOrderPayInfoTv = null;
        target.mOrderOperationBt = null;

        mOrderOperationView.setOnClickListener(null);
        mOrderOperationView = null;
        mOrderItemView.setOnClickListener(null);
        mOrderItemView = null;
    }
}
