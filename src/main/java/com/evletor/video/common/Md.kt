package com.evletor.video.common

import java.io.Serializable

/**
 * Serializable; every field starts null, so readers must handle unset values.
 */
class Md : Serializable {//门店信息

    var dm: String? = null //门店代码

    var ym: String? = null //门店要码

    var dept_id: String? = null //门店要id

}
