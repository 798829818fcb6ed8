/*
 * Connects the area picker dialog to the fill-order screen. Picked codes are written into the
 * activity's fields, and each level choice starts a street lookup. Confirming shows the area text
 * in the form fragment, and cancelling opens the phone dialog.
 */
package app.ui.callbacks;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;

public class FillOrderAreaListener implements AreaBottomDialog.AreaSelectListener {
    public final FillOrderActivity activity;

    public FillOrderAreaListener(FillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaSelected(String code, String streetCode, String cityCode, String
            regionCode) {
        // Only code and streetCode are kept; cityCode and regionCode are ignored.
        activity.mAreaId = code;
        activity.mStreetId = streetCode;
    }

    @Override
    public void onCancel() {
        activity.showTelDialog();
    }

    @Override
    public void onConfirm(String area) {
        activity.mAreaTag = "";
        activity.mFragment.setArea(area);
    }

    @Override
    public void onLevelSelected(String code, String areaTag) {
        // The tag is stored before the lookup starts, and onConfirm later clears it. The code
        // needs a comma after a numeric prefix: "42,x" with tag "street" gives getStreet(42L,
        // true), while a code without a comma makes substring(0, -1) throw
        // StringIndexOutOfBoundsException. Writing "street".equals(areaTag) yields false instead
        // of throwing when areaTag is null.
        activity.mAreaTag = areaTag;
        activity.getStreet(Long.valueOf(code.substring(0, code.indexOf(","))), "street".equals
                (areaTag));
    }
}
