/*
 * Shows a shop member's profile from the address record passed in the launching Intent under
 * "data", switches it into an edit mode on the operation button, and submits changes through
 * ProfilePresenter, which answers through the ProfileView callbacks below. Photos come from the
 * camera or a gallery pick, go through onActivityResult to uploadImg, and come back in setPath.
 * setPath either fills the single licence image (mSinglePhoto true) or appends to the gallery list
 * mList and the uploaded-path list mPathList. A gallery delete removes the same position from both
 * lists, so their picture items must stay in the same order. A changed phone needs an SMS code and
 * a licence photo before update sends the request, and a changed phone, area or address sends the
 * user to LoginActivity after success.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.util.AppUtils;
import app.util.ActivityUtils;
import app.util.DialogUtils;
import app.util.MobileUtils;

import app.net.ApiManager;
import app.presenter.ProfilePresenter;
import app.presenter.ProfileView;
import app.ui.callbacks.AreaSelectCallback;
import app.ui.callbacks.CameraPermissionCallback;
import app.ui.callbacks.PhoneInputWatcher;
import app.ui.callbacks.SmsCodeCountDownTimer;
import app.event.CounterRecord;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.adapter.PicGalleryAdapter;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.LicencePictureBean;
import com.dorletro.groupbuyxsm.bean.MemberAttributeTypeBean;
import com.dorletro.groupbuyxsm.bean.UserInfoBean;
import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.dialog.PicTakeAndShowDialongFragment;
import com.dorletro.groupbuyxsm.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineInfoActivity extends BaseActivity implements ProfileView {

    /**
     * Request codes checked in onActivityResult; selectImage starts the gallery pick with
     * IMAGE_SELECT.
     */
    public static final int IMAGE_CAPTURE = 1;
    public static final int IMAGE_SELECT = 2;

    /**
     * Divisor for width and height of shown photos, e.g. a 4000x3000 photo is shown at 800x600.
     */
    public static final int SCALE = 5;

    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.operation)
    public TextView mOperation;
    @BindView(R.id.shopkeeper_name_et)
    public EditText mShopkeeperNameEt;
    @BindView(R.id.phone_et)
    public EditText mPhoneEt;
    @BindView(R.id.sms_code_et)
    public EditText mSmsCodeEt;
    @BindView(R.id.getcode_tv)
    public TextView mGetcodeTv;
    @BindView(R.id.shop_name_et)
    public EditText mShopNameEt;
    @BindView(R.id.provinces)
    public TextView mProvincesCity;
    @BindView(R.id.address_et)
    public EditText mAddressEt;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.sms_layout)
    public LinearLayout mSmsLayout;
    @BindView(R.id.licence_ll)
    public LinearLayout mLicenceLl;
    @BindView(R.id.licence_iv)
    public RoundImageView mLicenceIv;
    @BindView(R.id.del_iv)
    public ImageView mDelIv;
    @BindView(R.id.area_layout)
    public LinearLayout mAreaLayout;
    @BindView(R.id.new_phone_remind_tv)
    public TextView mNewPhoneRemindTv;
    @BindView(R.id.phone_layout)
    public LinearLayout mPhotoLayout;

    @BindString(R.string.number_checking_format)
    public String mNumberCheckingFormat;

    @BindString(R.string.number_check_fail_format)
    public String mNumberCheckFailFormat;

    /**
     * Adapter's backing list: URL strings, scaled Bitmaps and, in edit mode only, a trailing
     * drawable resource id used as the add-photo tile.
     */
    public List<Object> mList = new ArrayList<>();
    public PicGalleryAdapter mAdapter;
    /**
     * File of the last pick or capture; setPath decodes it again for the preview, so it must still
     * point at the uploaded file when the upload answer arrives.
     */
    public File mFile;
    /**
     * Uploaded licence pictures sent with the update; their positions match the picture items of
     * mList.
     */
    public List<LicencePictureBean> mPathList;
    public ProfilePresenter mPresenter;
    public AreaBottomDialog mAreaBottomDialog;
    /**
     * Tag handed to AreaBottomDialog.setAreaData on every area response; starts empty.
     */
    public String mAreaTag = "";
    public String mAreaId;
    public String mStreetId;

    /**
     * Routes the next upload result: true fills the single licence image, false appends to the
     * gallery.
     */
    public boolean mSinglePhoto;

    /**
     * Two-minute SMS countdown ticking once per second; started only after a successful code
     * request and cancelled in onDestroy.
     */
    public CountDownTimer cdt = new SmsCodeCountDownTimer(this, 2 * 60 * 1000, 1000);

    /**
     * Uploaded path of the single licence photo, set in setPath and reset to "" by the delete
     * icon; update requires it when the phone changed.
     */
    public String mSinglePath;
    public boolean mAreaDialogCreated;
    /**
     * Phone from the record; compared with the field to decide whether an SMS code and licence
     * photo are needed and whether to log in again.
     */
    public String mOldPhone;

    /**
     * True once the operation button enters editing; the gallery add tile exists only while this
     * is true.
     */
    public boolean mIsEditModel;
    /**
     * Area text and address captured in initView; setUpdateResponse compares the current fields
     * against them to detect an address change.
     */
    public String mArea;
    public String mAddress;
    /**
     * True when the pending new number has a failure reason, which makes the phone field editable
     * again.
     */
    public boolean mCheckFail;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_mine_info, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled pick or capture changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_SELECT: {
                    Uri selectedImage = data.getData(); //获取系统返回的照片的Uri
                    if (selectedImage == null) {
                        return;
                    }
                    // A gallery pick resolves its Uri to a file path, and the file is uploaded
                    // only if it exists.
                    mFile = new File(AppUtils.getPathFromUri(this, selectedImage));
                    if (mFile.exists()) {
                        uploadImg(mFile);
                    }
                }
                break;
                case IMAGE_CAPTURE: {
                    // The capture result is not read here; this relies on mFile already pointing
                    // at the file the camera wrote.
                    if (mFile.exists()) {
                        uploadImg(mFile);
                    }
                }
                break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarColor(this, R.color.grey_bg);
        ActivityUtils.setStatusBarLightMode(this);

        mPresenter = new ProfilePresenter();
        mPresenter.attachView(this);
        // The launching Intent must carry an AddressListBean under "data"; it is used without a
        // null check.
        UserInfoBean.AddressListBean bean = (UserInfoBean.AddressListBean) getIntent().getSerializableExtra("data");

        Object areaId = bean.getAreaId();
        // Kept as a string; a null area id stays null so update sends a null areaId.
        mAreaId = areaId == null ? null : String.valueOf(areaId);

        initView(bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mList != null) {
            mList.clear();
            mList = null;
        }
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
        mFile = null;
        if (mPathList != null) {
            mPathList.clear();
            mPathList = null;
        }
        mAreaTag = null;
        mAreaId = null;
        mStreetId = null;
        // Stops the countdown so it no longer ticks after the screen is gone.
        cdt.cancel();
        mSinglePath = null;
        mOldPhone = null;
        mArea = null;
        mAddress = null;
    }

    private void initView(UserInfoBean.AddressListBean bean) {

        mTitle.setText(R.string.msg_my_info);
        mOperation.setText(R.string.msg_edit);

        mShopkeeperNameEt.setText(AppUtils.converNullToStr(bean.getConsignee()));
        // Caps phone input at 11 characters.
        mPhoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mOldPhone = bean.getMobile();
        mPhoneEt.setText(AppUtils.converNullToStr(bean.getMobile()));

        // A pending new number shows the remind line: the failure format with number and reason
        // when a fail result exists, otherwise the checking format.
        if (!TextUtils.isEmpty(bean.getNewMobile())) {

            mNewPhoneRemindTv.setVisibility(View.VISIBLE);
            mCheckFail = !TextUtils.isEmpty(bean.getFailResult());
            if (mCheckFail) {
                mNewPhoneRemindTv.setText(String.format(mNumberCheckFailFormat, bean.getNewMobile(), AppUtils.converNullToStr(bean.getFailResult())));
            } else {
                mNewPhoneRemindTv.setText(String.format(getString(R.string.number_checking_format), bean.getNewMobile()));
            }

        } else {
            mNewPhoneRemindTv.setVisibility(View.GONE);
        }
        mShopNameEt.setText(AppUtils.converNullToStr(bean.getShopName()));
        // Area name and street are joined with no separator; the result is kept in mArea for later
        // change detection.
        mArea = AppUtils.converNullToStr(bean.getAreaName()) + AppUtils.converNullToStr(bean.getStreet());
        mProvincesCity.setText(mArea);
        mAddress = AppUtils.converNullToStr(bean.getAddress());
        mAddressEt.setText(mAddress);

        mAdapter = new PicGalleryAdapter(this);
        mAdapter.setList(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);

        // In edit mode the last item is the add-photo tile, so only a tap on it opens the picker.
        // Outside edit mode there is no tile and taps do nothing.
        mAdapter.setItemClickListener(position -> {
            if (mIsEditModel && position == mList.size() - 1) {
                mSinglePhoto = false;
                showSelectPhotoDialog();
            }
        });

        // Removes the item from the display list and the same index from mPathList, which keeps
        // both lists in step.
        mAdapter.setItemDelClickListener(position -> {
            mList.remove(position);
            deletePicOnline(position);
            mAdapter.notifyDataSetChanged();
        });

        // Existing pictures are copied into mPathList and shown by URL (host-prefixed upload base
        // plus source); edit mode is off here, so each is appended.
        List<LicencePictureBean> pathList = bean.getLicencePictures();
        if (mPathList == null) {
            mPathList = new ArrayList<>();
        }
        if (pathList != null) {
            mPathList.addAll(pathList);
            for (LicencePictureBean item : pathList) {
                addImg(ApiManager.withHost("http://images.example/shop-admin/static/upload/image/") + item.getSource());
            }
        }

        mPhoneEt.addTextChangedListener(new PhoneInputWatcher(this));
    }

    /**
     * In edit mode the photo goes just before the trailing add tile, e.g. with two photos and the
     * tile (size 3) it lands at index 2 and the tile moves to 3; otherwise it is appended.
     */
    private void addImg(Object path) {
        if (mIsEditModel) {
            mList.add(mList.size() - 1, path);
        } else {
            mList.add(path);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void deletePicOnline(int position) {
        // A position past the end of mPathList is ignored, so only uploaded entries are removed.
        if (mPathList != null && mPathList.size() - 1 >= position) {
            mPathList.remove(position);
        }
    }

    private void setItemImg() {
        // Decodes mFile, scales it by 1/SCALE and recycles the full-size bitmap once the scaled
        // copy exists.
        Bitmap photo = BitmapFactory.decodeFile(mFile.getAbsolutePath());
        Bitmap scaleBitmap = AppUtils.scaleBitmap(photo, photo.getWidth() / SCALE, photo.getHeight() / SCALE);
        photo.recycle();
        addImg(scaleBitmap);
    }

    private void showSelectPhotoDialog() {

        PicTakeAndShowDialongFragment.getInstance()
                .setTaketPhotoListener(view -> {
                    // The camera writes to image.jpg at the root of external storage, so each
                    // capture replaces the last one.
                    String path = Environment.getExternalStorageDirectory()
                            .getPath() + File.separator + "image.jpg";
                    captureImage(path);
                })
                .setSelectPicListener(view -> selectImage())
                .show(getSupportFragmentManager(), "TakePicAndShow");
    }

    @SuppressLint("CheckResult")
    public void captureImage(String path) {
        // CameraPermissionCallback handles the permission result and takes the target path.
        checkPermission(new CameraPermissionCallback(this, path));
    }

    /**
     * Checks for an empty number first, then the mobile format; no request is sent while offline.
     */
    private void getCode() {
        String phone = mPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toastMessage("手机号不能为空");
            return;
        }
        if (!MobileUtils.isMobile(phone)) {
            toastMessage("手机号不正确，请重新输入");
            return;
        }
        if (isNetConnected()) {
            mPresenter.getCode(phone);
        }
    }

    /**
     * The loading dialog is shown only when online; the presenter answers through setPath.
     */
    private void uploadImg(File file) {
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.uploadImage(file);
        }
    }

    @OnClick({R.id.operation, R.id.getcode_tv, R.id.back, R.id.provinces, R.id.licence_iv, R.id.del_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.operation:
                swiftModel();
                break;
            case R.id.getcode_tv:
                getCode();
                break;
            case R.id.provinces:
                // The first tap fetches area data and setStreetResponse builds the dialog; later
                // taps just show it again.
                if (mAreaBottomDialog == null) {
                    getStreet(null, false);
                } else {
                    mAreaBottomDialog.show();
                }
                break;
            case R.id.licence_iv:
                mSinglePhoto = true;
                showSelectPhotoDialog();
                break;
            case R.id.del_iv:
                // Clears the licence path so update asks for a new photo if the phone changed; the
                // icon is hidden.
                mSinglePath = "";
                mDelIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void selectImage() {
        Intent options = new Intent();
        options.setType("image/*");
        options.setAction(Intent.ACTION_PICK);
        startActivityForResult(options, IMAGE_SELECT);
    }

    public final void getStreet(Long areaId, boolean getStreet) {
        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.getStreet(areaId, getStreet);
        }
    }

    /**
     * The first tap enters edit mode; a tap while editing submits through update, and the flag
     * stays true until setUpdateResponse.
     */
    private void swiftModel() {
        if (!mIsEditModel) {
            mIsEditModel = true;
            // Adds the add-photo drawable id as the last item, which the click listener and addImg
            // treat as the tile.
            mList.add(mList.size(), AppUtils.getResourceId(this, "drawable", new String[]{"information_ic_addphoto"}));
            mOperation.setText("完成");
            // The phone is editable unless a new number is awaiting its check; a failed check
            // makes it editable again.
            mPhoneEt.setEnabled(mNewPhoneRemindTv.getVisibility() != View.VISIBLE || mCheckFail);
            mShopkeeperNameEt.setEnabled(true);
            mShopNameEt.setEnabled(true);
            mAddressEt.setEnabled(true);
            mProvincesCity.setEnabled(true);
            mProvincesCity.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_right), null);
            mAdapter.setMode(true);
            mAdapter.notifyDataSetChanged();
        } else {
            update();
        }
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast; SMS code and licence
     * photo are required only when the phone differs from mOldPhone, and at least one uploaded
     * picture is always required.
     */
    private void update() {
        String shopkeeperName = mShopkeeperNameEt.getText().toString();
        if (TextUtils.isEmpty(shopkeeperName)) {
            toastMessage("店主姓名不能为空");
            return;
        }
        String phone = mPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toastMessage("手机号不能为空");
            return;
        }
        if (!MobileUtils.isMobile(phone)) {
            toastMessage("手机号不正确，请重新输入");
            return;
        }

        String smsCode = mSmsCodeEt.getText().toString();
        if (TextUtils.isEmpty(smsCode) && !phone.equals(mOldPhone)) {
            toastMessage("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(mSinglePath) && !phone.equals(mOldPhone)) {
            toastMessage("请上传营业执照照片");
            return;
        }
        String shopName = mShopNameEt.getText().toString();
        if (TextUtils.isEmpty(shopName)) {
            toastMessage("店铺名称不能为空");
            return;
        }
        String provinces = mProvincesCity.getText().toString();
        if (TextUtils.isEmpty(provinces)) {
            toastMessage("店铺地址不能为空");
            return;
        }
        String address = mAddressEt.getText().toString();
        if (TextUtils.isEmpty(address)) {
            toastMessage("详细地址不能为空");
            return;
        }
        int size = 0;
        if (mPathList != null) {
            size = mPathList.size();
        }
        if (size == 0) {
            toastMessage("请上传证件照");
            return;
        }
        MemberAttributeTypeBean requestBean = new MemberAttributeTypeBean();
        requestBean.setAddress(address);
        requestBean.setArea(mAreaId);
        // The same id is sent as the area string and parsed into a Long areaId; a null id gives
        // null for both.
        requestBean.setAreaId(mAreaId == null ? null : Long.valueOf(mAreaId));
        requestBean.setLicencePictures(mPathList);
        requestBean.setMobile(phone);
        requestBean.setName(shopkeeperName);
        requestBean.setStreet(mStreetId);
        // Picture count equals mPathList size, which is at least 1 here.
        requestBean.setPicCnt(size);
        requestBean.setShopName(shopName);
        requestBean.setSecurity(smsCode);

        if (isNetConnected()) {
            showLoadingDialog();
            mPresenter.updateMemberAttribute(requestBean, smsCode, mSinglePath);
        }
    }


    @Override
    public void setCodeSuccess(BaseBean codeBean) {
        // Only code 200 disables the button, starts the countdown and focuses the code field; any
        // other code gets no response here.
        if (codeBean.getCode() == 200) {
            mGetcodeTv.setEnabled(false);
            cdt.start();
            mSmsCodeEt.requestFocus();
            DialogUtils.showMessage(getString(R.string.message_success_sms), this);
        }
    }

    @Override
    public void setStreetResponse(AreaBean data) {
        dismissLoadingDialog();
        if (mAreaBottomDialog == null) {
            mAreaBottomDialog = new AreaBottomDialog(this);
            mAreaBottomDialog.setCancelable(true);
            mAreaBottomDialog.setCanceledOnTouchOutside(true);
            mAreaBottomDialog.setSelectListener(new AreaSelectCallback(this));
        }
        // The dialog's data is refreshed on every response, including the street list.
        mAreaBottomDialog.setAreaData(data.getMap(), mAreaTag, data.getStreet());
        mAreaBottomDialog.show();
    }

    public void setEditInfo(BaseBean response) {
        dismissLoadingDialog();
    }


    @Override
    public void setUpdateResponse() {
        dismissLoadingDialog();
        mIsEditModel = false;
        // Compares the shown area text and address with the values captured in initView.
        boolean areaInfoChange = !mProvincesCity.getText().toString().equals(mArea) || !mAddressEt.getText().toString().equals(mAddress);

        // a changed phone number or address requires logging in again
        if (!TextUtils.isEmpty(mPhoneEt.getText().toString()) && !mPhoneEt.getText().toString().equals(mOldPhone) || areaInfoChange) {
            DialogUtils.showMessage("修改完成，请重新登录", this);
            Intent it = new Intent(this, LoginActivity.class);
            startActivity(it);
        } else {
            // Posts a CounterRecord with count 3 on the default EventBus before closing.
            CounterRecord record = new CounterRecord();
            record.count = 3;
            EventBus.getDefault().post(record);
            DialogUtils.showMessage("修改完成", this);
        }
        finish();
    }

    @Override
    public void setPath(String path) {
        dismissLoadingDialog();
        // Single-photo mode builds a scaled preview from mFile, loads it into mLicenceIv with a
        // placeholder, shows the delete icon and keeps the returned path.
        if (mSinglePhoto) {
            Bitmap photo = BitmapFactory.decodeFile(mFile.getAbsolutePath());
            Bitmap scaleBitmap = AppUtils.scaleBitmap(photo, photo.getWidth() / SCALE, photo.getHeight() / SCALE);
            photo.recycle();

            RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                    .asBitmap()
                    .load(scaleBitmap);
            requestBuilder.placeholder(R.drawable.pic_small);
            requestBuilder.into(mLicenceIv);

            mDelIv.setVisibility(View.VISIBLE);
            mSinglePath = path;
        } else {
            setItemImg();
            if (mPathList == null) {
                mPathList = new ArrayList<>();
            }
            // The new order is the last entry's order plus one, or 0 for an empty list, e.g. last
            // order 4 gives 5.
            int order = 0;
            if (mPathList.size() > 0) {
                order = mPathList.get(mPathList.size() - 1).getOrder() + 1;
            }
            LicencePictureBean bean = new LicencePictureBean();
            bean.setOrder(order);
            bean.setSource(path);

            mPathList.add(bean);
        }
    }
}
