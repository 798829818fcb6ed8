/*
 * Lists filter sections for supplier, brand and goods category, each shown as a three-column grid
 * of options. The three selected ids live in the outer adapter and are shared by all holders. Any
 * option click updates one id and calls setSelect, which passes all three ids to the listener. The
 * view type comes from each DistributorBean's getPos. Type 2 gets GoodsExFilterHolder, which lets
 * the category be narrowed through a second and a third level of children.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GoodsFilterAdapter extends GBaseRecyclerAdapter<DistributorBean> {
    public interface FilterSelectListener {
        void onSelect(Long supplierId, Long brandId, Long goodsCategoryId);
    }

    /**
     * Receives the full current filter after every selection. It is null until setListener is
     * called, and again after clear, and then selections are not reported.
     */
    public FilterSelectListener mListener;


    /**
     * Shared by every holder. Each is null while nothing is chosen in its section, and reset and
     * clear set all three back to null.
     */
    public Long mSupplierId;
    public Long mBrandId;
    public Long mGoodsCategoryId;

    public GoodsFilterAdapter(Context context) {
        super(context);
    }

    public void setListener(FilterSelectListener mListener) {
        this.mListener = mListener;
    }
    @Override
    public void clear() {
        super.clear();
        // Besides the list, drops the listener and the chosen ids, so a reused adapter starts with
        // no filter and reports nothing.
        mListener = null;
        mSupplierId = null;
        mBrandId = null;
        mGoodsCategoryId = null;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list gives type 0. Otherwise the bean's getPos is the type, so getPos
        // must be a valid type for getViewHolder.
        if (mList != null && mList.size() > 0) {
            return mList.get(position).getPos();
        }
        return 0;
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int type) {
        // Only type 2 uses the three-level category layout. Types 0, 1 and any other value use the
        // plain section layout and keep their type for click handling.
        if (type == 2) {
            return new GoodsExFilterHolder(mLayoutInflater.inflate(R.layout.item_filter_third, parent, false), type);
        }
        return new GoodsFilterHolder(mLayoutInflater.inflate(R.layout.item_filter, parent, false), type);
    }

    /**
     * Always sends all three ids, not just the one that changed. For example, with supplier 3
     * already chosen, picking brand 7 calls onSelect(3, 7, null).
     */
    private void setSelect() {
        if (null != mListener) {
            mListener.onSelect(mSupplierId, mBrandId, mGoodsCategoryId);
        }
    }

    /**
     * Tells the listener that all ids are null, then rebinds every section so bindData clears the
     * highlighted options.
     */
    public void reset() {
        mSupplierId = null;
        mBrandId = null;
        mGoodsCategoryId = null;
        setSelect();
        notifyDataSetChanged();
    }

    /**
     * The constructor's type decides which shared id an option click sets. bindData refills the
     * grid from the bean at the bound position.
     */
    public class GoodsFilterHolder extends GViewHolder {
        @BindView(R.id.showgroup)
        public TextView mShowgroup;
        @BindView(R.id.filter_item_recyclerview)
        public GRecyclerView mFilterItemRecyclerview;
        @BindView(R.id.filter_item_line)
        public TextView mFilterItemLine;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        public GoodsFilterItemAdapter itemAdapter;
        public List<AllProductBean> itemList;


        public GoodsFilterHolder(View view, int type) {
            super(view);
            ButterKnife.bind(this, view);
            // Three columns, so the six options shown while collapsed fill two rows.
            mFilterItemRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            itemList = new ArrayList<>();
            itemAdapter = new GoodsFilterItemAdapter(mContext);
            // pos is the clicked row in itemAdapter and indexes itemList. Type 0 sets the supplier
            // and type 1 the brand. Any other type changes nothing here, and GoodsExFilterHolder
            // replaces this listener.
            itemAdapter.setItemClickListener(pos -> {
                AllProductBean bean = itemList.get(pos);
                switch (type) {
                    case 0:
                        mSupplierId = bean.getId();
                        setSelect();
                        break;
                    case 1:
                        mBrandId = bean.getId();
                        setSelect();
                        break;
                }
            });
            itemAdapter.setList(itemList);
            mFilterItemRecyclerview.setAdapter(itemAdapter);
        }

        @Override
        public void bindData(int position) {
            // getPos picks the label: 0 is supplier, 1 is brand and any other value is goods
            // category.
            DistributorBean bean = mList.get(position);
            if (bean.getPos() == 0) {
                mNameTv.setText("供应商");
            } else if (bean.getPos() == 1) {
                mNameTv.setText("品牌");
            } else {
                mNameTv.setText("商品分类");
            }
            // The contents are replaced in place, so the list instance passed to
            // itemAdapter.setList stays the same.
            itemList.clear();
            itemList.addAll(bean.getData());
            // Clears the highlight, since a recycled holder may show a different section. The
            // adapter's chosen ids are left as they are.
            itemAdapter.resetPos();
            itemAdapter.notifyDataSetChanged();
        }

        @OnClick(R.id.showgroup)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.showgroup:
                    // Toggles between the collapsed and the expanded item list
                    boolean isSelect = view.isSelected();
                    ((TextView) view).setText(isSelect ? "全部" : "收起");
                    // The toggle's selected state records whether the list is expanded. Unselected
                    // means collapsed, so a click shows "收起" and expands it; a second click shows
                    // "全部" and collapses back to six items.
                    view.setSelected(!isSelect);
                    itemAdapter.setEx(!isSelect);
                    break;
            }
        }
    }

    /**
     * Narrows the goods category through up to three levels. Picking a first-level option shows
     * its children in the second row, and picking one of those shows its children in the third
     * row. Each level overwrites mGoodsCategoryId, so the deepest level clicked is the one
     * reported.
     */
    class GoodsExFilterHolder extends GoodsFilterHolder {
        @BindView(R.id.second_tv)
        public TextView mSecondTv;
        @BindView(R.id.second_recyclerview)
        public GRecyclerView mSecondRecyclerview;
        @BindView(R.id.second_ll)
        public LinearLayout mSecondLl;
        @BindView(R.id.third_tv)
        public TextView mThirdTv;
        @BindView(R.id.third_recyclerview)
        public GRecyclerView mThirdRecyclerview;
        @BindView(R.id.third_ll)
        public LinearLayout mThirdLl;
        public List<AllProductBean> secondList;
        public List<AllProductBean> thirdList;
        public GoodsFilterItemAdapter secondAdapter;
        public GoodsFilterItemAdapter thirdAdapter;

        public GoodsExFilterHolder(View itemView, int type) {
            super(itemView, type);
            // Replaces the type-based listener that the parent constructor set. secondList and
            // secondAdapter are assigned further down, which is fine because this only runs on a
            // click after construction.
            itemAdapter.setItemClickListener(pos -> {
                AllProductBean bean = itemList.get(pos);
                mGoodsCategoryId = bean.getId();
                setSelect();
                mSecondLl.setVisibility(View.VISIBLE);
                mSecondTv.setText(bean.getName());
                secondList.clear();
                secondList.addAll(bean.getChild());
                secondAdapter.resetPos();
                secondAdapter.notifyDataSetChanged();
                // Hides the third row, because its options belonged to the previously chosen
                // second-level category.
                mThirdLl.setVisibility(View.GONE);
            });

            mSecondRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            mThirdRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));

            secondAdapter = new GoodsFilterItemAdapter(mContext);
            // A second-level click fills and shows the third row with that option's children,
            // clearing the third row's old highlight.
            secondAdapter.setItemClickListener(pos -> {
                AllProductBean bean = secondList.get(pos);
                mGoodsCategoryId = bean.getId();
                setSelect();
                mThirdLl.setVisibility(View.VISIBLE);
                mThirdTv.setText(bean.getName());
                thirdList.clear();
                thirdList.addAll(bean.getChild());
                thirdAdapter.resetPos();
                thirdAdapter.notifyDataSetChanged();
            });

            thirdAdapter = new GoodsFilterItemAdapter(mContext);
            // The third level has no children row, so a click here only updates and reports the
            // category id.
            thirdAdapter.setItemClickListener(pos -> {
                AllProductBean bean = thirdList.get(pos);
                mGoodsCategoryId = bean.getId();
                setSelect();
            });

            // These lists are created only after the click lambdas that use them, but before any
            // click can happen.
            secondList = new ArrayList<>();
            thirdList = new ArrayList<>();

            secondAdapter.setList(secondList);
            thirdAdapter.setList(thirdList);

            mSecondRecyclerview.setAdapter(secondAdapter);
            mThirdRecyclerview.setAdapter(thirdAdapter);
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
            // A rebound holder starts with only the first level visible. The hidden lists keep
            // their old contents until the next click refills them.
            mSecondLl.setVisibility(View.GONE);
            mThirdLl.setVisibility(View.GONE);
            secondAdapter.resetPos();
            secondAdapter.notifyDataSetChanged();
            thirdAdapter.resetPos();
            thirdAdapter.notifyDataSetChanged();
        }
    }


}
