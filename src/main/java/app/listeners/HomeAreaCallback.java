/*
 * Forwards area picker events to HomeFragment: a chosen area and street are stored on its fields,
 * and choosing a level fetches the streets below it. Confirm clears the level tag before saving
 * the member's street, and cancel shows the phone dialog instead.
 */
package app.listeners;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.fragment.HomeFragment;

public class HomeAreaCallback implements AreaBottomDialog.AreaSelectListener {
    private final HomeFragment fragment;

    public HomeAreaCallback(HomeFragment fragment) {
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
        // Only the text before the first comma is parsed, so "12,34" fetches with id 12; a missing
        // comma or a non-numeric prefix throws.
        fragment.getStreet(Long.valueOf(containId.substring(0, containId.indexOf(","))), "street".equals(type));
    }
}
