/*
 * A centered, non-cancelable update prompt showing a version title, a reminder text and a checkbox
 * that is hidden when the update is forced. Setters can run before or after the view exists: while
 * the bound views are null they only store values, and onViewCreated applies them. Each button
 * click calls the optional listener and saves the checkbox state. A non-forced dialog then closes.
 * A forced one stays open, hides its buttons after confirm, and shows download percentages through
 * setProgress.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.R;

public class UpdateDialogFragment extends CommDialogFragment {

    /**
     * Holds text set before the view is bound; onViewCreated copies it into mRemindTv.
     */
    public String mRemindText;
    /**
     * Empty by default so the title format always gets a non-null argument.
     */
    public String mVersion = "";
    public Unbinder mUnBinder;
    /**
     * When true the checkbox is hidden, confirm hides the bottom bar, and clicks do not dismiss.
     */
    public boolean mForceUpdate = false;
    public View.OnClickListener mConfirmListener;
    public View.OnClickListener mCancelListener;

    @BindView(R.id.title)
    public TextView mTitleTv;

    @BindView(R.id.remindTv)
    public TextView mRemindTv;

    @BindView(R.id.cancelBt)
    public Button mCancelBt;

    @BindView(R.id.checkBox)
    public CheckBox mCheckBox;

    @BindView(R.id.downloadProgressBar)
    public ProgressBar mProgressBar;

    @BindView(R.id.bottomBarLl)
    public LinearLayout mBottomBarLl;

    @BindDimen(R.dimen.dialog_normal_w)
    public int dialogW;

    @BindDimen(R.dimen.dialog_normal_h)
    public int dialogH;

    @BindString(R.string.title_version_format)
    public String newVersionFormat;

    public static UpdateDialogFragment getInstance(){
        return new UpdateDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRemindTv.setText(mRemindText);
        mTitleTv.setText(String.format(newVersionFormat, mVersion));
        mCheckBox.setVisibility(mForceUpdate ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated onDestroyView from calling unbind twice, which
        // would throw.
        if(mUnBinder != null){
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            // dimAmount is set on the params object and takes effect with setAttributes below.
            params.dimAmount = 0.5f;
            win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            win.setBackgroundDrawableResource(R.drawable.stroke_bg);
            win.setGravity(Gravity.CENTER);
            win.setWindowAnimations(R.style.Theme_TemplateActivity_exit);
            // Width comes from a dimension resource; height is a third of the screen height, so
            // 1920 gives 640 pixels.
            params.width = dialogW;
            params.height = AppStateUtil.getScreenHeight() / 3;
            win.setAttributes(params);
        }
        // Back presses and outside taps do not close the dialog, so it is dismissed only from
        // onViewClicked.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.cancelBt, R.id.confirmBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBt:
                if(mCancelListener != null){
                    mCancelListener.onClick(view);
                }
                break;
            case R.id.confirmBt:
                if(mConfirmListener != null){
                    mConfirmListener.onClick(view);
                }
                // Shows 0% as the starting value that setProgress later overwrites.
                mRemindTv.setText("0%");
                // A forced update removes the buttons so the user cannot leave while the download
                // runs.
                if(mForceUpdate) {
                    mBottomBarLl.setVisibility(View.GONE);
                }
                break;
        }
        // Runs after either button; when the update is forced, the checkbox is hidden but its
        // state is still read and saved.
        AppStateUtil.saveRemindState(mCheckBox.isChecked());
        if(!mForceUpdate) {
            dismiss();
        }
    }

    public UpdateDialogFragment setConfirmListener(View.OnClickListener listener){
        mConfirmListener = listener;
        return this;
    }

    public UpdateDialogFragment setCancelListener(View.OnClickListener listener){
        mCancelListener = listener;
        return this;
    }

    /**
     * getString needs the fragment attached to a context, so this overload throws
     * IllegalStateException before attach.
     */
    public UpdateDialogFragment setRemindText(int resID){
        return setRemindText(getString(resID));
    }

    /**
     * A null mRemindTv means the view is not bound yet; in that case the text is stored for
     * onViewCreated.
     */
    public UpdateDialogFragment setRemindText(String message){
        if(mRemindTv == null) {
            mRemindText = message;
        }else{
            mRemindTv.setText(message);
        }
        return this;
    }

    /**
     * The visibility is updated only when the checkbox exists, and the title text changes only
     * once the view is bound; before that, onViewCreated applies both from the stored fields.
     */
    public UpdateDialogFragment setVersionInfo(String text, String version, boolean forceUpdate){
        mForceUpdate = forceUpdate;
        if(mCheckBox != null){
            mCheckBox.setVisibility(mForceUpdate ? View.GONE : View.VISIBLE);
        }
        setRemindText(text);
        mVersion = version;
        if(mTitleTv != null){
            mTitleTv.setText(String.format(newVersionFormat, mVersion));
        }
        return this;
    }

    /**
     * Does nothing until the progress bar is bound. A progress of 42 shows as "42%", because "%%"
     * writes a literal percent sign, and the value goes to the bar's secondary progress.
     */
    public void setProgress(int progress){
        if(mProgressBar != null){
            if(mProgressBar.getVisibility() == View.GONE){
                mProgressBar.setVisibility(View.VISIBLE);
            }
            mRemindTv.setText(String.format("%s%%", progress));
            mProgressBar.setSecondaryProgress(progress);
        }
    }
}
