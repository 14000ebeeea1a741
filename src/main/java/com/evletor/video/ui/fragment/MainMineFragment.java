/*
 * Shows the user's personal page. It has a greeting, an avatar, a header with a sign and a colour
 * taken from UserInfoMgr.idCard, a three-column grid of diamond items and a vertical menu list.
 * init sets up both RecyclerViews and pull-to-refresh. onResume calls showInfo, which asks the
 * presenter for page data and, when the user is logged in, for user info. The presenter answers
 * through myPageSuccess, which fills both adapters and stores personCenterBean, and
 * getUserInfoSuccess, which caches the user and sets queryType. Until those responses arrive, the
 * ad click does nothing and menu routes pass "NON_AGENT".
 */
package com.evletor.video.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evletor.common.common.UserInfoMgr;
import com.evletor.video.R;
import com.evletor.video.common.util.ConstellationUtils;
import com.evletor.video.common.util.DrawableUtil;
import com.evletor.video.common.util.ImageLoader;
import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.common.util.StringUtil;
import com.evletor.video.common.util.UIUtil;
import com.evletor.video.common.util.UserCacheUtil;
import com.evletor.video.data.bean.ForwardAddressBean;
import com.evletor.video.data.bean.PersonCenterBean;
import com.evletor.video.data.bean.UserInfoChildBean;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.di.component.DaggerMainMineComponent;
import com.evletor.video.di.module.MainMineModule;
import com.evletor.video.presenter.MainMinePresenter;
import com.evletor.video.presenter.contract.MainMineContract;
import com.evletor.video.ui.activity.PersonMessageActivity;
import com.evletor.video.ui.activity.StatisticsPanelActivity;
import com.evletor.video.ui.activity.WebViewActivity;
import com.evletor.video.ui.adapter.MineDiamonAdapter;
import com.evletor.video.ui.adapter.MineMenuAdapter;
import com.evletor.video.ui.widget.CircleImageView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.List;

/**
 * mPresenter is declared in the base class and is filled by the DaggerMainMineComponent injection
 * in setupAcitivtyComponent.
 */
public class MainMineFragment extends BaseFragment<MainMinePresenter> implements View.OnClickListener,MainMineContract.View {
    private static final String TAG = "MainMineFragment";
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.ivXingImage)
    ImageView ivXingImage;
    @BindView(R.id.llColor)
    LinearLayout llColor;
    @BindView(R.id.tvXingZuo)
    TextView tvXingZuo;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvMainName)
    TextView tvMainName;
    @BindView(R.id.recycle_hor)
    RecyclerView recycleHor;
    @BindView(R.id.recycle_ver)
    RecyclerView recycleVer;
    private MineDiamonAdapter mineDiamonAdapter;
    private MineMenuAdapter mineMenuAdapter;
    @BindView(R.id.swipeRefreshLayout_mine)
    SwipeRefreshLayout swipeRefreshLayoutMine;
    @BindView(R.id.iv_advertising)
    ImageView ivAdvertising;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rlTopBg)
    RelativeLayout rlTopBg;
    @Override
    protected void getExtras() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    private GridLayoutManager gridLayoutManager;
    @Override
    public void init() {
        // Three columns, vertical orientation: the "hor" list lays out diamond items as a grid, so
        // six items fill two rows of three.
        gridLayoutManager = new GridLayoutManager(UIUtil.getContext(),3,LinearLayoutManager.VERTICAL,false);
        recycleHor.setLayoutManager(gridLayoutManager);
        // With nested scrolling off, the list scrolls with the enclosing layout instead of on its
        // own. Turning focus off keeps it from taking focus.
        recycleHor.setNestedScrollingEnabled(false);
        recycleHor.setHasFixedSize(true);
        recycleHor.setFocusable(false);
        // The adapter starts with no data. myPageSuccess later replaces the data through
        // setNewData.
        mineDiamonAdapter = new MineDiamonAdapter(R.layout.item_mine_diamon,null);
        recycleHor.setAdapter(mineDiamonAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtil.getContext(),LinearLayoutManager.VERTICAL,false);
        recycleVer.setLayoutManager(linearLayoutManager);
        recycleVer.setNestedScrollingEnabled(false);
        recycleVer.setHasFixedSize(true);
        recycleVer.setFocusable(false);
        mineMenuAdapter = new MineMenuAdapter(R.layout.item_mine_menu,null);
        recycleVer.setAdapter(mineMenuAdapter);
        // Pull-to-refresh reloads both user info and page data. Here myPage gets the user id, as
        // in showInfo.
        swipeRefreshLayoutMine.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getUserInfo(SharePreferencesUtils.getUserId());
                mPresenter.myPage(SharePreferencesUtils.getUserId());
            }
        });
        // Greets the user with the stored name at once, before any response arrives. showPage
        // overwrites it with the nickname when that is non-empty.
        String name = SharePreferencesUtils.getUserName();
        if (StringUtil.isNotNullString(name)){
            tvMainName.setText("Hi," + name);
        }
       setColorAndXingZuo(UserInfoMgr.idCard);
    }

    /**
     * Changes nothing unless idCard is non-empty and both lists have at least two entries. In that
     * case the views keep the visibility set by the layout. In the sign list, element 0 is label
     * text and element 1 is an image path. In the colour list, element 0 is text and element 1
     * goes to Color.parseColor for the header background, so it must be in a form that method
     * accepts, such as "#FF8800".
     */
    private void setColorAndXingZuo(String idCard) {
        if (StringUtil.isNotNullString(idCard)){
            List list_xingzuo = ConstellationUtils.INSTANCE.getXingZuo(idCard);
            List list_xingzuo_color = ConstellationUtils.INSTANCE.getXingZuoColor(idCard);
            if (list_xingzuo.size()>1&&list_xingzuo_color.size()>1){
                ivXingImage.setVisibility(View.VISIBLE);
                llColor.setVisibility(View.VISIBLE);
                ImageLoader.loadImageVIewForPre(getActivity(), (String) list_xingzuo.get(1),ivXingImage);
                tvXingZuo.setText("星    座:"+(String) list_xingzuo.get(0));
                tvColor.setText("幸运色:"+(String) list_xingzuo_color.get(0));
                rlTopBg.setBackgroundColor(Color.parseColor((String)list_xingzuo_color.get(1)));
            }
        }
    }

    /**
     * Page data is requested whether or not the user is logged in. Pull-to-refresh is enabled only
     * for logged-in users, so the refresh listener's getUserInfo normally runs only for them. The
     * null checks cover the time after unbind has cleared the bound views.
     */
    private void showInfo(){
        mPresenter.myPage(SharePreferencesUtils.getUserId());
        //判断登录状态
        if (UserCacheUtil.isLogin()){
            if (swipeRefreshLayoutMine!=null)swipeRefreshLayoutMine.setEnabled(true);
            //获取个人信息
            mPresenter.getUserInfo(SharePreferencesUtils.getUserId());
        }else{
            if (swipeRefreshLayoutMine!=null)swipeRefreshLayoutMine.setEnabled(false);
        }
    }

    @Override
    protected void setListener() {
        // Both views send clicks to this fragment's onClick.
        civHead.setOnClickListener(this);
        ivAdvertising.setOnClickListener(this);
        mineDiamonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first diamond opens the statistics panel. Other positions are ignored.
                if (position == 0){
                    Intent intent = new Intent(getActivity(), StatisticsPanelActivity.class);
                    startActivity(intent);
                }
            }
        });
        mineMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isNeedLogin must be exactly the string "true". Any other value, including null or
            // "True", makes the entry open without login.
            if ((StringUtil.isNotNullString(mineMenuAdapter.getData().get(position).getIsNeedLogin())&&mineMenuAdapter.getData().get(position).getIsNeedLogin().equals("true"))){
                if (UserCacheUtil.isLogin()){
                    // Position 0 always opens PersonMessageActivity and ignores that entry's
                    // forward data.
                    if (position == 0){
                            startActivity(new Intent(getActivity(), PersonMessageActivity.class));
                        }else{
                            jump(mineMenuAdapter.getData().get(position));
                        }
                }else{
                    goLogin();
                }
            }else{
                // An entry that needs no login, has a non-empty id and has a forward address
                // containing "contactUs" is not routed. Instead it dials the entry's subtitle
                // through UIUtil.goCall.
                if (StringUtil.isNotNullString(mineMenuAdapter.getData().get(position).getId())&&(mineMenuAdapter.getData().get(position).getForwardAddress().contains("contactUs"))){
                    UIUtil.goCall(mineMenuAdapter.getData().get(position).getSubtitle(),getActivity());
                }else{
                    jump(mineMenuAdapter.getData().get(position));
                }
            }
        });
    }

    /**
     * The address is parsed as JSON before the switch, so it must be JSON for every type. Type "1"
     * routes under "/app/ui/activity/". It passes "INVITED" for invitedRecord routes and the agent
     * level otherwise. Type "2" opens the parsed webUrl. "3" and unknown types do nothing.
     */
    private void jump(PersonCenterBean.MenuBean menuBean) {
        String address = menuBean.getForwardAddress();
        ForwardAddressBean forwardAddressBean = new Gson().fromJson(address, ForwardAddressBean.class);
        switch (menuBean.getForwardType()){
            case "1":
                // For example, router "invitedRecord" builds "/app/ui/activity/invitedRecord" with
                // type "INVITED". Any other router gets queryType, which stays "NON_AGENT" until
                // showPage sets the agent level.
                ARouter.getInstance().build("/app/ui/activity/"+forwardAddressBean.getRouter()).withString("type",forwardAddressBean.getRouter().contains("invitedRecord")?"INVITED":queryType).navigation();
                break;
            case "2":
                // The menu entry's title becomes the web page title.
                WebViewActivity.launcher(UIUtil.getContext(),forwardAddressBean.getWebUrl(),menuBean.getTitle());
                break;
            case "3":
                break;
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component from the shared AppComponent and a module that holds this view,
        // then injects this fragment, which sets mPresenter.
        DaggerMainMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainMineModule(new MainMineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View view) {
        // Needs login, and only the first ad is used. Unlike menu entries, it routes under
        // "/android/" and passes the ad's type and parsed id; type "2" opens the parsed webUrl.
        if (view.getId() == R.id.iv_advertising){
            //跳转相应的广告详情
            if (UserCacheUtil.isLogin()) {
                // Guards against null page data and an empty ad list, since every get(0) below
                // relies on at least one ad.
                if (personCenterBean==null||personCenterBean.getAd().size()==0)return;
                String address = personCenterBean.getAd().get(0).getForwardAddress();
                String type = personCenterBean.getAd().get(0).getForwardType();
                ForwardAddressBean forwardBean = new Gson().fromJson(address, ForwardAddressBean.class);
                switch (type) {
                    case "1":
                        // The ad's own type is passed as "type". The "id" extra comes from the
                        // parsed address, not from the ad bean.
                        ARouter.getInstance().build("/android/" + forwardBean.getRouter()).withString("type", personCenterBean.getAd().get(0).getType()).withString("id", forwardBean.getId()).navigation();
                        break;
                    case "2":
                        WebViewActivity.launcher(UIUtil.getContext(),forwardBean.getWebUrl(),personCenterBean.getAd().get(0).getTitle());
                        break;
                    case "3":
                        break;
                }
            }else{
                goLogin();
            }
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoChildBean userInfoChildBean) {
        // Stops the refresh spinner before rendering, so a null bean still ends the refresh. The
        // bean is cached through UserCacheUtil before showPage reads it.
        this.userInfoChildBean = userInfoChildBean;
        swipeRefreshLayoutMine.setRefreshing(false);
        UserCacheUtil.saveInfo(userInfoChildBean);
        showPage(userInfoChildBean);
    }

    private PersonCenterBean personCenterBean;
    private void showPage(UserInfoChildBean userInfoChildBean) {
        // A null response leaves the name, avatar, recCode and queryType as they were.
        if (userInfoChildBean==null)return;
        recCode = userInfoChildBean.getRecCode();
        if (StringUtil.isNotNullString(userInfoChildBean.getNickName())) {
            tvMainName.setText("Hi," + userInfoChildBean.getNickName());
        }
        LogUtils.dTag(TAG, "showPage civHead = " +civHead);
        // Uses UserInfoMgr.avatar only when the response has no avatar and the cached one is
        // non-empty. Otherwise it loads the response avatar, even an empty one, with
        // icon_avatar_header passed along.
        if (TextUtils.isEmpty(userInfoChildBean.getAvatar()) && !TextUtils.isEmpty(UserInfoMgr.avatar)){
            DrawableUtil.loadUrl(R.drawable.icon_avatar_header, civHead, UserInfoMgr.avatar);
        }else{
            DrawableUtil.loadUrl(R.drawable.icon_avatar_header, civHead, userInfoChildBean.getAvatar());
        }
        // queryType supplies the "type" extra for non-invite menu routes in jump.
        queryType = userInfoChildBean.getAgentLevel();
    }

    @Override
    public void myPageSuccess(PersonCenterBean personCenterBean) {
        // Stored even when null, so a null response makes the ad click return early. In that case
        // the adapters keep their old data.
        this.personCenterBean = personCenterBean;
        if (personCenterBean != null){
            mineDiamonAdapter.setNewData(personCenterBean.getDiamond());
            mineMenuAdapter.setNewData(personCenterBean.getMenu());
        }
    }

    private UserInfoChildBean userInfoChildBean;

    private String recCode;
    /**
     * Stays at this default until showPage stores the agent level.
     */
    private String queryType = "NON_AGENT";

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Any presenter error also ends a pull-to-refresh that is still running.
        swipeRefreshLayoutMine.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment fetches the data again and redraws
        // the greeting and header.
        showInfo();
        String name = SharePreferencesUtils.getUserName();
        if (StringUtil.isNotNullString(name)){
            tvMainName.setText("Hi," + name);
        }
        setColorAndXingZuo(UserInfoMgr.idCard);
    }
}
