/*
 * Declares an empty BaseActivity subclass bound through ActivityTempOneBinding.
 */
package com.evletor.video.ui.temp

import com.evletor.common.base.view.BaseActivity
import com.evletor.video.databinding.ActivityTempOneBinding

class TempOneActivity : BaseActivity<ActivityTempOneBinding>() {
}
