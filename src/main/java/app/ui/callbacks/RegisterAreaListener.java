/*
 * Connects the area picker to the registration screen. Selected codes go into the activity's area
 * and street fields, and each level pick starts a street lookup. Confirming writes the chosen area
 * text into mLocationTv.
 */
package app.ui.callbacks;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.ui.activity.RegisterInfoActivity;

public class RegisterAreaListener implements AreaBottomDialog.AreaSelectListener {
    public final RegisterInfoActivity activity;

    public RegisterAreaListener(RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaSelected(String code, String streetCode, String cityCode, String
            regionCode) {
        // Keeps code and streetCode; the city and region codes are dropped.
        activity.mAreaId = code;
        activity.mStreetId = streetCode;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String area) {
        activity.mAreaTag = "";
        activity.mLocationTv.setText(area);
    }

    @Override
    public void onLevelSelected(String code, String areaTag) {
        activity.mAreaTag = areaTag;
        // Uses the number before the first comma, so "7,x" with tag "street" calls getStreet(7L,
        // true). A code without a comma throws StringIndexOutOfBoundsException, and a non-numeric
        // prefix throws NumberFormatException.
        activity.getStreet(Long.valueOf(code.substring(0, code.indexOf(","))), "street".equals
                (areaTag));
    }
}
