/*
 * Shows a bottom sheet with a remind message and confirm and cancel buttons. The caller builds it
 * with getInstance and the chainable setters, which store listeners and text. onCreateView binds
 * the layout, onViewCreated pushes the stored text into the text view, and onStart styles the
 * window as a full-width panel at the bottom. A button press runs the matching listener, if any,
 * and then always dismisses the sheet.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.R;

/**
 * 底部的操作面板
 */

public class DelGoodsSheetFragment extends CommDialogFragment {

    @BindView(R.id.tv_remind) public TextView mRemindTv;
    public View.OnClickListener mConfirmListener, mCancelListener;
    public Unbinder mUnBinder;
    /**
     * Holds the text until the view exists, because the setter may run before onCreateView.
     */
    public String mRemindText;

    public static DelGoodsSheetFragment getInstance() {
        return new DelGoodsSheetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_del_goods_sheet, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; mRemindTv is null afterwards, so
        // setRemindText then only stores the text.
        mUnBinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.5f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A transparent background lets the layout's own shape show instead of a dialog
            // background.
            window.setBackgroundDrawable(new ColorDrawable(0x0));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnim);
            // Full screen width; together with bottom gravity, the sheet spans the bottom edge.
            lp.width = AppStateUtil.getScreenWidth();
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                if (mConfirmListener != null) {
                    mConfirmListener.onClick(view);
                }
                break;
            case R.id.bt_cancel:
                if (mCancelListener != null) {
                    mCancelListener.onClick(view);
                }
                break;
        }
        // Reached for either button, so the sheet closes even when no listener was set.
        dismiss();
    }

    public DelGoodsSheetFragment setConfirmListener(View.OnClickListener confirmListener) {
        mConfirmListener = confirmListener;
        return this;
    }

    public DelGoodsSheetFragment setCancelListener(View.OnClickListener cancelListener) {
        mCancelListener = cancelListener;
        return this;
    }

    public DelGoodsSheetFragment setRemindText(String text) {
        mRemindText = text;
        if (mRemindTv != null) {
            mRemindTv.setText(mRemindText);
        }
        return this;
    }

    public DelGoodsSheetFragment setRemindText(int resId) {
        // Resolves the string through the fragment's resources, so the fragment must already be
        // attached to a context.
        return setRemindText(getResources().getString(resId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRemindTv.setText(mRemindText);
    }
}
