/*
 * A bottom sheet that lists coupons and hands the list back to a listener when the confirm text is
 * tapped. The caller passes the coupon count, the list, a limit and a payment amount through
 * setTicketCount. The count and limit fill the header texts when the view is created. The list
 * goes into a new CouponAdapter, but only once the onCreated flag shows the activity is created,
 * so data supplied before then waits for onActivityCreated. Confirming dismisses the sheet and
 * then calls the listener with the stored list.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppStateUtil;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.CouponAdapter;
import com.dorletro.groupbuyxsm.bean.CounponBean;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.math.BigDecimal;
import java.util.List;

public class TicketBottomSheetFragment extends CommBottomDialogFragment {

    @BindView(R.id.layout)
    public ConstraintLayout mLayout;
    @BindView(R.id.useableTicketTv)
    public TextView mUseableTicketTv;
    @BindView(R.id.confirmTv)
    public TextView mConfirmTv;
    @BindView(R.id.tipTv)
    public TextView mTipTv;
    @BindView(R.id.recyclerview)
    public GRecyclerView mRecyclerview;

    @BindString(R.string.tip_unlimit_format)
    public String mUnlimitFormat;
    @BindString(R.string.tip_format)
    public String mTipFromat;
    @BindString(R.string.useable_ticket_num_format)
    public String mUseEnableFormat;

    /**
     * A value of -1 selects the unlimited tip text; any other value is formatted into the tip and
     * also passed to the adapter along with mPayMoney.
     */
    public int mLimit;
    public int mCount;

    public List<CounponBean> mList;

    public Unbinder mUnBinder;
    public TicketSelectListener mSelectListener;
    /**
     * Set to true in onActivityCreated and back to false in onDestroyView, so addAll calls
     * loadData only while the recycler view is bound.
     */
    public boolean onCreated;

    public BigDecimal mPayMoney;

    public static TicketBottomSheetFragment getInstance() {
        TicketBottomSheetFragment dialog = new TicketBottomSheetFragment();
        return dialog;
    }

    public interface TicketSelectListener{
        void onSelected(List<CounponBean> list);
    }

    public void setSelectListener(TicketSelectListener listener){
        mSelectListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_tickets, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The height is whatever getScreenHeight returns minus the pixels dp2px gives for 154dp;
        // for example, 1920 and 462 give a 1458-pixel-tall layout.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AppStateUtil.getScreenHeight() - AppUtils.dp2px(requireContext(), 154f));
        mLayout.setLayoutParams(lp);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // mCount and mLimit are read only here, so setTicketCount must run before the view is
        // created for the header to show them; later calls do not refresh these texts.
        mUseableTicketTv.setText(String.format(mUseEnableFormat, mCount));
        if(mLimit == -1){
            mTipTv.setText(mUnlimitFormat);
        }else{
            mTipTv.setText(String.format(mTipFromat, mLimit));
        }
    }

    /**
     * Always stores the list, but builds the adapter right away only after onActivityCreated;
     * earlier lists are picked up by the loadData call there.
     */
    private void addAll(List<CounponBean> list){
        mList = list;
        if(onCreated){
            loadData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCreated = true;
        // Loads whatever mList holds at this point, which is null if setTicketCount has not been
        // called yet.
        loadData();
    }

    private void loadData(){
        // A fresh adapter is built on every load rather than updating the old one, with the limit
        // set before the list.
        CouponAdapter adapter = new CouponAdapter(requireActivity());
        adapter.setLimit(mLimit, mPayMoney);
        adapter.setList(mList);
        mRecyclerview.setAdapter(adapter);
    }

    /**
     * The Integer count is unboxed into mCount, so a null count throws NullPointerException. Money
     * and limit are stored before addAll so that an immediate loadData sees them.
     */
    public void setTicketCount(Integer count, List<CounponBean> list, int limit, BigDecimal moeny){
        this.mPayMoney = moeny;
        mCount = count;
        mLimit = limit;
        addAll(list);
    }

    @OnClick(R.id.confirmTv)
    public void onViewClicked() {
        // Dismisses first, then passes the listener the list last given to setTicketCount.
        dismiss();
        select();
    }

    private void select(){
        if(mSelectListener != null){
            mSelectListener.onSelected(mList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
        // Clearing the flag makes later setTicketCount calls only store the list until the view is
        // recreated.
        onCreated = false;
    }
}
