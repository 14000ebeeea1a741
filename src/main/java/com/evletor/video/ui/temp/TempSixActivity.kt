/*
 * An empty activity whose behaviour comes wholly from BaseActivity with ActivityTempOneBinding.
 */
package com.evletor.video.ui.temp

import com.evletor.common.base.view.BaseActivity
import com.evletor.video.databinding.ActivityTempOneBinding

class TempSixActivity : BaseActivity<ActivityTempOneBinding>() {
}
