package com.evletor.video.common

/**
 * Every field is a non-null String, including IDs, times and status; each *_view field holds the
 * display name for the ID field just before it.
 */
data class TeamStoreListData(
        val big_shopowner: String,  //一级门店主ID
        val big_shopowner_view: String, //一级门店主名称
        val code: String,   //门店代码
        val create_time: String,    //创建时间
        val create_user: String,    //创建人
        val id: String,     //门店ID
        val name: String,   //门店名称
        val yaoma: String,  //门店邀请码
        val ope_manager: String,        //运营经理ID
        val ope_manager_view: String,   //运营经理名称
        val shopowner: String,  //门店主ID
        val shopowner_view: String, //门店主名称
        val status: String, //状态
        val supervisor: String,     //店长ID
        val supervisor_view: String,        //店长名称
        val team_id: String,    //所属团队ID
        val update_time: String,    //更新时间
        val update_user: String,    //更新人
        val dept_id: String        //所属部门ID

)
