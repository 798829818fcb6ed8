/*
 * Connects an area-picker bottom dialog to the activity's fields. Each level pick asks the
 * activity to load the next level. A final pick stores the area and street ids, and confirmation
 * writes the chosen text into the province/city view.
 */
package app.ui.callbacks;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;

public class AreaSelectCallback implements AreaBottomDialog.AreaSelectListener {
    public final MineInfoActivity activity;

    public AreaSelectCallback(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAreaSelected(String areaId, String streetId, String areaName, String streetName) {
        activity.mAreaId = areaId;
        activity.mStreetId = streetId;
    }

    @Override
    public void onConfirm(String areaInfo) {
        // Confirming clears the level tag that onLevelSelected sets on each step.
        activity.mAreaTag = "";
        activity.mProvincesCity.setText(areaInfo);
    }

    @Override
    public void onLevelSelected(String value, String curlevel) {
        activity.mAreaTag = curlevel;
        // the id is the part of the value before the first comma
        Long id = Long.valueOf(value.substring(0, value.indexOf(",")));
        // The flag is true only when the current level is exactly "street".
        activity.getStreet(id, "street".equals(curlevel));
    }

    @Override
    public void onCancel() {

    }
}
