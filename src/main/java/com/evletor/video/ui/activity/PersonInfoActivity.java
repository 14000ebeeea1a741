package com.evletor.video.ui.activity;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evletor.common.utils.FileUtil;
import com.evletor.video.App;
import com.evletor.video.R;
import com.evletor.video.common.bus.EventBusEvent;
import com.evletor.video.common.bus.EventBusUtils;
import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.common.util.StringUtil;
import com.evletor.video.common.util.UIUtil;
import com.evletor.video.data.bean.UserInfoChildBean;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.di.component.DaggerUploadComponent;
import com.evletor.video.di.module.NickNameModule;
import com.evletor.video.di.module.UploadModule;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.NickNamePresenter;
import com.evletor.video.presenter.UploadPresenter;
import com.evletor.video.presenter.contract.NickNameContract;
import com.evletor.video.presenter.contract.UploadContract;
import com.evletor.video.ui.widget.CircleImageView;
import com.evletor.video.ui.widget.MyTitleBar;
import com.evletor.video.ui.widget.pictureselect.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Profile screen: avatar (picked from the gallery and uploaded at once through mPresenter),
 * nickname, sex, birth date and address, saved together with "完成" through mNickNamePresenter.
 */
public class PersonInfoActivity extends BaseActivity<UploadPresenter>
        implements UploadContract.View, NickNameContract.View {

    private static final String[] SEXES = {"男", "女"};

    @Inject
    NickNamePresenter mNickNamePresenter;

    @BindView(com.dds.skywebrtc.R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.circle_head)
    CircleImageView circleHead;
    @BindView(R.id.ll_head_img)
    LinearLayout llHeadImg;
    @BindView(R.id.tv_promo_code)
    TextView tvPromoCode;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_birthdate)
    TextView tvBirthdate;
    @BindView(R.id.ll_birthdate)
    LinearLayout llBirthdate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    /** URL of the current avatar: the stored one, then the last uploaded one. */
    private String avatarUrl = "";
    private String gender = "";
    private String birthday = "";
    private String city = "";
    private String county = "";

    @Override
    public int setLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerUploadComponent.builder()
                .appComponent(appComponent)
                .uploadModule(new UploadModule(this))
                .nickNameModule(new NickNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        titleBar.setTitle("个人资料");
        tvComplete.setText("完成");
        tvPhoneNum.setText(SharePreferencesUtils.getPhone());
        avatarUrl = SharePreferencesUtils.getAvatar();
        showAvatar();
        loadUserInfo();
        return true;
    }

    /** The promo code, the nickname and the current avatar come from the user's info (GET getLoginUser). */
    private void loadUserInfo() {
        App.getApplication().getAppComponent().getApiService()
                .getUserInfo(SharePreferencesUtils.getUserId())
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<UserInfoChildBean>(this, this) {
                    @Override
                    public void onNext(UserInfoChildBean info) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        tvPromoCode.setText(info.getRecCode());
                        etNickname.setText(info.getNickName());
                        if (StringUtil.isNotNullString(info.getAvatar())) {
                            avatarUrl = info.getAvatar();
                            showAvatar();
                        }
                    }
                });
    }

    @Override
    public void setListener() {
        backListener(titleBar);
        llHeadImg.setOnClickListener(v -> pickAvatar());
        circleHead.setOnClickListener(v -> pickAvatar());
        llSex.setOnClickListener(v -> chooseSex());
        llBirthdate.setOnClickListener(v -> chooseBirthday());
        llAddress.setOnClickListener(v -> inputAddress());
        tvComplete.setOnClickListener(v -> save());
    }

    private void showAvatar() {
        if (StringUtil.isNotNullString(avatarUrl)) {
            Glide.with(this).load(avatarUrl).placeholder(R.drawable.icon_avatar_header).into(circleHead);
        } else {
            circleHead.setImageResource(R.drawable.icon_avatar_header);
        }
    }

    /** One picture from the gallery; it is uploaded as soon as it is picked. */
    private void pickAvatar() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        File file = localFile(result.get(0));
                        if (file == null) {
                            UIUtil.showToastSafe("无法读取所选图片");
                            return;
                        }
                        mPresenter.uploadPhoto(file);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** The picked picture as a local file (a content Uri is copied into the cache folder). */
    private File localFile(LocalMedia media) {
        String path = !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            return FileUtil.getFileFromContentUri(this, Uri.parse(path));
        } catch (Exception e) {
            return null;
        }
    }

    private void chooseSex() {
        int checked = gender.isEmpty() ? -1 : (SEXES[0].equals(gender) ? 0 : 1);
        new XPopup.Builder(this)
                .asCenterList("性别", SEXES, null, checked, (position, text) -> {
                    gender = text;
                    tvSex.setText(text);
                })
                .show();
    }

    private void chooseBirthday() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            birthday = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            tvBirthdate.setText(birthday);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** City and district, typed as "城市 区县" (separated by a space). */
    private void inputAddress() {
        String current = (city + " " + county).trim();
        new XPopup.Builder(this)
                .asInputConfirm("所在地区", "请输入城市和区县，以空格分开", current, "例如：北京市 朝阳区", text -> {
                    String[] parts = text.trim().split("\\s+", 2);
                    city = parts[0];
                    county = parts.length > 1 ? parts[1] : "";
                    tvAddress.setText((city + " " + county).trim());
                })
                .show();
    }

    private void save() {
        String nickName = etNickname.getText().toString().trim();
        if (StringUtil.isNullString(nickName)) {
            UIUtil.showLongToastSafe("请输入昵称");
            return;
        }
        mNickNamePresenter.saveInfo(avatarUrl, nickName, gender, birthday, city, county);
    }

    @Override
    public void uploadPhotoSucess(String url) {
        avatarUrl = url;
        SharePreferencesUtils.saveAvatar(url);
        showAvatar();
        UIUtil.showToastSafe("头像上传成功");
    }

    @Override
    public void modfiySuccess() {
        UIUtil.showLongToastSafe("资料设置成功");
        // Same notice as NickNameActivity, so screens showing the profile reload it.
        EventBusUtils.sendEvent(new EventBusEvent<>(1118485, Integer.valueOf(1118485)));
        finish();
    }
}
