/*
 * Centered reminder dialog with a message, a cancel button and a confirm button, set up through
 * chainable setters. A setter called before the view exists only stores its text in a field that
 * onViewCreated applies later, while calls after binding write straight into the views. onStart
 * sizes and dims the window, and each handled click runs the matching optional listener and then
 * dismisses.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorletro.groupbuyxsm.R;

public class CommRemindDialogFragment extends CommDialogFragment {

    @BindView(R.id.remind_tv)
    public TextView mRemindTv;
    @BindView(R.id.cancel_bt)
    public Button mCancelBt;
    @BindView(R.id.confirm_bt)
    public Button mConfirmBt;
    @BindView(R.id.v_line)
    public TextView mVLine;
    @BindDimen(R.dimen.comm_dialog_w)
    public int dialogW;
    @BindDimen(R.dimen.comm_dialog_h)
    public int dialogH;

    public String mRemindText;
    public String mCancelTxt;
    public String mConfirmTxt;
    /**
     * Read only in onViewCreated, so singleConfirmBt must be called before the view is created.
     */
    public boolean mSingleButton = false;

    public Unbinder mUnBinder;

    /**
     * Both are optional; without one, a click only dismisses.
     */
    public View.OnClickListener mCancelListener;
    public View.OnClickListener mConfirmListener;

    public static CommRemindDialogFragment getInstance() {
        return new CommRemindDialogFragment();
    }

    private void setSingleButton() {
        if (mSingleButton) {
            mCancelBt.setVisibility(View.GONE);
            mConfirmBt.setBackgroundResource(R.drawable.dialog_confirm_bg);
            mVLine.setVisibility(View.GONE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comm_remind, container, false);
        // Views are bound here, before onViewCreated, so onViewCreated can already write the
        // stored text into them.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the fragment's dialog is created, so it is styled here.
        // FLAG_DIM_BEHIND makes dimAmount 0.5 darken what lies behind, and the size comes from the
        // comm_dialog_w and comm_dialog_h dimensions.
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.5f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawableResource(R.drawable.dialog_window_bg);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.BottomDialogAnim);
            layoutParams.width = dialogW;
            layoutParams.height = dialogH;
            window.setAttributes(layoutParams);
        }
    }

    @OnClick({R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // No default branch: other ids run no listener but still reach dismiss.
        switch (view.getId()) {
            case R.id.bt_cancel:
                if(null != mCancelListener)
                mCancelListener.onClick(view);
                break;
            case R.id.bt_confirm:
                if(null != mConfirmListener)
                mConfirmListener.onClick(view);
                break;
        }
        // Dismissed after the listener returns, whichever button was pressed.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies text stored by earlier setters. Null or empty button text keeps the layout's
        // default label.
        mRemindTv.setText(mRemindText);
        if (!TextUtils.isEmpty(mCancelTxt)) {
            mCancelBt.setText(mCancelTxt);
        }
        if (!TextUtils.isEmpty(mConfirmTxt)) {
            mConfirmBt.setText(mConfirmTxt);
        }
        setSingleButton();
    }


    /**
     * 更新取消按钮文本内容
     */
    public CommRemindDialogFragment setCancelBtText(String cancelBtText) {
        // Before the view exists the text is kept in mCancelTxt for onViewCreated; afterwards it
        // goes straight to the button.
        if (mCancelBt != null) {
            mCancelBt.setText(cancelBtText);
        } else {
            mCancelTxt = cancelBtText;
        }
        return this;
    }

    public CommRemindDialogFragment setCancelBtText(int resId) {
        // getString needs the fragment attached to a context, so the resource overloads throw on
        // an instance not yet added.
        return setCancelBtText(getString(resId));
    }

    /**
     * 更新确定按钮文本内容
     */
    public CommRemindDialogFragment setConfirmBtText(String confirmBtText) {
        // Same store-or-apply rule as setCancelBtText, using mConfirmTxt.
        if (mConfirmBt != null) {
            mConfirmBt.setText(confirmBtText);
        } else {
            mConfirmTxt = confirmBtText;
        }
        return this;
    }

    public CommRemindDialogFragment setConfirmBtText(int resId) {
        return setConfirmBtText(getString(resId));
    }

    public CommRemindDialogFragment setCancelListener(View.OnClickListener listener){
       this.mCancelListener = listener;
       return this;
    }
    public CommRemindDialogFragment setConfirmListener(View.OnClickListener listener){
        this.mConfirmListener = listener;
        return this;
    }

    /**
     * 更新提醒内容文本内容
     */
    public CommRemindDialogFragment setRemindText(String remindText) {
        // The text is stored in both branches, so it is applied again if the view is recreated.
        if (mRemindTv == null) {
            mRemindText = remindText;
        } else {
            mRemindText = remindText;
            mRemindTv.setText(remindText);
        }
        return this;
    }

    public CommRemindDialogFragment setRemindText(int resId) {
        return setRemindText(getString(resId));
    }

    /**
     * Has no effect once the view is created; see mSingleButton.
     */
    public CommRemindDialogFragment singleConfirmBt(){
        mSingleButton =true;
        return this;
    }
}
