/*
 * Shows a paged list of message-board records in one of two modes, chosen by type, and lets the
 * user delete entries in the second mode. Pull-to-refresh, load-more and becoming visible all lead
 * to getData, which asks the presenter for a page of 10. The presenter answers through
 * showMessageBoard, which either replaces or appends rows depending on the shared isRefresh flag.
 * Deletion goes from the swipe menu through a confirmation dialog to the presenter, and
 * showDeleteMessage then reloads page 1.
 */
package com.evletor.video.ui.fragment

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.bean.MessageBoard
import com.evletor.common.bean.Record
import com.evletor.video.common.util.AlertDialogUtil
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerMessageBoardComponent
import com.evletor.video.di.module.MessageBoardModule
import com.evletor.video.presenter.MessageBoardPresenter
import com.evletor.video.presenter.contract.MessageBoardContract
import com.evletor.video.R
import com.evletor.video.ui.adapter.MessageBoardHistoryAdapter
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.fragment_messageboardhistory.*
import kotlinx.android.synthetic.main.fragment_messageboardhistory.rv_main_history as rvMainHistory

/**
 * type 0 requests all messages with an empty name filter. Any other value filters by the stored
 * nickname, but only 1 also gets the swipe delete menu.
 */
class MessageBoardHistoryFragment(var type: Int) : BaseFragment<MessageBoardPresenter>(), MessageBoardContract.View {
    /** As the system recreates it (after a rotation): its type comes back with its arguments. */
    constructor() : this(0)

    init {
        // Written in init so both constructors store a value; the saved arguments are what
        // onCreate trusts afterwards.
        arguments = Bundle().apply { putInt("type", type) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments cannot fail here because init always sets a Bundle.
        type = requireArguments().getInt("type")
    }

    override fun saveMessageBoard(result: String) {

    }



    /**
     * Only the adapter's starting list; later changes go through setNewData/addData, and deletion
     * reads the adapter's data instead.
     */
    private val datas =
            mutableListOf<Record>()
    internal val myMessageBoardHistoryAdapter by lazy { MessageBoardHistoryAdapter(datas) }
    //这个页面是否第一次加载
    private var isOneCome=true
    /**
     * True makes the next showMessageBoard replace the rows; false makes it append them.
     */
    private var isRefresh=true
    /**
     * Starts at 1; refresh and loadData reset it, and load-more raises it.
     */
    var page = 1
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerMessageBoardComponent.builder()
                .appComponent(appComponent)
                .messageBoardModule(MessageBoardModule(this))
                .build()
                .inject(this)
    }
    override fun getExtras() {
    }

    override fun setLayout(): Int {
        return R.layout.fragment_messageboardhistory
    }

    override fun init() {
        initView()
        initData()
    }

    private fun initData() {
        // Only type 0 loads during init, and only once because of isOneCome; other types wait for
        // setUserVisibleHint.
        if(type==0){
            if(isOneCome){
                loadData()
            }
        }
        isOneCome=false

    }

    private fun getData(pages: Int) {
        if(type==0){
            mPresenter?.getMessageBoard(pages,10,"")
        }else{
            // Without a nickname nothing is requested, so both indicators are stopped here to keep
            // the spinner from staying on.
            if (StringUtil.isNotNullString(SharePreferencesUtils.getNickName())){
                mPresenter?.getMessageBoard(pages,10,SharePreferencesUtils.getNickName())
            }else{
                ToastUtils.shortShow("未获取用户登录名")
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()
            }
        }
    }

    private fun initView() {
        // The delete swipe menu is attached only in type 1, so only that mode reaches
        // mMenuItemClickListener.
        if (type==1){
            // step 1. create a MenuCreator
            val mMenuCreator = SwipeMenuCreator { menu, menu1, i ->
                // create menu items
                val deleteItem = SwipeMenuItem(activity)
                deleteItem.text = "删除"
                // Each delete button is 70dp wide and fills the item's height.
                val dimension = resources.getDimensionPixelSize(R.dimen.DIMEN_70DP)
                deleteItem.setTextColor(UIUtil.getColor(R.color.white)).setWidth(dimension).setHeight(MATCH_PARENT)
                        .setBackgroundColor(UIUtil.getColor(R.color.red_main))
                menu1.addMenuItem(deleteItem)
            }
            rvMainHistory.setSwipeMenuCreator(mMenuCreator)
            rvMainHistory.setOnItemMenuClickListener(mMenuItemClickListener)
        }
        with(rvMainHistory){
            layoutManager = LinearLayoutManager(activity)
            adapter = myMessageBoardHistoryAdapter
            itemAnimator = DefaultItemAnimator()
        }
        refreshLayout.setOnRefreshListener {
            page=1
            getData(page)
            isRefresh=true
        }
        refreshLayout.setOnLoadMoreListener {
            // For example, page 1 becomes 2 and isRefresh becomes false, so the next response is
            // appended.
            page += 1
            getData(page)
            isRefresh=false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible, it reloads from page 1 and replaces the list.
        if(isVisibleToUser){
            loadData()
        }
    }

    private fun loadData() {
        // Resetting page and isRefresh before the request makes the response replace the list.
        page=1
        isRefresh=true
        getData(1)
    }

    override fun setListener() {
    }
    /**
     * Built as a property during construction, so it already exists when initView attaches it.
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { bridge, position ->
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        bridge.closeMenu()
        //-1是右侧菜单
        var direction = bridge.direction
        //菜单项的位置
        var menuPosition = bridge.position

        if (direction == -1) {
            AlertDialogUtil().initContentBackDialog(activity, "提示", "是否确定删除该留言", object :
                AlertDialogUtil.onBackMethod {
                override fun onSure() {
                    val data = myMessageBoardHistoryAdapter.data
                    // Position is checked against the adapter's data at confirm time, so only
                    // indexes from 0 to size-1 send a delete.
                    if (data.size > position) {
                        if(position>=0){
                            mPresenter?.deleteMessageBoard(data[position].id)
                        }
                    }
                }
                override fun onCancel() {
                }

            })
        }
    }

    override fun showDeleteMessage(result: String) {
        // An empty result does nothing; a non-empty one shows a message and reloads page 1 so the
        // deleted row goes away.
        if (StringUtil.isNotNullString(result)){
            ToastUtils.shortShow(result)
            loadData()
        }
    }

    override fun showMessageBoard(result: MessageBoard?) {
        // A null result keeps the current rows, but the indicators below are still stopped.
        if (result!=null){
            if (isRefresh) {
                myMessageBoardHistoryAdapter.setNewData(result.records)
            } else {
                myMessageBoardHistoryAdapter.addData(result.records)
            }
        }
        refreshLayout.finishLoadMore()//传入false表示加载失败
        // Both indicators are closed no matter which one started the request.
        refreshLayout.finishRefresh()
    }


}
