/*
 * Shows two MessageBoardHistoryFragment tabs, "全部" and "我的", built with 0 and 1, in a view pager,
 * and opens ReleaseMessageBoardActivity from the title bar's right button. While it exists it
 * listens for the CART_BROADCAST action and closes itself when the broadcast's data extra is
 * "refresh". The receiver registered in initData is removed in onDestroy. The presenter comes from
 * a Dagger component built in setupAcitivtyComponent, and the three contract callbacks do nothing
 * here.
 */
package com.evletor.video.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import com.evletor.common.bean.MessageBoard
import com.evletor.video.R
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerMessageBoardComponent
import com.evletor.video.di.module.MessageBoardModule
import com.evletor.video.presenter.MessageBoardPresenter
import com.evletor.video.presenter.contract.MessageBoardContract
import com.evletor.video.ui.fragment.MessageBoardHistoryFragment
import kotlinx.android.synthetic.main.activity_messageboard.*

class MessageBoardActivity : BaseActivity<MessageBoardPresenter>(),MessageBoardContract.View {
	// Kept so that onDestroy can unregister the same instance; it is null until initData runs.
	var mItemViewListClickReceiver: BroadcastReceiver? = null
	override fun showMessageBoard(result: MessageBoard?) {

	}

	override fun saveMessageBoard(result: String?) {

	}

	override fun showDeleteMessage(result: String?) {
	}
	private var mFragments: ArrayList<Fragment>? = null
	private var mTitlesArrays = arrayOf("全部", "我的")
	private var myHistoryFragment: MessageBoardHistoryFragment? = null
	private var myMineFragment: MessageBoardHistoryFragment? = null

	override fun setLayout(): Int {
		return R.layout.activity_messageboard
	}

	override fun init(): Boolean {
		initData()
		return true
	}

	private fun initData() {
		mFragments = ArrayList()

		// Argument 0 backs the first tab and 1 the second, in the same order as mTitlesArrays.
		myHistoryFragment = MessageBoardHistoryFragment(0)
		myMineFragment = MessageBoardHistoryFragment(1)
		mFragments!!.add(myHistoryFragment!!)
		mFragments!!.add(myMineFragment!!)
		tab.setViewPager(vp, mTitlesArrays, this, mFragments)

		val filter = IntentFilter()
		filter.addAction("android.intent.action.CART_BROADCAST")
		mItemViewListClickReceiver = object : BroadcastReceiver() {
			override fun onReceive(context: Context?, intent: Intent?) {
				// A null intent gives a null flag, so the activity stays open.
				val flag = intent?.getStringExtra("data")
				if ("refresh" == flag) {
					finish()
				}
			}
		}
		// Stays registered until onDestroy, so a matching broadcast closes this screen even while
		// another activity is in front.
		registerReceiver(mItemViewListClickReceiver, filter)
	}

	override fun setListener() {
		backListener(titleBar)
		titleBar.setRightLayoutClickListener {
			startActivity(Intent(this, ReleaseMessageBoardActivity::class.java))
		}
	}

	override fun getExtras() {

	}

	override fun setupAcitivtyComponent(appComponent: AppComponent) {
		DaggerMessageBoardComponent //如找不到该类,请编译一下项目
			.builder()
			.appComponent(appComponent)
			.messageBoardModule(MessageBoardModule(this))
			.build()
			.inject(this)
	}

	override fun onDestroy() {
		// The null check covers an activity destroyed before initData registered the receiver.
		if (mItemViewListClickReceiver != null) {
			unregisterReceiver(mItemViewListClickReceiver)
		}
		super.onDestroy()
	}
}
