/*
 * Links the street sheet to the fill-order activity. Contact taps open the phone dialog and code
 * requests go to getSmsCode. A submit sends the form through the activity's presenter, but only
 * after a connectivity check, and shows a loading dialog first.
 */
package app.ui.callbacks;

import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;

public class FillOrderStreetListener implements StreetBottomSheetDialogFragment
        .StreetActionListener {
    public final FillOrderActivity activity;

    public FillOrderStreetListener(FillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContractClick() {
        activity.showTelDialog();
    }

    @Override
    public void submit(String form, String name, String city, String area, String street,
                       String houseNumber) {
        // Returning before showLoadingDialog means no loading dialog is left open when no request
        // is sent.
        if (!activity.isNetConnected()) return;
        activity.showLoadingDialog();
        // Arguments are reordered relative to this method's parameters, with street and area ahead
        // of name and city; keep this order in step with submitStreetInfo's signature.
        activity.mPresenter.submitStreetInfo(form,
                street, area, name, city, houseNumber);
    }

    @Override
    public void getCode(String phone) {
        activity.getSmsCode(phone);
    }
}
