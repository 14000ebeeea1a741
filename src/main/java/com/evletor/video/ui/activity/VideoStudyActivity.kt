/*
 * Shows a title bar with back handling above one container, in which setClick switches between two
 * fragments. Each fragment is created on first selection and is afterwards only hidden and shown,
 * never replaced, so it keeps its state across switches.
 */
package com.evletor.video.ui.activity

import androidx.fragment.app.FragmentTransaction

import com.evletor.video.R
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.fragment.MainHomeFragment
import com.evletor.video.ui.fragment.VideoMineFragment
import com.evletor.video.ui.widget.MyTitleBar

class VideoStudyActivity: NoMvpBaseActivity() {
    private var mineFragment: VideoMineFragment? = null;
    private var homeWorkspaceFragment : MainHomeFragment? = null;
    override fun setLayout(): Int {
        return R.layout.activity_video_study;
    }

    override fun getExtras() {

    }

    override fun init(): Boolean {
        initView();
        return false;
    }

    private var mPosition =3;
    override fun setupAcitivtyComponent(appComponent: AppComponent) {
    }
    override fun setListener() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar));
    }

    /**
     * Type 2 selects VideoMineFragment and type 3 selects MainHomeFragment; any other value hides
     * both fragments and shows nothing.
     */
    private fun setClick(type: Int) {
       var  supportFragmentManager = supportFragmentManager;
        val transaction = supportFragmentManager.beginTransaction()


        // Hiding every existing fragment in the same transaction leaves only the selected one
        // visible after the commit.
        hideFragment(transaction);
        when(type){
            2->{
                if (mineFragment==null){
                  var s = VideoMineFragment();
                    mineFragment=s;
                    transaction.add(R.id.fl_container,s);
                }else{
                    transaction.show(mineFragment!!);
                }
            }
            3-> {
                if (homeWorkspaceFragment==null){
                    homeWorkspaceFragment = MainHomeFragment();
                    transaction.add(R.id.fl_container, homeWorkspaceFragment!!);
                }else{
                    transaction.show(homeWorkspaceFragment!!);
                }
            }

        }
        transaction.commit();
    }
    private fun hideFragment(fragmentTransaction: FragmentTransaction) {
        if (mineFragment!=null){
            fragmentTransaction.hide(mineFragment!!);
        }
        if (homeWorkspaceFragment!=null){
            fragmentTransaction.hide(homeWorkspaceFragment!!);
        }
    }


    private fun initView() {
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
    }

}
