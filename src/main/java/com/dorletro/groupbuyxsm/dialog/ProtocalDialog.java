/*
 * Centered modal dialog with a reminder text and cancel and confirm buttons, built from
 * dialog_protocal in the constructor and styled in onCreate. A tap on either button runs that
 * button's listener with the clicked view, if one is set, and then closes the dialog.
 * setCancelListener returns the dialog so that calls can be chained.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;
import app.util.AppStateUtil;
import com.dorletro.groupbuyxsm.R;

public class ProtocalDialog extends Dialog {

    public final Context mContext;
    public View.OnClickListener mCancelListener;
    public View.OnClickListener mConfirmListener;

    @BindView(R.id.remind_tv)
    public TextView mRemindTv;
    @BindView(R.id.cancel_bt)
    public Button mCancelBt;
    @BindView(R.id.confirm_bt)
    public Button mConfirmBt;
    @BindView(R.id.v_line)
    public TextView mVLine;

    public ProtocalDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        @SuppressLint("InflateParams") View view  = LayoutInflater.from(context).inflate(R.layout.dialog_protocal, null);
        // Binding happens before setContentView, so the fields and click handlers are ready as
        // soon as the constructor returns.
        ButterKnife.bind(this, view);

        setContentView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局背景
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.5f;//设置背景透明度
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.dialog_window_bg);
            window.setWindowAnimations(R.style.BottomDialogAnim);
            // Height is the screen height less what dp2px returns for 260; for example, 1920 and
            // 780 give 1140 pixels.
            layoutParams.height = AppStateUtil.getScreenHeight() - AppUtils.dp2px(mContext, 260);
            window.setAttributes(layoutParams);
        }
        // Neither the back key nor a touch outside closes the dialog, which leaves the two buttons
        // to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.cancel_bt, R.id.confirm_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_bt:
                if (mCancelListener != null) {
                    mCancelListener.onClick(view);
                }
                break;
            case R.id.confirm_bt:
                if (mConfirmListener != null) {
                    mConfirmListener.onClick(view);
                }
                break;
            default:
                break;
        }
        // Runs on every click, whether or not a listener is set, and after the listener, so the
        // listener sees the dialog still showing.
        dismiss();
    }

    /**
     * 设置事件回调
     */
    public ProtocalDialog setCancelListener(View.OnClickListener listener) {
        mCancelListener = listener;
        return this;
    }
}
