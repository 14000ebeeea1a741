/*
 * Presenter base that binds to an MvpView: attachView keeps the view, derives a context from it
 * and creates the model by reflection; detachView drops the view and context, after which
 * isAttached reports false.
 */
package com.evletor.common.base.presenter

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.evletor.common.base.baseModel.MvpModel
import com.evletor.common.base.view.MvpView
import com.evletor.common.utils.LogUtil
import java.lang.ref.SoftReference
import java.lang.reflect.ParameterizedType

open class BasePresenter<V : MvpView, M : MvpModel> : MvpPresenter {

    private var mReferenceView: SoftReference<V>? = null

    @JvmField
    var model: M? = null

    @JvmField
    var view: V? = null

    @JvmField
    var context: Context? = null

    override fun attachView(view: MvpView) {
        mReferenceView = SoftReference(view as V)
        this.view = mReferenceView!!.get() as V

        if (this.view is Activity)
            context = this.view as Activity
        else if (this.view is Fragment)
            // For a Fragment the context is its host activity, which is null while the fragment is
            // not attached; any other view leaves context as it was.
            context = (this.view as Fragment).activity

        //每次创建新的page层的时候 会自动创建相应的model实例
        val type = javaClass.genericSuperclass
        // Only a subclass declared directly as BasePresenter<SomeView, SomeModel> yields a
        // ParameterizedType here. The second argument is cast to Class and instantiated with its
        // no-argument constructor; on an access or instantiation error the model stays null.
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            LogUtil.d(TAG, "types.size = " + types.size)
            try {
                val tClass = types[1] as Class<*>
                val newInstance = tClass.newInstance()
                model = newInstance as M
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    override fun detachView() {
        if (mReferenceView != null) {
            mReferenceView!!.clear()
            mReferenceView = null
        }
        view = null
        context = null
    }

    override fun isAttached(): Boolean {
        return mReferenceView != null && mReferenceView!!.get() != null
    }

    companion object {
        private val TAG = "BasePresenter"
    }

}
