/*
 * Shows a dialog where the user edits a whole-number quantity and confirms it to a host that
 * implements CountConfirmListener. The host is found when the fragment attaches: the parent
 * fragment if there is one, otherwise the hosting context. setData stores the starting quantity,
 * which is copied into the input field when the view is created and again on each resume. The plus
 * and minus views step the number, with 1 as the lowest value, and confirm parses the field and
 * passes the result to the listener before dismissing.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorletro.groupbuyxsm.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class AddGoodsSheetFragment extends CommBottomDialogFragment {
    /**
     * Returns a new instance on each call; the quantity is supplied afterwards through setData.
     */
    public static AddGoodsSheetFragment getInstance() {
        return new AddGoodsSheetFragment();
    }

    /**
     * Null until setData is called; read when the view is created and on each resume.
     */
    public String mQunantity;

    @BindView(R.id.input_et)
    public EditText mInputEt;

    public Unbinder mUnBinder;
    public CountConfirmListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment takes priority over the context. Either cast throws ClassCastException
        // if that host does not implement CountConfirmListener.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            mListener = (CountConfirmListener) parentFragment;
        } else {
            mListener = (CountConfirmListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_add_goods_sheet, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound field and click
        // listeners.
        mUnBinder=ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onCreateView having set mUnBinder. The Unbinder throws IllegalStateException
        // if it is unbound a second time.
        mUnBinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so digits typed before the dialog was paused are replaced by the
        // value last given to setData.
        mInputEt.setText(mQunantity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInputEt.setText(mQunantity);
    }



    @OnClick({R.id.confirm_tv, R.id.increase_view, R.id.decrease_view, R.id.cancel_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                if (mListener != null) {
                    // An empty field or one that is not a whole number leaves the sheet open.
                    int count;
                    try {
                        count = Integer.valueOf(mInputEt.getText().toString());
                    } catch (NumberFormatException e) {
                        break;
                    }
                    // The typed value is passed on as it is, with no minimum applied on this path,
                    // so an entry such as 0 or -3 reaches the listener.
                    mListener.onCountConfirm(count);
                }
                // Also reached when no listener was attached, in which case the dialog closes
                // without reporting a count.
                dismiss();
                break;
            case R.id.increase_view:
                orperation(true);
                break;
            case R.id.decrease_view:
                orperation(false);
                break;
            case R.id.cancel_layout:
                dismiss();
                break;
        }
    }

    /**
     * Steps the field by one and raises results below 1 to 1. For example, 3 with minus gives 2, 1
     * with minus gives 0 and then 1, and 0 with plus gives 1. Text that is not a whole number
     * leaves the field untouched. Integer.MAX_VALUE with plus overflows to Integer.MIN_VALUE and
     * is then raised to 1.
     */
    private void orperation(boolean isAdd) {
        int number;
        try {
            number = Integer.valueOf(mInputEt.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        if (isAdd) {
            number++;
        } else {
            number--;
        }

        // 数量最少为 1
        if (number < 1) {
            number = 1;
        }

        mInputEt.setText(String.valueOf(number));
    }

    /**
     * Only stores the value; the field picks it up at the next onViewCreated or onResume, so a
     * call made while the dialog is showing does not change the field right away.
     */
    public void setData(String quantity) {
        mQunantity = quantity;
    }

    public interface CountConfirmListener {
        void onCountConfirm(int quntity);
    }
}
