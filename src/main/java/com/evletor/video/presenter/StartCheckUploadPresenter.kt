/*
 * Turns a picked media list into a list of remote file addresses for the view, uploading only the
 * items whose path is not already a network address. Each of the two methods sorts the picks,
 * sends one upload request per local item through the model, merges the requests, appends each
 * successful reply's data after the existing addresses, and hands the finished list to the view.
 * The two differ only in the DataUtils call that builds the request body and in the view callback,
 * which for the second also carries a caller-given type.
 */
package com.evletor.video.presenter

import com.evletor.video.common.RetryWithDelay
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.BaseBean
import com.evletor.video.presenter.contract.StartCheckUploadContract
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.SchedulerUtils

class StartCheckUploadPresenter @Inject constructor(iAllCourseModel: StartCheckUploadContract.IStartCheckUploadModel, view: StartCheckUploadContract.View) : BasePresenter<StartCheckUploadContract.IStartCheckUploadModel, StartCheckUploadContract.View>(iAllCourseModel, view) {

    /**
     * 提交的时候，判断图片是否需要上传（是否选择了本地图片）
     * @param results  选择的图片
     */
    fun getUploadFile(results: List<LocalMedia>) {
        // Holds the output addresses: existing http paths first, in input order, then uploaded
        // results in the order their replies arrive, which merge does not tie to input order.
        var key:MutableList<String> = mutableListOf()
        var httpLocalList :MutableList<LocalMedia> = mutableListOf()
        var newLocalList :MutableList<LocalMedia> = mutableListOf()
        // Empty input yields an immediate callback with an empty list and no loading indicator.
        if(results.isEmpty()){
          mView?.showUploadFile(key)
            return
        }
        for(item in results){
               // Any path containing "http" anywhere counts as remote and is passed through
               // without upload.
               if(item.path.contains("http")){
                   httpLocalList.add(item)
                   if(StringUtil.isNotNullString(item.path)){
                       key.add(item.path)
                   }
               }else{
                   newLocalList.add(item)
               }
        }
        var mutableList:MutableList<Observable<BaseBean<String>>> = mutableListOf()
        for(localItem in newLocalList){
            if(!localItem.path.contains("http")){//真正的需要获取的动态的local数据
                // The !! throws if the model is null, before any request starts.
                mutableList.add(mModel?.getUploadFile(DataUtils.upload(localItem))!!)
            }else{
                if(StringUtil.isNotNullString(localItem.path)){
                    key.add(localItem.path)
                }
            }
        }
        // Example: 3 picks with 1 remote still reaches the merge with 2 uploads; only when every
        // pick is remote is the list returned at once.
        if(httpLocalList.size == results.size){//全部是网络地址，无需上传。
            mView?.showUploadFile(key)
            return
        }

        // Records how many pass-through addresses precede the uploaded ones, so a retry can roll
        // back to this point.
        val remoteCount = key.size
        Observable.mergeArray(*mutableList.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(SchedulerUtils.ioToMain())
                .doOnSubscribe { while (key.size > remoteCount) key.removeAt(key.size - 1) }
                .retryWhen(RetryWithDelay())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {
                        mView?.dismissLoading()
                        mView?.showUploadFile(key)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mView?.showLoading()
                    }

                    override fun onNext(t: BaseBean<String>) {
                        // An unsuccessful reply is skipped without error, so the delivered list
                        // can be shorter than the input.
                        if(t.success()){
                            key.add(t.data)
                        }
                    }

                    // Once retries give up, only the loading indicator is cleared; the view
                    // receives no list.
                    override fun onError(e: Throwable) {
                        mView?.dismissLoading()
                    }

                })
    }

    /**
     * Same flow as getUploadFile, but builds bodies with DataUtils.uploadForPre and answers
     * through showUploadFileFor, passing type back unchanged so the view can tell which request
     * finished.
     */
    fun getUploadFileForPre(type:Int,results:List<LocalMedia>){
        var  key:MutableList<String> = mutableListOf()
        var httpLocalList :MutableList<LocalMedia> = mutableListOf()
        var newLocalList :MutableList<LocalMedia> = mutableListOf()
        if(results.isEmpty()){
            mView?.showUploadFileFor(type,key)
            return
        }
        for(item in results){
            if(item.path.contains("http")){
                httpLocalList.add(item)
                if(StringUtil.isNotNullString(item.path)){
                    key.add(item.path)
                }
            }else{
                newLocalList.add(item)
            }
        }
        var mutableList:MutableList<Observable<BaseBean<String>>> = mutableListOf()
        for(localItem in newLocalList){
            if(!localItem.path.contains("http")){//真正的需要获取的动态的local数据
                mutableList.add(mModel?.getUploadFile(DataUtils.uploadForPre(localItem))!!)
            }else{
                if(StringUtil.isNotNullString(localItem.path)){
                    key.add(localItem.path)
                }
            }
        }
        if(httpLocalList.size == results.size){//全部是网络地址，无需上传。
            mView?.showUploadFileFor(type,key)
            return
        }

        val remoteCount = key.size
        Observable.mergeArray(*mutableList.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(SchedulerUtils.ioToMain())
                .doOnSubscribe { while (key.size > remoteCount) key.removeAt(key.size - 1) }
                .retryWhen(RetryWithDelay())
                .subscribe(object : Observer<BaseBean<String>> {
                    override fun onComplete() {
                        mView?.dismissLoading()
                        mView?.showUploadFileFor(type,key)

                    }

                    override fun onSubscribe(d: Disposable) {
                        mView?.showLoading()
                    }

                    override fun onNext(t: BaseBean<String>) {
                        if(t.success()){
                            key.add(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView?.dismissLoading()
                    }

                })
    }
}
