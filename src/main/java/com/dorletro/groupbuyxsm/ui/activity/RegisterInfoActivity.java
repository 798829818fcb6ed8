/*
 * Collects a shop owner's registration details, adds them to the phone, code and password passed
 * in the launching intent, and submits them through AccountPresenter. The activity is the
 * presenter's view. Click handlers and picker results start presenter requests, and the overridden
 * callbacks such as setPath, setStreetResponse, licenceVaild and setSettingValue handle the
 * results. Certificate photos live in two parallel lists: lists feeds the thumbnail gallery, and
 * mPathList holds the uploaded paths, index for index. The area dialog is built on the first area
 * response and reused afterwards.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.event.EmptyRecord;
import app.presenter.RegisterView;
import app.presenter.AccountPresenter;
import app.ui.callbacks.RegisterCameraPermissionListener;
import app.ui.callbacks.RegisterAreaListener;
import app.util.AppUtils;
import app.util.PasswordEncoder;
import app.util.ActivityUtils;
import app.util.ButtonEnabler;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.adapter.PicGalleryAdapter;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.dialog.PicTakeAndShowDialongFragment;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RegisterInfoActivity extends BaseActivity implements RegisterView {
    @BindView(R.id.iv_close)
    public ImageView mClose;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_server)
    public TextView mCustomer;
    @BindView(R.id.home_app_logo_img)
    public ImageView mAppLogoIv;
    @BindView(R.id.et_name)
    public EditText mNameEt;
    @BindView(R.id.et_shop_name)
    public EditText mShopNameEt;
    @BindView(R.id.et_tobacco_no)
    public EditText mTobacooNoEt;
    @BindView(R.id.tv_location)
    public TextView mLocationTv;
    @BindView(R.id.et_address)
    public EditText mAddressEt;
    @BindView(R.id.rv_pic)
    public GRecyclerView mRecyclerview;
    @BindView(R.id.bt_register)
    public Button mRegisterBt;
    public AccountPresenter mPresenter;
    public String mPhone;
    public String mCode;
    public String mPwd;
    public File mFile;
    /**
     * Each side of a picked photo is divided by this to make the thumbnail; integer division, so
     * 4000x3000 becomes 800x600.
     */
    public static final int SCALE = 5;
    /**
     * Request codes matched in onActivityResult to tell a camera result from a gallery pick.
     */
    public static final int IMAGE_CAPTURE = 1;
    public static final int IMAGE_SELECT = 2;
    /**
     * Server paths returned by uploads, created on the first setPath; entry i belongs to thumbnail
     * i in lists.
     */
    public List<String> mPathList;

    public PicGalleryAdapter mAdapter;

    /**
     * Gallery items: Bitmap thumbnails followed by one Integer drawable id for the add-photo tile,
     * which setItemImg keeps last so position size()-1 is that tile.
     */
    public List<Object> lists = new ArrayList<>();
    /**
     * Passed unchanged to setAreaData each time area data arrives.
     */
    public String mAreaTag = "";
    public String mAreaId;
    public String mStreetId; // 街道id
    /**
     * Built by the first setStreetResponse; once non-null, later location taps reopen it without a
     * new request.
     */
    public AreaBottomDialog mAreaBottomDialog;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_register_info, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarLightMode(this);
        // Registered here and unregistered in onDestroy, so an EmptyRecord event can close this
        // screen while it exists.
        EventBus.getDefault().register(this);
        // initData must run first because initView hands lists, already holding the add-photo
        // tile, to the adapter.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        mPhone = intent.getStringExtra("phone");
        mCode = intent.getStringExtra("code");
        // The password arrives under the key "data" and stays plain here; register encodes it only
        // when submitting.
        mPwd = intent.getStringExtra("data");

        mPresenter = new AccountPresenter();
        mPresenter.attachView(this);

        // Seeds the gallery with the add-photo tile, so an empty selection still shows one item.
        lists.add(AppUtils.getResourceId(this, "drawable", "information_ic_addphoto"));
    }

    private void initView() {
        ButtonEnabler buttonEnabler = new ButtonEnabler(mRegisterBt);
        // The register button follows these four inputs; the licence field is not bound.
        buttonEnabler.bindInputs(mNameEt,mShopNameEt,mLocationTv,mAddressEt);
        buttonEnabler.setOnEnabledChangeListener(enabled -> mRegisterBt.setEnabled(enabled) );
        mClose.setVisibility(View.VISIBLE);
        mTitleTv.setText("手机快速注册");

        mAppLogoIv.setVisibility(View.GONE);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new PicGalleryAdapter(RegisterInfoActivity.this);
        mAdapter.setMode(true);
        mAdapter.setList(lists);
        mRecyclerview.setAdapter(mAdapter);

        // Only the last item, the add-photo tile, opens the camera-or-gallery chooser; taps on
        // thumbnails do nothing here.
        mAdapter.setItemClickListener(position -> {
            if (position == lists.size() - 1) {
                PicTakeAndShowDialongFragment.getInstance().setTaketPhotoListener(view -> {
                    // The camera target is a fixed image.jpg at the external storage root, so each
                    // capture reuses the same file name.
                    captureImage(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "image.jpg");
                }).setSelectPicListener(view -> selectImage()).show(getSupportFragmentManager(), "TakePicAndShow");
            }
        });

        // Removes the same index from both lists to keep thumbnails and uploaded paths aligned.
        mAdapter.setItemDelClickListener(position -> {
            lists.remove(position);
            mPathList.remove(position);
            mAdapter.notifyDataSetChanged();
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_server, R.id.tv_location, R.id.bt_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_server:
                getServerTel();
                break;
            case R.id.tv_location:
                if (mAreaBottomDialog == null) {
                    getStreet(null, false);
                } else {
                    mAreaBottomDialog.show();
                }
                break;
            case R.id.bt_register:
                // A blank licence number skips the check; a filled one goes to checkLience, and
                // its success callback licenceVaild then runs register.
                String license = mTobacooNoEt.getText().toString();
                if (TextUtils.isEmpty(license)) {
                    register();
                } else {
                    checkLience(license);
                }
                break;
        }
    }

    /**
     * Passes areaId and isUplevel straight to the presenter; null and false form the first request
     * from the location tap. When offline it returns before showing the loading dialog, which
     * setStreetResponse dismisses.
     */
    public final void getStreet(Long areaId, boolean isUplevel) {
        if (!isNetConnected()) {
            return;
        }

        showLoadingDialog();
        mPresenter.registerUser(areaId, isUplevel);

    }


    /**
     * Unlike getStreet, no loading dialog is shown before the check.
     */
    private void checkLience(String license) {
        if (!isNetConnected()) {
            return;
        }

        mPresenter.checkInviteCode(license);
    }

    /**
     * Checks fields in screen order and stops at the first problem with a toast, so one problem is
     * reported per tap. Location text alone is not enough: mStreetId must also be non-empty, and
     * its toast asks for a street-level area.
     */
    private void register() {
        String name = mNameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toastMessage("店主姓名不能为空");
            return;
        }

        String shopName = mShopNameEt.getText().toString();
        if (TextUtils.isEmpty(shopName)) {
            toastMessage("店铺名称不能为空");
            return;
        }

        String location = mLocationTv.getText().toString();
        if (TextUtils.isEmpty(location)) {
            toastMessage("店铺区域不能为空");
            return;
        }

        if (TextUtils.isEmpty(mStreetId)) {
            toastMessage("店铺区域需精确到街道");
            return;
        }

        String address = mAddressEt.getText().toString();
        if (TextUtils.isEmpty(address)) {
            toastMessage("街道地址不能为空");
            return;
        }

        // At least one uploaded photo path is required; a null list means no upload has completed
        // yet.
        if (null == mPathList || mPathList.size() == 0) {
            toastMessage("请上传任一证件照");
            return;
        }

        // Joins paths with a trailing comma, e.g. [a, b] gives "a,b,".
        StringBuilder buffer = new StringBuilder();
        for (String path : mPathList) {
            buffer.append(path).append(",");
        }

        // When offline, all checks pass but nothing is sent. The password is encoded just before
        // sending, and the last argument is always an empty string.
        if (isNetConnected()) {
            mPresenter.submitRegister(name, shopName, mTobacooNoEt.getText().toString(), address, mStreetId, mAreaId, mPhone, mCode,
                    PasswordEncoder.encode(mPwd), buffer.toString(), "");
        }
    }

    /**
     * Permission handling and starting the camera are left to RegisterCameraPermissionListener,
     * which receives the target path.
     */
    public void captureImage(String path) {
        checkPermission(new RegisterCameraPermissionListener(this, path));
    }

    /**
     * 选取相册图片
     */
    public void selectImage() {
        Intent intent = new Intent();

        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");

        /* 使用Intent.ACTION_PICK这个Action */
        intent.setAction(Intent.ACTION_PICK);

        /* 取得相片后返回本画面 */
        startActivityForResult(intent, IMAGE_SELECT);
    }

    /**
     * Cancelled or failed results are ignored. Both branches end in uploadImg, and mFile must
     * still point to that image when setPath later decodes it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE:
                    // mFile must already hold the capture target; this branch does not set it.
                    if (mFile.exists()) {

                        uploadImg(mFile);

                    }
                    break;
                case IMAGE_SELECT:
                    // Gallery picks are resolved to a file path, which replaces mFile.
                    Uri selectUri = data.getData();
                    if (selectUri == null) {
                        return;
                    }
                    mFile = new File(AppUtils.getPathFromUri(this, selectUri));
                    if (mFile.exists()) {
                        uploadImg(mFile);
                    }
                    break;
            }
        }
    }

    /**
     * Shows the loading dialog that setPath dismisses; when offline, nothing is uploaded and no
     * thumbnail is added.
     */
    private void uploadImg(File file) {
        if (!isNetConnected()) {
            return;
        }

        showLoadingDialog();
        mPresenter.uploadAvatar(file);
    }

    /**
     * Decodes mFile at full size, keeps a copy scaled by 1/SCALE per side and recycles the
     * original. The thumbnail goes just before the add tile: with lists [tile] it lands at 0, with
     * [img0, tile] at 1, so thumbnail order matches mPathList order.
     */
    private void setItemImg() {
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
        int dWidth = bitmap.getWidth() / SCALE;
        int dHeight = bitmap.getHeight() / SCALE;
        Bitmap image = AppUtils.scaleBitmap(bitmap, dWidth, dHeight);

        // 回收bitmap
        bitmap.recycle();

        if (lists.size() > 1) {
            lists.add(lists.size() - 1, image);
        } else {
            lists.add(0, image);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPath(String path) {
        // The thumbnail is added before the path, each at the end of its own sequence, keeping
        // index i in lists and mPathList paired.
        dismissLoadingDialog();
        setItemImg();
        if (mPathList == null) {
            mPathList = new ArrayList<>();
        }
        mPathList.add(path);
    }

    @Override
    public void setCheckResponse(String response) {

    }

    @Override
    public void setStreetResponse(AreaBean areaBean) {
        // Selections are handled by RegisterAreaListener; each response pushes fresh data into the
        // same dialog together with the current mAreaTag.
        dismissLoadingDialog();
        if (mAreaBottomDialog == null) {
            mAreaBottomDialog = new AreaBottomDialog(this);
            mAreaBottomDialog.setCancelable(true);
            mAreaBottomDialog.setCanceledOnTouchOutside(true);
            mAreaBottomDialog.setSelectListener(new RegisterAreaListener(RegisterInfoActivity.this));
        }

        mAreaBottomDialog.setAreaData(areaBean.getMap(), mAreaTag, areaBean.getStreet());
        mAreaBottomDialog.show();
    }

    @Override
    public void setCodeSuccess(String mobile) {

    }

    @Override
    public void toastMsg(String msg) {
        toastMessage(msg);
    }

    @Override
    public void mobileEnable(boolean enable) {
    }

    @Override
    public void securityCallBack(String content) {
    }

    @Override
    public void licenceVaild() {
        // Runs after the licence number is accepted, using the same validation and submit as a
        // blank licence.
        register();
    }

    /**
     * Any EmptyRecord posted on the default EventBus closes this screen.
     */
    @Subscribe
    public void onEvent(EmptyRecord event) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and detaches the presenter; mPresenter is nulled so it is not
        // used after destroy.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * Requests the customer service phone setting by its key; setSettingValue shows the result.
     */
    private void getServerTel() {
        if (!isNetConnected()) {
            return;
        }
        mPresenter.fetchUserInfo(SettingKeyEnum.CUSTOMER_SERVICE_PHONE.getKey());
    }

    @Override
    public void setSettingValue(BaseBean<List<String>> customerPhone) {
        // Only the first entry is used, and a null response or empty list shows nothing.
        // Confirming the dialog dials that number.
        if (customerPhone != null && customerPhone.getData() != null && !customerPhone.getData().isEmpty()) {
            final CommRemindDialogFragment dialogFragment = CommRemindDialogFragment.getInstance();
            dialogFragment.setRemindText(customerPhone.getData().get(0));
            dialogFragment.setConfirmListener(v -> AppUtils.callPhone(this, customerPhone.getData().get(0))).show(getSupportFragmentManager(), "show");

        }
    }
}
