/*
 * Requests one high-accuracy AMap location fix as soon as an instance is built and passes the
 * resulting description string to the onItemChoose callback. The init block creates the client,
 * registers the listener, applies the options and starts locating, so construction alone triggers
 * the request; stopLocation halts the client afterwards.
 */
package com.evletor.video.common.util

import android.app.Activity
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener

/**
 * 获取地点
 */
class LocationUtils constructor(activity: Activity?, private val onItemChoose: (String) -> Unit) {

    //声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null
    //声明定位监听器
    var mLocationListener: AMapLocationListener = AMapLocationListener {
        // Property initializers and init run in declaration order, so this listener is already
        // assigned when init registers it.
        onLocation(it)
    }
    //声明AMapLocationClientOption
    var mLocationOption: AMapLocationClientOption? = null

    init {
        //初始化定位
        mLocationClient = AMapLocationClient(activity)
        //设置定位回调监听
        mLocationClient?.setLocationListener(mLocationListener)
        //初始化AMapLocationClientOption
        mLocationOption = AMapLocationClientOption().apply {
            //设置定位模式
            setLocationMode(AMapLocationMode.Hight_Accuracy)
            //关闭单次定位
            setOnceLocation(false)
            //获取一次定位结果
            setOnceLocation(true)
            //设置是否返回地址信息（默认返回地址信息）
            setNeedAddress(true)
            setMockEnable(false)
            //设置是否开启缓存
            setLocationCacheEnable(false)
            //给定位客户端对象设置定位参数
            mLocationClient?.setLocationOption(this)
        }
        // The later setOnceLocation(true) call overrides the earlier false, so this starts a
        // single fix rather than continuous updates.
        mLocationClient?.startLocation()
    }

    //获取位置信息
    private fun onLocation(location: AMapLocation?) {
        location?.let {
            // errorCode 0 is AMap's success code; any other value is only logged, a null location
            // is ignored, and in both cases the callback is not invoked.
            if (it.errorCode == 0) {
                Log.e("位置：", it.address)
                it.province//省信息
                it.city//城市信息
                it.district//城区信息
                val addressX: String = it.description
                // The callback receives the description, not the address logged above.
                onItemChoose.invoke(addressX)
            } else {
                //定位失败，输出错误码和错误信息
                Log.e(
                    "AmapError", ("location Error, ErrCode:"
                            + it.errorCode + ", errInfo:"
                            + it.errorInfo)
                )
            }
        }
    }

    //停止定位
    fun stopLocation() {
        mLocationClient?.stopLocation()
    }
}
