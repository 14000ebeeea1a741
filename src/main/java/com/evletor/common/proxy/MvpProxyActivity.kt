package com.evletor.common.proxy

import com.evletor.common.base.view.MvpView

/** The presenters of an MVP activity; see [MvpProxyImpl]. */
class MvpProxyActivity(activity: MvpView) : MvpProxyImpl(activity)
