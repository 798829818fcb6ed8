/*
 * Shows a loading dialog that cannot be cancelled, with a progress bar and a text view, and takes
 * its width from the loading_size dimension. show starts a LoadingDialogCountDownTimer built with
 * this dialog, 15000 and 1000, and dismiss cancels that timer.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.dialog.listener.LoadingDialogCountDownTimer;

import com.dorletro.groupbuyxsm.R;

public class LoadingDialog extends Dialog{

	@BindDimen(R.dimen.loading_size) public int loadingSize;

	@BindView(R.id.pb_loading) public ProgressBar pbLoading;
	@BindView(R.id.tv_laoding) public TextView tvLaoding;

	public Unbinder mUnbinder;
	public CountDownTimer timer = new LoadingDialogCountDownTimer( this,15000, 1000);
	
	public LoadingDialog(Context context) {
		this(context,R.style.CommonDialogStyle);
	}

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		LayoutInflater inflater = LayoutInflater.from(context);
		View inflate = inflater.inflate(R.layout.dialog_loading,null);
		// This bind call fills loadingSize, so it must come before the layout params below read
		// it.
		mUnbinder = ButterKnife.bind(this,inflate);
		ViewGroup.LayoutParams params= new ViewGroup.LayoutParams(loadingSize,ViewGroup.LayoutParams.WRAP_CONTENT);
		setContentView(inflate,params);
		// Neither touches outside the dialog nor the back key close it.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Cancelled after the dialog closes, so a timer started in show does not keep counting
		// after dismiss.
		timer.cancel();
		setCancelable(false);
	}

	@Override
	public void show() {
		super.show();
		timer.start();
	}

}
