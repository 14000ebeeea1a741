package com.evletor.umeng

import org.android.agoo.mezu.MeizuPushReceiver

/**
 *
 * 魅族push 消息处理
 */
class MeizuTestReceiver: MeizuPushReceiver() {
}
