/*
 * Does the same forwarding aimed at HomeFragment_backup: selections land in its area and street
 * fields, and a level pick triggers a street lookup. Confirm resets the tag, then saves; cancel
 * shows the phone dialog.
 */
package app.listeners;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.fragment.HomeFragment_backup;

public class HomeBackupAreaCallback implements AreaBottomDialog.AreaSelectListener {

    private final HomeFragment_backup fragment;

    public HomeBackupAreaCallback(HomeFragment_backup fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String containId) {
        fragment.mAreaTag = "";
        fragment.updateMemberStreet();
    }

    @Override
    public void onCancel() {
        fragment.showTelDialog();
    }

    @Override
    public void onAreaSelected(String areaId, String streetId, String area, String street) {
        fragment.mAreaId = areaId;
        fragment.mStreetId = streetId;
        fragment.mArea = area;
        fragment.mStreet = street;
    }

    @Override
    public void onLevelSelected(String containId, String type) {
        fragment.mAreaTag = type;
        // The second argument is true only when type equals "street", and a null type gives false;
        // the id is the text before the first comma, e.g. "7,3" gives 7.
        fragment.getStreet(Long.valueOf(containId.substring(0, containId.indexOf(","))), "street".equals(type));
    }
}
