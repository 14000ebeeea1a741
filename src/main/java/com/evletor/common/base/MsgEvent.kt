package com.evletor.common.base

/** An EventBus message: what happened ([code]) and an optional value that goes with it. */
class MsgEvent<T> @JvmOverloads constructor(val code: Int, val data: T? = null)
