package com.evletor.common.proxy

import com.evletor.common.base.view.MvpView

/** The presenters of an MVP fragment; see [MvpProxyImpl]. */
class MvpProxyFragment(fragment: MvpView) : MvpProxyImpl(fragment)
