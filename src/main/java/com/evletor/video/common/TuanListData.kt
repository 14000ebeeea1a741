package com.evletor.video.common

/**
 * id	        string	用户ID
 * mobile	    string	手机号
 * name    	    string	名字
 * rank_code    string	角色编码
 * rank_name    string	角色名称
 * shop_qty     string?  门店数量
 * team_qty     string?  团队数量
 * md_list      array?	门店数组
 */
data class TuanListData(
        val md_list: List<Md>?,
        val id: String,
        val mobile: String,
        val name: String,
        val rank_code: String,
        val rank_name: String,
        val shop_qty: String?,
        val team_qty: String?
)
