/*
 * Shows a filter panel at the end edge that lists up to three distributor groups, each tied to a
 * slot from 0 to 2. addDistributor fills a slot, keeps the list sorted by slot and tells the
 * adapter where the new row went. The adapter's select callback records the chosen supplier, brand
 * and category ids. They reach the listener set by setListener only when confirm is pressed, which
 * also dismisses the dialog.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;
import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.GoodsFilterAdapter;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodsFilterDialog extends Dialog {
    public GoodsFilterAdapter mAdapter;
    @BindView(R.id.filter_recyclerview) public GRecyclerView mFilterRecyclerview;
    public GoodsFilterAdapter.FilterSelectListener mListener;

    public Long mSupplierId;
    public Long mBrandId;
    public Long mGoodsCategoryId;
    public List<DistributorBean> mList;
    /**
     * One flag per slot index 0 to 2, so the pos passed to addDistributor must be in that range or
     * the array access throws.
     */
    public boolean[] slotFilled=new boolean[3];

    public GoodsFilterDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.dialog_goods_filter, null);
        // Binding must come before the next line, which uses the recycler view that the binding
        // assigns.
        ButterKnife.bind(this,inflate);
        setContentView(inflate);
        mFilterRecyclerview.setLayoutManager(new LinearLayoutManager(context));

        mList=new ArrayList<>(3);
        mAdapter = new GoodsFilterAdapter(getContext());
        mAdapter.setListener(new GoodsFilterAdapter.FilterSelectListener() {
            @Override
            public void onSelect(Long supplierId, Long brandId, Long goodsCategoryId) {
                mSupplierId =supplierId;
                mBrandId=brandId;
                mGoodsCategoryId=goodsCategoryId;
            }
        });
        // The list is handed to the adapter once here; addDistributor afterwards only sends insert
        // notifications.
        mAdapter.setList(mList);
        mFilterRecyclerview.setAdapter(mAdapter);
    }

    public void addDistributor(List<AllProductBean> list,int pos){
        //如果列表大小达到3，不作任何处理
        if (mList.size()==3) return;
        //如果slot在pos位置上已经填充过了，则不作任何处理
        if (slotFilled[pos]) return;
        // The slot is marked before the add, so a later call for the same pos is ignored even with
        // a different product list.
        slotFilled[pos]=true;
        DistributorBean distributorBean = new DistributorBean();
        distributorBean.setData(list);
        distributorBean.setPos(pos);
        mList.add(distributorBean);
        sortDistributors();
        // indexOf is read after sorting, so the position follows slot order. Adding slot 2 and
        // then slot 0 gives a list ordered [0, 2], and the second add notifies position 0.
        mAdapter.notifyItemInserted(mList.indexOf(distributorBean));
    }

    public void clear(){
        if (mAdapter!=null) {
            mAdapter.clear();
            // Leaves mAdapter and mList null, so calls that use them must come before this one.
            mAdapter=null;
        }
        if (mList!=null){
            mList.clear();
            mList=null;
        }
        mSupplierId =null;
        mBrandId=null;
        mGoodsCategoryId=null;
    }

    public final void sortDistributors() {
        Collections.sort(mList, new Comparator<DistributorBean>() {
            @Override
            public int compare(DistributorBean o1, DistributorBean o2) {
                if (o1==null||o2==null){
                    return 0;
                }
                if (o1.getPos()>o2.getPos()){
                    return 1;
                }
                if (o1.getPos()<o2.getPos()){
                    return -1;
                }
                return 0;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window!=null){
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount=0.5f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.FilterDialogAnim);
            // Width is the screen width minus 40dp, so a strip of the screen stays visible beside
            // the panel.
            attributes.width=AppStateUtil.getScreenWidth()- AppUtils.dp2px(getContext(),40);
            attributes.height= WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @OnClick({R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                mAdapter.reset();
                break;
            case R.id.btn_confirm:
                if (mListener!=null){
                    // Passes the ids the adapter reported last; each is null if nothing was
                    // reported since construction or clear.
                    mListener.onSelect(mSupplierId,mBrandId,mGoodsCategoryId);
                }
                dismiss();
                break;
        }
    }

    public void setListener(GoodsFilterAdapter.FilterSelectListener listener) {
        mListener = listener;
    }
}
