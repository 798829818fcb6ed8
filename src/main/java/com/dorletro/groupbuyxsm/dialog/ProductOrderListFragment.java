/*
 * Bottom dialog that lists the products one supplier has in an order. It shows the supplier name,
 * a line with the number of product rows and the summed quantity, and a RecyclerView of the rows.
 * The caller gets it from getInstance and must pass the data with setList before it is shown,
 * because onActivityCreated reads mBean without a null check. Views are bound in onCreateView and
 * released in onDestroyView, and the close view dismisses the dialog.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppUtils;
import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.adapter.ProductOrderListAdapter;
import com.dorletro.groupbuyxsm.bean.OrderDealerBean;
import com.dorletro.groupbuyxsm.bean.OrderProductListBean;
import com.dorletro.groupbuyxsm.R;

public class ProductOrderListFragment extends CommBottomDialogFragment {
    @BindView(R.id.product_list)
    public RecyclerView mProductList;
    @BindView(R.id.product_quantity)
    public TextView mProductQuantity;
    @BindView(R.id.re_list)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.supplier_name)
    public TextView mSupplierName;
    public Unbinder unbinder;

    @BindString(R.string.product_amount_format)
    public String mProductAmount;

    public OrderDealerBean mBean;
    public ProductOrderListAdapter mAdapter;
    public int total = 0;

    public static ProductOrderListFragment getInstance() {
        return new ProductOrderListFragment();
    }

    /**
     * This only stores the reference; nothing on screen changes until onActivityCreated runs.
     */
    public void setList(OrderDealerBean mBean) {
        this.mBean = mBean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProductList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list area is the screen height less what dp2px returns for 154, so its height does
        // not depend on the row count. For example, a 1920-pixel screen and 462 from dp2px give
        // 1458.
        mRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AppStateUtil.getScreenHeight() - AppUtils.dp2px(requireContext(), 154)));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSupplierName.setText(mBean.getName());
        // Reset before summing, so that a recreated view does not add onto the previous total.
        total = 0;
        for (OrderProductListBean bean : mBean.getCartProductBeanList()) {
            total += bean.getQuantity();
        }
        // The format receives the row count and then the quantity sum; rows with quantities 2 and
        // 3 give 2 and 5.
        mProductQuantity.setText(String.format(mProductAmount, mBean.getCartProductBeanList().size(), total));
        // The adapter is created only on the first call; later calls reattach and notify it.
        if (mAdapter == null) {
            mAdapter = new ProductOrderListAdapter(requireContext());
            mAdapter.setList(mBean.getCartProductBeanList());
            mProductList.setAdapter(mAdapter);
        } else {
            // onCreateView inflates a new RecyclerView each time, so the kept adapter has to be
            // set on that new view.
            mProductList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        dismiss();
    }
}
