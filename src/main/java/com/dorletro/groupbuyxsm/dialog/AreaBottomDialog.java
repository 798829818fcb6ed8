/*
 * Bottom-anchored picker that walks the user through four address levels, province, city, county
 * and street, each a ListView page in a ViewPager under a row of level labels. An item click from
 * a level's adapter runs selectArea, which writes the name into that level's label, resets every
 * deeper label and list, and passes the entry to the AreaSelectListener through onLevelSelected.
 * setAreaData, given the map for the level below, refills that list and turns the pager to it.
 * Entries travel as "code,name" strings, and the label texts double as selection state: the
 * placeholder "请选择" or empty text means nothing is chosen.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.adapter.StringListAdapter;
import app.util.AppStateUtil;
import app.util.AppUtils;
import app.util.DialogUtils;

import com.dorletro.groupbuyxsm.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 底部弹出地址选择框
 */
public class AreaBottomDialog extends Dialog {

    /**
     * Shown as a message when confirm or save is pressed while the reminder is still visible; the
     * binding class reads it from resources.
     */
    @BindString(R.string.select_all_street_remind)
    public String mSelectAllStreetRemind;

    @BindView(R.id.confirm_tv)
    public TextView mConfirmTv;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewpager;
    @BindView(R.id.layout)
    public RelativeLayout mLayout;
    @BindView(R.id.province_tv)
    public TextView mProvinceTv;
    @BindView(R.id.city_tv)
    public TextView mCityTv;
    @BindView(R.id.county_tv)
    public TextView mCountyTv;
    @BindView(R.id.street_tv)
    public TextView mStreetTv;
    @BindView(R.id.bottom_bar_ll)
    public LinearLayout mBottomBarLl;
    @BindView(R.id.title)
    public TextView mTitleTv;
    @BindView(R.id.remind_tv)
    public TextView mRemindTv;
    @BindView(R.id.bottom)
    public LinearLayout mBottomLl;

    /**
     * The four pages in pager order: province, city, county, street. A position here matches the
     * index update() takes.
     */
    public List<ListView> listViews;

    /**
     * Each level's entries as "code,name" strings, filled by setAreaData and handed to the level's
     * adapter in createListView.
     */
    public List<String> provinceItems;
    public List<String> cityItems;
    public List<String> countyItems;
    public List<String> streetItems;

    public StringListAdapter provinceAdapter;
    public StringListAdapter cityAdapter;
    public StringListAdapter countyAdapter;
    public StringListAdapter streetAdapter;

    /**
     * Code of the chosen county; a province or city pick resets it to null.
     */
    public String mAreaId;

    public final Unbinder mUnbinder;

    public AreaSelectListener selectListener;

    public boolean mConfirmRequired;

    /**
     * Set by each setAreaData call; when true, a county pick finishes the choice and leaves the
     * street label empty.
     */
    public boolean mStreetOptional;

    /**
     * When true, back and touches outside no longer dismiss the dialog, so the user has to leave
     * through one of its buttons: the bottom bar (contact service / save) replaces the confirm
     * text and the title asks to confirm the area.
     */
    public void setConfirmRequired(boolean confirmRequired) {
        this.mConfirmRequired = confirmRequired;
        setCanceledOnTouchOutside(!confirmRequired);
        setCancelable(!confirmRequired);

        if (confirmRequired) {
            mBottomBarLl.setVisibility(View.VISIBLE);
            mConfirmTv.setVisibility(View.GONE);
            mTitleTv.setText("为方便正常收货，请确认收货区域");
        }
    }

    public AreaBottomDialog(Context context) {
        super(context, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_area_bottom, null);
        // ButterKnife.bind finds AreaBottomDialog_ViewBinding by the target's class name, and that
        // class fills the view fields; init() reads those fields, so it must run after this.
        mUnbinder = ButterKnife.bind(this, view);
        // Full screen width, and the screen height less the value AppUtils.dp2px returns for 154.
        setContentView(view, new RelativeLayout.LayoutParams(AppStateUtil.getScreenWidth(),
                AppStateUtil.getScreenHeight() - AppUtils.dp2px(getContext(), 154.0F)));
        init();
    }

    public final void init() {

        listViews = new ArrayList<>();

        // The item lists must exist before createListView runs, because each level's adapter is
        // given its list there.
        provinceItems = new ArrayList<>();
        cityItems = new ArrayList<>();
        countyItems = new ArrayList<>();
        streetItems = new ArrayList<>();

        mProvinceTv.setText("请选择");
        mProvinceTv.setSelected(true);

        listViews.add(createListView("province"));
        listViews.add(createListView("city"));
        listViews.add(createListView("county"));
        listViews.add(createListView("street"));

        AreaPagerAdapter pagerAdapter = new AreaPagerAdapter();
        mViewpager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewpager);

        // Visible from the start because nothing is chosen yet; only updateRemindVisibility hides
        // it.
        mRemindTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Dropping the decor view's padding lets the content reach the window edges, and
            // BOTTOM gravity anchors the dialog to the screen bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @OnClick({R.id.contract_server_tv, R.id.confirm_tv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
            case R.id.save_tv:
                if (selectListener != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    String provinceValue = mProvinceTv.getText().toString();
                    // A label counts only when it holds neither the placeholder nor empty text.
                    // With province "A", city "B", county "C" and street "请选择", the built string
                    // is "ABC".
                    if (!"请选择".equals(provinceValue)
                            && !"".equals(provinceValue)) {
                        stringBuilder.append(provinceValue);
                    }
                    String cityValue = mCityTv.getText().toString();
                    if (!"请选择".equals(cityValue)
                            && !"".equals(cityValue)) {
                        stringBuilder.append(cityValue);
                    }
                    String countyValue = mCountyTv.getText().toString();
                    if (!"请选择".equals(countyValue)
                            && !"".equals(countyValue)) {
                        stringBuilder.append(countyValue);
                    }
                    String streetValue = mStreetTv.getText().toString();
                    if (!"请选择".equals(streetValue)
                            && !"".equals(streetValue)) {
                        stringBuilder.append(streetValue);
                    }
                    // Closing and reporting happen only while the reminder is hidden; otherwise
                    // the dialog stays open and shows the reminder message.
                    if(mRemindTv.getVisibility() != View.VISIBLE) {
                        this.dismiss();
                        selectListener.onConfirm(stringBuilder.toString());
                    } else {
                        DialogUtils.showMessage(mSelectAllStreetRemind, this.getContext());
                    }
                }
                break;
            case R.id.contract_server_tv:
                if (selectListener != null) {
                    selectListener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    public final void selectArea(String dataStr, String levelKey) {
        // dataStr splits at its first comma, so "A1,North, East" gives code "A1" and name "North,
        // East". A string without a comma makes substring throw.
        String code = dataStr.substring(0, dataStr.indexOf(","));
        String name = dataStr.substring(dataStr.indexOf(",") + 1);
        mProvinceTv.setSelected(false);
        mCityTv.setSelected(false);
        mCountyTv.setSelected(false);
        mStreetTv.setSelected(false);
        switch (levelKey) {
            case "province":
                mProvinceTv.setText(name);
                // Picking a province empties the county and street labels so they no longer count
                // as chosen, and makes the city placeholder the active label.
                cityItems.clear();
                mCityTv.setText("请选择");
                mCityTv.setSelected(true);
                countyItems.clear();
                mCountyTv.setText("");
                streetItems.clear();
                mStreetTv.setText("");
                mAreaId = null;
                break;
            case "city":
                mCityTv.setText(name);
                countyItems.clear();
                mCountyTv.setText("请选择");
                mCountyTv.setSelected(true);
                streetItems.clear();
                mStreetTv.setText("");
                mAreaId = null;
                break;
            case "county":
                mCountyTv.setText(name);
                // With streets optional the county label stays selected; otherwise the street
                // placeholder does. Either way streetItems is empty here, so
                // updateRemindVisibility judges by the county and hides the reminder until
                // setAreaData fills streets.
                mCountyTv.setSelected(mStreetOptional);
                streetItems.clear();
                mStreetTv.setText(mStreetOptional ? "" : "请选择");
                mStreetTv.setSelected(!mStreetOptional);
                mAreaId = code;
                updateRemindVisibility();
                break;
            case "street":
                mStreetTv.setText(name);
                mStreetTv.setSelected(true);
                if (selectListener != null) {
                    // address joins the three label texts with no separator, e.g. "A" + "B" + "C"
                    // gives "ABC".
                    String address = mProvinceTv.getText().toString()
                            + mCityTv.getText().toString()
                            + mCountyTv.getText().toString();
                    selectListener.onAreaSelected(mAreaId, code, address, name);
                }
                updateRemindVisibility();
                break;
            default:
                break;
        }
    }

    /**
     * The reminder hides only when the deepest loaded level is chosen.
     * If street items exist, a street must be picked; otherwise a county is enough.
     */
    public final void updateRemindVisibility() {
        String countyValue = mCountyTv.getText().toString();
        boolean hasCounty = !"请选择".equals(countyValue)
                && !"".equals(countyValue);
        String streetValue = mStreetTv.getText().toString();
        boolean hasStreet = !"请选择".equals(streetValue)
                && !"".equals(streetValue);
        // With three street entries and the street label still "请选择", hasStreet is false, so
        // needRemind is true and the reminder shows. With no street entries, a chosen county alone
        // hides it.
        boolean needRemind = !(streetItems.size() > 0 ? hasStreet : hasCounty);
        mRemindTv.setVisibility(needRemind ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns the pager to the given page and tells that level's adapter its data changed. Any index
     * outside 0 to 3 skips the notify.
     */
    public final void update(int index) {
        if (mViewpager != null) {
            mViewpager.setCurrentItem(index);
        }
        switch (index) {
            case 0:
                if (provinceAdapter != null) {
                    provinceAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                if (cityAdapter != null) {
                    cityAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (countyAdapter != null) {
                    countyAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                if (streetAdapter != null) {
                    streetAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds one page: a divider-less ListView with its level's adapter. The adapter is also
     * stored in the matching field so update() can refresh it.
     */
    public final ListView createListView(String levelKey) {
        ListView listView = new ListView(getContext());
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setDrawingCacheEnabled(false);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setLayoutParams(new ViewPager.LayoutParams());
        switch (levelKey) {
            case "province":
                provinceAdapter = new StringListAdapter(getContext());
                provinceAdapter.setOnItemClickListener(dataStr -> {
                    selectArea(dataStr, "province");
                    if (selectListener != null) {
                        selectListener.onLevelSelected(dataStr, "province");
                    }
                });
                provinceAdapter.setList(provinceItems);
                listView.setAdapter(provinceAdapter);
                break;
            case "city":
                cityAdapter = new StringListAdapter(getContext());
                cityAdapter.setOnItemClickListener(dataStr -> {
                    selectArea(dataStr, "city");
                    if (selectListener != null) {
                        selectListener.onLevelSelected(dataStr, "city");
                    }
                });
                cityAdapter.setList(cityItems);
                listView.setAdapter(cityAdapter);
                break;
            case "county":
                countyAdapter = new StringListAdapter(getContext());
                countyAdapter.setOnItemClickListener(dataStr -> {
                    selectArea(dataStr, "county");
                    // selectArea runs first, so the labels and mAreaId are already updated when
                    // the listener receives the county.
                    if (selectListener != null && !mStreetOptional) {
                        selectListener.onLevelSelected(dataStr, "county");
                    }
                });
                countyAdapter.setList(countyItems);
                listView.setAdapter(countyAdapter);
                break;
            case "street":
                streetAdapter = new StringListAdapter(getContext());
                streetAdapter.setOnItemClickListener(dataStr -> {
                    selectArea(dataStr, "street");
                    if (selectListener != null) {
                        selectListener.onLevelSelected(dataStr, "street");
                    }
                });
                streetAdapter.setList(streetItems);
                listView.setAdapter(streetAdapter);
                break;
            default:
                break;
        }
        return listView;
    }

    /**
     * levelKey names the level just chosen, and the map holds the level below it. "province" fills
     * the city list and turns to page 1, "city" fills counties, "county" fills streets, and any
     * unmatched key reloads provinces.
     */
    public void setAreaData(Map<String, String> addressTree, String levelKey, boolean optional) {
        Map<String, String> resultMap = AppUtils.prepareMap(addressTree);
        // Stored before the null check, so a call that brings no data still changes it.
        mStreetOptional = optional;
        if (resultMap == null) {
            return;
        }
        Set<Map.Entry<String, String>> entrySet = resultMap.entrySet();
        Iterator<Map.Entry<String, String>> iterator;
        switch (levelKey) {
            case "province":
                cityItems.clear();
                iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Each entry is re-joined into the "code,name" form selectArea parses, e.g.
                    // key "A1" and value "North" give "A1,North", in the map's iteration order.
                    cityItems.add(key + "," + value);
                }
                update(1);
                break;
            case "city":
                countyItems.clear();
                iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    countyItems.add(key + "," + value);
                }
                update(2);
                break;
            case "county":
                streetItems.clear();
                iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    streetItems.add(key + "," + value);
                }
                update(3);
                break;
            case "street":
                // the street level has no further list to fill
                break;
            default:
                provinceItems.clear();
                iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    provinceItems.add(key + "," + value);
                }
                update(0);
                break;
        }
        // Recomputed after every call that got a map; a non-empty street list makes the reminder
        // show until a street is picked.
        updateRemindVisibility();
    }

    public void setSelectListener(AreaSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Serves the four prebuilt ListViews as pages; the same instances are added and removed, so
     * the adapters set in createListView stay attached.
     */
    private class AreaPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return listViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ListView listView = listViews.get(position);
            container.addView(listView);
            return listView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Callbacks: onLevelSelected after each list pick except a county pick while streets are
     * optional, onConfirm with the joined label names, onCancel from the contact-service button,
     * and onAreaSelected after a street pick.
     */
    public interface AreaSelectListener {
        void onLevelSelected(String dataStr, String levelKey);

        void onConfirm(String areaStr);

        void onCancel();

        /**
         * areaId is mAreaId, which is null if no county was picked since the last province or city
         * pick.
         */
        void onAreaSelected(String areaId, String streetCode, String address, String streetName);
    }
}
