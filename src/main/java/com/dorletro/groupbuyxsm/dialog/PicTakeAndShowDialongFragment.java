/*
 * Shows a bottom action sheet with take-photo, choose-from-gallery and cancel buttons. The caller
 * sets one listener per button through chainable setters. onCreateView binds only the click
 * handling, and onStart styles the window as a full-width transparent panel at the bottom with the
 * content behind it dimmed. Each press runs its listener, if set, before the sheet dismisses
 * itself.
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

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.R;

public class PicTakeAndShowDialongFragment extends CommDialogFragment {

    /**
     * Any of these may stay null; the click handler then only dismisses the sheet.
     */
    public View.OnClickListener mSelectPicListener, mCancelListener;
    public Unbinder mUnBinder;
    public View.OnClickListener mTakePhotoListener;

    public static PicTakeAndShowDialongFragment getInstance() {
        return new PicTakeAndShowDialongFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pic_take_and_show, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the click bindings set up in onCreateView.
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
            // A transparent window background leaves the look to the layout.
            window.setBackgroundDrawable(new ColorDrawable(0x0));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnim);
            // Full screen width, so the sheet spans the bottom edge.
            lp.width = AppStateUtil.getScreenWidth();
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.takepic, R.id.select_from_gallery, R.id.cancel_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_from_gallery:
                if (mSelectPicListener != null) {
                    mSelectPicListener.onClick(view);
                }
                break;
            case R.id.cancel_bt:
                if (mCancelListener != null) {
                    mCancelListener.onClick(view);
                }
                break;
            // As the last case it needs no break; control leaves the switch either way.
            case R.id.takepic:
                if (mTakePhotoListener!=null){
                    mTakePhotoListener.onClick(view);
                }
        }
        // Runs for all three buttons after the listener, so each listener runs before the sheet is
        // dismissed.
        dismiss();
    }

    public PicTakeAndShowDialongFragment setCancelListener(View.OnClickListener cancelListener) {
        mCancelListener = cancelListener;
        return this;
    }

    public PicTakeAndShowDialongFragment setSelectPicListener(View.OnClickListener selectPicListener) {
        mSelectPicListener = selectPicListener;
        return this;
    }

    /**
     * Chainable like the other setters; stores the take-photo listener.
     */
    public PicTakeAndShowDialongFragment setTaketPhotoListener(View.OnClickListener listener){
        mTakePhotoListener=listener;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
