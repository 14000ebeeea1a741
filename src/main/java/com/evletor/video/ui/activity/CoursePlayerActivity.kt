/*
 * Runs a course player screen. It reads its launch extras and then either builds a list of entries
 * from the comma-separated URLs and durations in the intent or asks the presenter for course
 * details. It shows the entries in a single catalogue tab and sets up the GSY video player for a
 * selected video entry. Control runs from init through initData to the presenter, and the
 * callbacks getCourseDetailsSuces, getAllStudyProgress and setAllStudyProgress update the list,
 * the selection and the player. Playback position is kept in currentPosition and reported when a
 * video nears its end or the screen is destroyed. Main-thread EventBus events switch entries on
 * catalogue clicks, move to the next entry after completion, or reload the details.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evletor.common.extentions.getDp
import com.evletor.common.utils.statusbarutil.StatusBarUtil
import com.evletor.video.R
import com.evletor.video.common.DataResultResponse
import com.evletor.video.common.bus.BindEventBus
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.common.bus.EventBusUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.TimeUtil
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerCoursePlayerComponent
import com.evletor.video.di.module.CoursePlayerModule
import com.evletor.video.presenter.CoursePlayerPresenter
import com.evletor.video.presenter.contract.CoursePlayerContract
import com.evletor.video.ui.fragment.CourseDetailsCatalogueFragment
import com.evletor.video.ui.widget.MySeekBar
import com.blankj.utilcode.util.BarUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_course_player.*
import kotlinx.android.synthetic.main.activity_course_player.rlHead as rl_head
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程播放
 */
@BindEventBus
class CoursePlayerActivity : BaseActivity<CoursePlayerPresenter>(), CoursePlayerContract.View, View.OnClickListener {
    /**
     * Holds the single catalogue fragment, which the pager adapter reads by index.
     */
    private var mFragmentList: ArrayList<Fragment>? = null
    /**
     * Recreated for each video in initVideoPlayer after the previous instance's listener is
     * released. It stays disabled until the video is prepared and is toggled by the lock button.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Set true in onPrepared. It gates rotation handling in onConfigurationChanged and the player
     * release in onDestroy, and nothing shown sets it back to false.
     */
    private var isPlay: Boolean = false
    /**
     * Set true for each loaded video and cleared once playback passes a quarter of the entry's
     * course time.
     */
    private var isCompleteVideoFax: Boolean = false
    /**
     * Makes sure completion is reported only once per loaded video. initVideoPlayer clears it
     * again.
     */
    private var isCompleteReported: Boolean = false

    //记录播放的位置
    private var currentPosition = 0
    /**
     * Video length in milliseconds, taken from the progress listener.
     */
    private var duration = 0
    /**
     * Index of the selected entry in coursePlayerBean. It is set when a loaded detail matches
     * mainId and moves forward, wrapping round, on the completion event.
     */
    private var position = 0
    /**
     * Set back to 0 when an entry is clicked or playback moves forward.
     */
    private var seek = 0
    private var gsyVideoOption: GSYVideoOptionBuilder? = null
    /**
     * Entry currently loaded, set by initData on the intent path and by initPlayer.
     * videoPlayComplete and onDestroy report progress for it, and getCourseDetailsSuces picks an
     * entry by mainId only while it is null.
     */
    private var coursePlayBean: CoursePlayerBean? = null
    private var catalogueFragment: CourseDetailsCatalogueFragment?= null
    /**
     * Taken from the isfile_finish extra and passed to initData on the first load, where it is
     * copied into every entry built from the intent.
     */
    private var isFileFinishFrom: Boolean = false
    //主Id
    private var mainId: String? = null
    private var from: String? = null
    private var coursesId: String? = null
    /**
     * Comma-separated video URLs from the intent. They are used only when classfication is empty,
     * and each non-empty piece becomes an entry.
     */
    private var coursePlayUrl: String? = null
    /**
     * When non-empty, entries come from the presenter. The value "2" sends mainId as the third
     * argument of getCourseDetails; any other value sends it as the first.
     */
    private var classfication: String? = null
    private var typeNo: String? = null
    private var coruseTitle: String? = null
    private var courseSubtitle: String? = null
    private var dataResultResponse: DataResultResponse? = null
    /**
     * List shown in the catalogue. initData and getCourseDetailsSuces replace it,
     * getAllStudyProgress rebuilds it in place, and position indexes into it.
     */
    private var coursePlayerBean : MutableList<CoursePlayerBean> = ArrayList<CoursePlayerBean>()
    private var classficationName: String? = null
    private var coursePlayTime : String? = null
    /**
     * Never null. It stays empty when the subject extra is missing or rejected.
     */
    private var subjectFromId : String = ""
    /**
     * Scratch list for getAllStudyProgress, cleared at the start of each call.
     */
    private var tempCoursePlayerBean : MutableList<CoursePlayerBean> = ArrayList()

    override fun setLayout(): Int {
        // Sets the status bar to black before the layout id is returned.
        setStatusBarColor(
            this, resources.getColor(
                R.color.colorBlack
            )
        )
        return R.layout.activity_course_player
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay) detailPlayer.onConfigurationChanged(
            this,
            newConfig,
            orientationUtils,
            true,
            true
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only mainId is refreshed here. The other extras, the list and the player keep their
        // earlier values, and nothing reloads.
        this.mainId = intent.getStringExtra("id")
    }

    override fun getExtras() {
        mainId = intent.getStringExtra("id")
        from = intent.getStringExtra("from")
        coursePlayUrl = intent.getStringExtra("jump_one_url")
        classfication = intent.getStringExtra("classfication")
        classficationName = intent.getStringExtra("jump_one_name")
        typeNo = intent.getStringExtra("Type")
        coursePlayTime = intent.getStringExtra("jump_coursetime")
        isFileFinishFrom = intent.getBooleanExtra("isfile_finish",false)
        val subject = intent.getStringExtra("jump_subjectid")
        // Falls back to an empty string whenever isNotNullString rejects the extra, so later
        // reports never carry null.
        subjectFromId = if (StringUtil.isNotNullString(subject)) subject!! else ""

    }

    /**
     * 初始化页面数据
     */
    private fun initData(isComplete:Boolean) {
        //分类不为空
        if (StringUtil.isNotNullString(classfication)){
            // Both branches ask the presenter for details, and the result arrives in
            // getCourseDetailsSuces. The repeated checks on classfication inside always pass at
            // this point, so the second argument is classfication itself.
            if (StringUtil.isNotNullString(classfication) && classfication == "2"){
                mPresenter!!.getCourseDetails("", if (StringUtil.isNotNullString(classfication)) classfication else "", mainId)
            }else {
                mPresenter!!.getCourseDetails(mainId, if (StringUtil.isNotNullString(classfication)) classfication else "", "")
            }

        }else {
            // On the intent path, URL i pairs with duration i from jump_coursetime.
            // jump_coursetime must therefore be present with at least as many pieces as there are
            // URLs. An empty piece is skipped but still uses up a number, so "a,,b" gives entries
            // titled 视频1 and 视频3.
            val playpath = coursePlayUrl?.split(",")
            val list = coursePlayTime?.split(",")
            //处理多个视频自定义bigbean
            val tempPosterdata: MutableList<CoursePlayerBean> = ArrayList()
            playpath?.forEachIndexed { index, it ->
                val mID = index + 1
                //播放地址不能为空
                if (StringUtil.isNotNullString(it)){
                    val coursePlayerBean = CoursePlayerBean()
                    coursePlayerBean.fileUrl = it
                    coursePlayerBean.fileType = 1
                    coursePlayerBean.title = "视频$mID"
                    coursePlayerBean.id = mainId
                    coursePlayerBean.subjectId = subjectFromId
                    coursePlayerBean.courseTime = list!![index]
                    coursePlayerBean.isFileFinish = isComplete
                    tempPosterdata.add(coursePlayerBean)
                }
            }

            // Indexing [0] needs at least one non-empty URL. The first entry becomes current, and
            // a status request with isSelect true follows, because getAllStudyProgress opens the
            // player only for selected entries.
            coursePlayerBean = tempPosterdata
            coursePlayBean = coursePlayerBean[0]
            // catalogueFragment must already exist. init calls initTabLayout before initData for
            // this reason.
            catalogueFragment!!.getCatalogueAdapter().setNewData(coursePlayerBean)
            getTextPagerResult(coursePlayBean!!,true)
            setVideoVisible()
            titleBar.visibility = View.GONE

        }
    }

    /**
     * 设置Video展示
     */
    private fun setVideoVisible() {
        // Moves the player's top bar down by half the status bar height plus getDp(5) when a
        // status bar margin is needed, and by getDp(5) alone otherwise. For example, a status bar
        // height of 48 gives 24 plus getDp(5).
        rl_head.visibility = View.VISIBLE
        val layout_top = detailPlayer.findViewById<View>(R.id.layout_top)
        val layoutParams = layout_top.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin =
            if (StatusBarUtil.isNeedSetStatusBarMargin()) BarUtils.getStatusBarHeight() / 2 + getDp(
                5
            ) else getDp(5)
        layout_top.layoutParams = layoutParams
    }

    /**
     * 初始化控件
     */
    override fun init(): Boolean {
        // The order matters: initView wires the views, initTabLayout creates the fragment that
        // initData fills, and initData starts loading.
        initView()
        initTabLayout()
        initData(isFileFinishFrom)
        return false
    }

    /**
     * 设置学习进度
     */
    fun setTextPagerResult(coursesBeanResult: CoursePlayerBean?) {
        // Maps fileType 1, 2 and 3 to the codes "3", "4" and "5", with an empty code for anything
        // else. Only videos send currentPosition, in whole seconds, so 95400 ms is sent as 95.
        // Non-video types pass true as the third argument and 0 for both positions.
        coursesBeanResult?.let {
            // 总的课程进度
            if (mPresenter!=null){
                mPresenter.setAllStudyProgress(when(coursesBeanResult.fileType){
                    1->"3"
                    2->"4"
                    3->"5"
                    else->""
                },coursesBeanResult.id,coursesBeanResult.fileType!=1,coursesBeanResult.subjectId,if (coursesBeanResult.fileType==1) currentPosition/1000 else 0,if (coursesBeanResult.fileType==1) currentPosition/1000 else 0)
            }

        }
    }

    /**
     * 获取学习进度状态
     */
    private fun getTextPagerResult(coursesBean: CoursePlayerBean?,isSelect:Boolean) {
        // Uses the same fileType-to-code mapping as setTextPagerResult and passes isSelect
        // through. The presenter's reply then loads the player only when isSelect is true.
        coursesBean?.let {

            if (mPresenter!=null)
                mPresenter.getCourseStatus(isSelect,coursesBean,when(coursesBean.fileType){
                    1->"3"
                    2->"4"
                    3->"5"
                    else->""
                },it.id,it.subjectId)

        }
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        backListener(titleBar)
        tablayout.tabRippleColor =
            ColorStateList.valueOf(resources.getColor(R.color.colorWhite))
        detailPlayer.onStopTrackingTouch(MySeekBar(this))
        tvShare.text = typeNo

        // Closes the screen. initVideoPlayer sets this same handler again for each video.
        detailPlayer.backButton.setOnClickListener {
            finish()
        }
    }

    /*
    * 设置播放方式
    *
    */
    private fun initPlayer(coursesBean: CoursePlayerBean,fileCount:Int,latestProcess:Int) {
        // The entry is stored as current before the branch, so completion and onDestroy reports
        // refer to it even when it is not a video.
        this.coursePlayBean = coursesBean
        this.coursesId = coursesBean.id
        this.coruseTitle = coursesBean.title
        this.courseSubtitle = coursesBean.subtitle
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The video branch needs fileType 1 and a non-empty URL. Anything else gets a player with
        // only a cover view that tells the user to open the item from the list.
        if (!TextUtils.isEmpty(coursesBean.fileUrl) && coursesBean.fileType == 1) {   //视频
            // 播放地址可能以逗号分隔，取第一个
            val urls = coursesBean.fileUrl.split(",".toRegex()).toTypedArray()
            val view = View.inflate(this, R.layout.popupwindows_fengmian, null)

            val tvMains : TextView = view.findViewById(R.id.tvMains)
            // The middle hint stays visible only when the response reports exactly one file.
            if (fileCount != 1)  view.findViewById<TextView>(R.id.tvMiddle).visibility = View.GONE
            val courseTime = coursesBean.courseTime
            // courseTime is in seconds and becomes milliseconds for formatting, so "1800" turns
            // into 1800000. An empty value shows zero, and a non-numeric value makes toInt throw.
            tvMains.text = "本次视频培训总时长 ${TimeUtil.dateToString((if (StringUtil.isNotNullString(courseTime)) courseTime.toInt() else 0) * 1000L,TimeUtil.dateFormat_minutes)}"
            // Only the first of the comma-separated URLs is played.
            initVideoPlayer(if (StringUtil.isNotNullString(coursesBean.title)) coursesBean.title else "",urls[0],view,fileCount,latestProcess,coursesBean.courseTime)
            findViewById<TextView>(R.id.tvCourseTitle).text = coursesBean.title
            findViewById<TextView>(R.id.tvCourseSubtitle).text = coursesBean.subtitle
            // The lesson count, which is the list size, is written only for entries loaded from
            // the presenter.
            if (StringUtil.isNotNullString(classfication)){
                if (coursePlayerBean.size.toString().isNotEmpty()){
                    if (coursePlayerBean != null)
                        findViewById<TextView>(R.id.tvCourseSize).text =  "${coursePlayerBean.size}个课时"
                }
            }
        } else {    //普通文件
            val view = View.inflate(this, R.layout.popupwindows_fengmian, null)
            val tvMains : TextView = view.findViewById(R.id.tvMains)
            val tvMiddle : TextView = view.findViewById(R.id.tvMiddle)
            tvMiddle.visibility = View.GONE
            tvMains.text = "点击列表打开文档或文章"
            // Builds onto detailPlayer with the cover view only and sets no URL, so nothing can
            // play for this entry.
            gsyVideoOption = GSYVideoOptionBuilder()
            gsyVideoOption!!.setThumbImageView(
                view
            ).build(detailPlayer)
        }
    }

    private fun initTabLayout() {
        val tabTips = arrayOf("课程选集")
        mFragmentList = ArrayList()
        catalogueFragment = CourseDetailsCatalogueFragment()
        mFragmentList!!.add(this.catalogueFragment!!)
        val mViewPager: ViewPager = findViewById(R.id.viewPager)
        // The tab titles and the fragments share an index, so tabTips and mFragmentList must stay
        // the same length.
        mViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragmentList!![position]
            }

            override fun getCount(): Int {
                return mFragmentList!!.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTips[position]
            }
        }
        viewPager.currentItem = 0
        //将TabLayout与ViewPager绑定在一起
        tablayout.setupWithViewPager(viewPager)
    }


    override fun setListener() {
        com.evletor.video.common.util.StatusBarUtil.setBarDarkMode(this, false)
        // Registers three views with onClick.
        tvShare.setOnClickListener(this)
        tvToGroth.setOnClickListener(this)
        tvReceive.setOnClickListener(this)
    }

    public override fun setupAcitivtyComponent(appComponent: AppComponent) {
        // Injects the presenter, with this activity passed to the module as its view.
        DaggerCoursePlayerComponent
            .builder()
            .appComponent(appComponent)
            .coursePlayerModule(CoursePlayerModule(this))
            .build().inject(this)
    }


    override fun onResume() {
        super.onResume()
        // Resumes the current player whenever the screen returns to the front.
        detailPlayer.currentPlayer.onVideoResume(false)

    }

    override fun onClick(v: View) {
    }
    /**
     * 课程详情
     */
    override fun getCourseDetailsSuces(data: MutableList<CoursePlayerBean>) {
        // Shows the player header if at least one entry is a video, and the plain title bar
        // otherwise.
        var isVideo = false
        for (datum in data) {
            if (datum.fileType == 1){ isVideo = true }
        }
        if (!isVideo){
            rl_head.visibility = View.GONE
            titleBar.visibility = View.VISIBLE
        }else {
            setVideoVisible()
            titleBar.visibility = View.GONE
        }
        coursePlayerBean = data
        // The new list replaces the old one, and the catalogue is refilled before any selection is
        // made.
        catalogueFragment!!.getCatalogueAdapter().setNewData(coursePlayerBean)
        if (!StringUtil.isEmptyList(data)) {
            for (index in data.indices) {
                //判断数据中id是否相等 (a reload after a video keeps the file the player went on to)
                if (coursePlayBean == null && StringUtil.isEquals(mainId, data[index].subjectId)) {
                    // Matching is done only while coursePlayBean is null, so a reload after a
                    // video keeps the current entry, and the first subjectId equal to mainId wins.
                    // position keeps its earlier value when nothing matches.
                    this.position = index
                    catalogueFragment!!.getCatalogueAdapter().setSelectPosition(index)
                    //获取该课程学习进度状态
                    getTextPagerResult(data[index],true)

                    break
                }
            }
            // position may come from an earlier list, so it must still fall within the new data
            // here.
            tvCourseTitle.text = data[position].title
            tvCourseSubtitle.text = data[position].subtitle
        }
        // The Int size always gives a non-empty string, so the count is written every time.
        if (coursePlayerBean.size.toString().isNotEmpty()){
            findViewById<TextView>(R.id.tvCourseSize).text =  "${coursePlayerBean.size}个课时"
        }
    }

    /**
     * 监听课程发生变化，切换
     */
    override fun getAllStudyProgress(isSelect:Boolean,dataResultResponse: DataResultResponse, coursesBean: CoursePlayerBean) {
        // On the intent path, every entry is copied with subjectId blanked and isFileFinish taken
        // from the one response, so all entries show the same finish state. The coursesBean passed
        // in is not one of these copies.
        tempCoursePlayerBean.clear()
        this.dataResultResponse = dataResultResponse
        if (!StringUtil.isNotNullString(classfication)){
            for (data in coursePlayerBean){
                tempCoursePlayerBean.add(with(CoursePlayerBean()){
                    fileUrl = data.fileUrl
                    fileType = data.fileType
                    title = data.title
                    id = data.id
                    subjectId = ""
                    courseTime = data.courseTime
                    isFileFinish = dataResultResponse.isFileFinish
                    this
                })
            }
            coursePlayerBean.clear()
            coursePlayerBean.addAll(tempCoursePlayerBean)
            catalogueFragment!!.getCatalogueAdapter().setNewData(coursePlayerBean)
        }

        // Only a selecting request loads the entry into the player, using the response's file
        // count and its last position in seconds.
        if (isSelect) initPlayer(coursesBean,dataResultResponse.fileCount,dataResultResponse.latestProcess)
    }
    /**
     * 更新总进度
     */
    override fun setAllStudyProgress(data: DataResultResponse,isJump: Boolean) {

        // When the presenter reports with isJump true, initData runs again. On the intent path
        // this rebuilds the list and loads the first entry; on the presenter path it requests the
        // details again.
        if (isJump){
            //重新刷新
            initData(data.isFileFinish)
            Log.e("TAG","完成")

        }

    }
    override fun setStudyProgressSuccess() {

    }

    override fun onPause() {
        // Pauses the player before the activity's own pause handling.
        detailPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onDestroy() {
        //保存课程学习进度
        setTextPagerResult(coursePlayBean)
        if (isPlay) detailPlayer.currentPlayer.release()
        orientationUtils?.releaseListener()

        super.onDestroy()
    }

    /**
     * Returns the player to portrait first. If GSYVideoManager was showing window fullscreen, that
     * is closed and the screen stays open; otherwise the activity goes back.
     */
    override fun onBackPressed() {
        if (orientationUtils != null)
            orientationUtils!!.backToProtVideo()

        if (GSYVideoManager.backFromWindowFull(this)) return

        super.onBackPressed()
    }

    /*
    * 初始化播放器
    * */
    private fun initVideoPlayer(
        titleMain: String,
        url: String,
        imageView: View,
        fileCount: Int,
        latestProcess: Int,
        coursePlayTime: String
    ) {
        // Both completion flags are reset for each video, so a new video can report its own
        // completion.
        isCompleteVideoFax = true
        isCompleteReported = false
        // The previous orientation listener is released before a new helper is made, so only one
        // helper keeps listening.
        orientationUtils?.releaseListener()
        orientationUtils = OrientationUtils(this, detailPlayer)
        // Stays disabled until onPrepared, so rotation does nothing before playback starts.
        orientationUtils!!.isEnable = false
        gsyVideoOption = GSYVideoOptionBuilder()
        (gsyVideoOption as GSYVideoOptionBuilder)
            .setThumbImageView(imageView)
            .setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoTitle(titleMain)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    orientationUtils!!.isEnable = true
                    // From here on, rotation is forwarded and onDestroy releases the player.
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    // Leaving fullscreen also returns the orientation helper to portrait.
                    if (orientationUtils != null) orientationUtils!!.backToProtVideo()
                }
            }).setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    //配合onConfigurationChanged
                    orientationUtils!!.isEnable = !lock
                }
            }.build(detailPlayer)
        // The orientation helper handles the click before the player enters window fullscreen.
        detailPlayer.fullscreenButton.setOnClickListener {

            orientationUtils!!.resolveByClick()
            detailPlayer.startWindowFullscreen(this, true, true)
        }

        if (fileCount == 1){ detailPlayer.isCompleteJin(false) }else { detailPlayer.isCompleteJin(true)}

        // A quarter of the course time in milliseconds, so "600" gives 600 * 1000 / 4 = 150000.
        // The Int arithmetic overflows for course times above about 2147483 seconds.
        val times = (if (StringUtil.isNotNullString(coursePlayTime)) coursePlayTime.toInt() else 0) * 1000 / 4
        detailPlayer.setGSYVideoProgressListener { progress: Int, secProgress: Int, currentPosition: Int, duration: Int ->
            this.currentPosition = currentPosition
            this.duration = duration
            val du = duration - currentPosition
            Log.e("TAG","du:"+duration+",current:"+currentPosition+",--"+du)
            if (currentPosition > times ) {
                if (isCompleteVideoFax) {
                    isCompleteVideoFax = false
                }
            }
            // A video counts as finished once it is less than 2 seconds from the end. The
            // currentPosition > 0 check stops a zero position on a zero duration from matching.
            // This runs once per loaded video.
            if (currentPosition > 0 && du < 2000 && !isCompleteReported) {
                    isCompleteReported = true
                    videoPlayComplete(true)
                }
        }
        detailPlayer.backButton.setOnClickListener {
            this.finish()
        }
        //设置首播放位置
        if (fileCount == 1){
            // Seeks only when the response reports a single file. latestProcess is in seconds, so
            // 95 becomes 95000 ms.
            detailPlayer.setSeekOnStart((latestProcess * 1000).toLong())
        }

    }

    /**
     * 视频播放完成
     */
    private fun videoPlayComplete(isJump:Boolean) {
        // Reports the current entry as finished, with true as the third argument, the position in
        // seconds, and an empty subjectId when none is set.
        if (coursePlayBean != null){
            if (mPresenter != null) {
                val fileType = when(coursePlayBean!!.fileType){
                    1->"3"
                    2->"4"
                    3->"5"
                    else->""
                }
                mPresenter.setAllStudyProgress(fileType,coursePlayBean!!.id,true,if (StringUtil.isNotNullString(coursePlayBean!!.subjectId)) coursePlayBean!!.subjectId else "",currentPosition/1000,currentPosition/1000,isJump)
            }
        }

        // Event 1118482 is handled in Event below, which moves to the next entry. Together with
        // the presenter's isJump reply, one completion can lead to both a move and a reload.
        if (isJump) EventBusUtils.sendEvent( EventBusEvent(1118482,""))

        Log.e("TAG","bofangwanleonAutoComplete")

    }


    /**
     * 监听页面列表Item点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(date: EventBusEvent<*>?) {
        // A null event is ignored. The when block handles only the three codes listed.
        date?.let {
            when(date.code){
                CourseDetailsCatalogueFragment.CLICK_EVENT->{
                    // First asks for the outgoing entry's status without selecting it, so the
                    // player is not reloaded for it. Then it asks for the clicked entry with
                    // isSelect true, which opens it.
                    seek=0
                    coursePlayBean?.let{
                        getTextPagerResult(coursePlayBean!!,false)
                    }
                    //重新播放

                    getTextPagerResult(date.data as CoursePlayerBean,true)
                }
                //监听自动播放完成，切换父页面
                1118482->{
                    // Wraps to the start after the last entry, so with 3 entries position 2 goes
                    // to 0. The list must be non-empty, because position 0 with size 0 moves to 1
                    // and the index fails.
                    seek=0
                    coursePlayerBean.let {
                        //自动播放--判断当前播放是否为最后一个
                        if (position + 1 == coursePlayerBean.size) {
                            position = 0
                        } else {
                            position += 1
                        }
                        catalogueFragment!!.getCatalogueAdapter().setSelectPosition(position)
                        //获取该课程学习进度状态
                        getTextPagerResult(coursePlayerBean[position],true)
                    }
                }
                // Requests the details again with the same argument layout as initData's presenter
                // path, even when classfication is empty.
                1118496 -> {
                    if (StringUtil.isNotNullString(classfication) && classfication == "2"){
                        mPresenter!!.getCourseDetails("", if (StringUtil.isNotNullString(classfication)) classfication else "", mainId)
                    }else {
                        mPresenter!!.getCourseDetails(mainId, if (StringUtil.isNotNullString(classfication)) classfication else "", "")
                    }
                }
            }
        }
    }
}
