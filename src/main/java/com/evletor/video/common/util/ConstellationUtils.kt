/*
 * Maps an 18-character ID number to a zodiac sign, reading the month and day from characters at
 * indices 10–13. It returns either the sign name with an image URL or a color name with an ARGB
 * color string. Both lookup methods first call trueIdCard, which checks only the length. They
 * share the same twelve date ranges in the same order, so one input lands in the matching branch
 * of each.
 */
package com.evletor.video.common.util

object ConstellationUtils {

    /**
     * 获取星座
     */
    fun getXingZuo(idCard: String): List<String>{

        // The result always has zero or two entries: index 0 is the sign name, index 1 its image
        // URL.
        val list: MutableList<String> = ArrayList()
        //校验身份证号位数
        if (!trueIdCard(idCard)) return  ArrayList<String>()

        // Substring indices 10–11 give the month and 12–13 the day; e.g. characters "0307" there
        // give month 3, day 7, which lands in the 双鱼座 branch. Non-digit characters make parseInt
        // throw NumberFormatException.
        val month = Integer.parseInt(idCard.substring(10, 12))
        val day = Integer.parseInt(idCard.substring(12, 14))

        // Each branch tests the late part of one month OR the early part of the next; && binds
        // tighter than ||, so no extra parentheses are needed.
        if (month == 1 && day >= 20 || month == 2 && day <= 18) {  // 1月20日到2月18日
            list.add("水瓶座")
            list.add("https://m.videostatic.example/h5/videoplay/shuipingzuo.png") // 1
        } else if (month == 2 && day >= 19 || month == 3 && day <= 20) {  // 2月19日到3月20日
            list.add("双鱼座")
            list.add("https://m.videostatic.example/h5/videoplay/shuangyuzuo.png") // 2
        } else if (month == 3 && day >= 21 || month == 4 && day <= 19) {  // 3月21日到4月19日
            list.add("白羊座")
            list.add("https://m.videostatic.example/h5/videoplay/baiyangzuo.png") // 3
        } else if (month == 4 && day >= 20 || month == 5 && day <= 20) {  // 4月20日到5月20日
            list.add("金牛座")
            list.add("https://m.videostatic.example/h5/videoplay/jinniuzuo.png") // 4
        } else if (month == 5 && day >= 21 || month == 6 && day <= 21) {  // 5月21日到6月21日
            list.add("双子座")
            list.add("https://m.videostatic.example/h5/videoplay/shuangzizuo.png") // 5
        } else if (month == 6 && day >= 22 || month == 7 && day <= 22) {  // 6月22日到7月22日
            list.add("巨蟹座")
            list.add("https://m.videostatic.example/h5/videoplay/juxiezuo.png") // 6
        } else if (month == 7 && day >= 23 || month == 8 && day <= 22) {  // 7月23日到8月22日
            list.add("狮子座")
            list.add("https://m.videostatic.example/h5/videoplay/shizizuo.png") // 7
        } else if (month == 8 && day >= 23 || month == 9 && day <= 22) {  // 8月23日到9月22日
            list.add("处女座")
            list.add("https://m.videostatic.example/h5/videoplay/chunvzuo.png") // 8
        } else if (month == 9 && day >= 23 || month == 10 && day <= 23) {  // 9月23日到10月23日
            list.add("天秤座")
            list.add("https://m.videostatic.example/h5/videoplay/tianchengzuo.png") // 9
        } else if (month == 10 && day >= 24 || month == 11 && day <= 22) {  // 10月24日到11月22日
            list.add("天蝎座")
            list.add("https://m.videostatic.example/h5/videoplay/tianxiezuo.png") // 10
        } else if (month == 11 && day >= 23 || month == 12 && day <= 21) {  // 11月23日到12月21日
            list.add("射手座")
            list.add("https://m.videostatic.example/h5/videoplay/shezhouzuo.png") // 11
        } else if (month == 12 && day >= 21 || month == 1 && day <= 19) {  // 12月21日到1月19日
            list.add("摩羯座")
            list.add("https://m.videostatic.example/h5/videoplay/mojiezuo.png") // 12
        }

        // A month outside 1–12, such as 13 or 00, matches no branch and returns the empty list.
        return list
    }

    /**
     * 获取星座色值
     */
    fun getXingZuoColor(idCard: String): List<String>{

        // Same shape as getXingZuo: index 0 is the color name, index 1 a color string.
        val list: MutableList<String> = ArrayList()
        //校验身份证号位数
        if (!trueIdCard(idCard)) return  ArrayList<String>()

        val month = Integer.parseInt(idCard.substring(10, 12))
        val day = Integer.parseInt(idCard.substring(12, 14))

        if (month == 1 && day >= 20 || month == 2 && day <= 18) {  // 1月20日到2月18日
            list.add("绿色")
            // Color strings are eight hex digits in #AARRGGBB form; all twelve share the same 99
            // alpha byte, so only the RGB part differs between signs.
            list.add("#9900FF00")
        } else if (month == 2 && day >= 19 || month == 3 && day <= 20) {  // 2月19日到3月20日
            list.add("橙色")
            list.add("#99FF7F00")
        } else if (month == 3 && day >= 21 || month == 4 && day <= 19) {  // 3月21日到4月19日
            list.add("焦糖色")
            list.add("#99B78063")
        } else if (month == 4 && day >= 20 || month == 5 && day <= 20) {  // 4月20日到5月20日
            list.add("靛青色")
            list.add("#99177CB1")
        } else if (month == 5 && day >= 21 || month == 6 && day <= 21) {  // 5月21日到6月21日
            list.add("宝蓝色")
            list.add("#990167F0")
        } else if (month == 6 && day >= 22 || month == 7 && day <= 22) {  // 6月22日到7月22日
            list.add("西瓜红")
            list.add("#99F76968")
        } else if (month == 7 && day >= 23 || month == 8 && day <= 22) {  // 7月23日到8月22日
            list.add("鹅黄色")
            list.add("#99F4EF9B")
        } else if (month == 8 && day >= 23 || month == 9 && day <= 22) {  // 8月23日到9月22日
            list.add("卡其色")
            list.add("#99B79860")
        } else if (month == 9 && day >= 23 || month == 10 && day <= 23) {  // 9月23日到10月23日
            list.add("藕荷色")
            list.add("#99E4C6D0")
        } else if (month == 10 && day >= 24 || month == 11 && day <= 22) {  // 10月24日到11月22日
            list.add("粉色")
            list.add("#99F699B4")
        } else if (month == 11 && day >= 23 || month == 12 && day <= 21) {  // 11月23日到12月21日
            list.add("深蓝色")
            list.add("#99002B5C")
        } else if (month == 12 && day >= 21 || month == 1 && day <= 19) {  // 12月21日到1月19日
            list.add("青色")
            list.add("#9901FFFF")
        }

        return list
    }

    //校验身份证号位数是否为18位
    fun trueIdCard(idCard: String): Boolean {

        // Only length is checked, not digits or date validity, so callers can still reach the
        // parse exception or the empty-list case.
        return idCard.length ==18
    }

}
