/*
 * Reads and writes app settings and user data through SPUtils, split over three named stores:
 * "userParts" holds the logged-in user's data and is wiped as a whole by clearUserParts,
 * "otherParts" holds values that must outlive that wipe, and "first" holds a single flag. Lists
 * are stored as one Gson JSON string and rebuilt on read, so every read returns a fresh copy and
 * changes reach storage only through the matching save method. Plain values are stored as they
 * come; when a key was never saved, SPUtils returns its default, such as an empty string or false.
 */
package com.evletor.video.common.util;

import com.evletor.common.bean.MenuMainData;
import com.evletor.video.data.bean.MainHomeBean;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类偏好存储工具类
 */
public class SharePreferencesUtils {

    //菜单数据
    public static List<MenuMainData> getMenuData() {
        // A missing key yields an empty string, which Gson turns into null, so callers get null
        // rather than an empty list until saveMenuData has run.
        String string = SPUtils.getInstance("userParts").getString("menudata");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MenuMainData objects and not plain maps.
        return new Gson().fromJson(string, new TypeToken<List<MenuMainData>>() {
        }.getType());
    }

    public static void saveMenuData(List<MenuMainData> menuMainData) {
        String toJson = new Gson().toJson(menuMainData);
        SPUtils.getInstance("userParts").put("menudata", toJson);

    }

    //用户token数据
    public static void saveToken(String token) {
        SPUtils.getInstance("userParts").put("token", token);
    }

    public static String getToken() {
        return SPUtils.getInstance("userParts").getString("token");
    }

    /**
     * Only the first "Bearer " is removed: "Bearer abc" gives "abc", while a token without the
     * prefix comes back unchanged, and a missing token gives an empty string.
     */
    public static String getHtmlToken() {
        //去除开头字符：Bearer
        return SPUtils.getInstance("userParts").getString("token").replaceFirst("Bearer ", "");
    }

    //用户学习历史
    public static void saveStudyHistory(MainHomeBean mainHomeBeans) {
        // On the first save this string is empty, Gson returns null, and the check below starts a
        // new list.
        String string = SPUtils.getInstance("userParts").getString("history");
        Gson gson = new Gson();
        List<MainHomeBean> mainHomeBeans1 = gson.fromJson(string, new TypeToken<List<MainHomeBean>>() {
        }.getType());
        if (mainHomeBeans1 == null || mainHomeBeans1.size() == 0) {
            mainHomeBeans1 = new ArrayList<>();
        }
        // A list longer than 10 is cut to its last 9 before the new entry is appended at the end,
        // so the most recent entries are kept.
        if (mainHomeBeans1.size() > 10) {
            // The sublist is copied because subList is only a view of the old list. Worked
            // example: with 11 stored entries, indices 2 to 10 are kept and the new one is
            // appended, giving 10. A list of exactly 10 is not cut, so it grows to 11 and is cut
            // back on the next save.
            mainHomeBeans1 = new ArrayList<>(mainHomeBeans1.subList(mainHomeBeans1.size() - 9, mainHomeBeans1.size()));
        }

        mainHomeBeans1.add(mainHomeBeans);

        String toJson = gson.toJson(mainHomeBeans1);
        SPUtils.getInstance("userParts").put("history", toJson);

    }


    /**
     * Returns null when no history was ever saved; Gson builds an ArrayList for a List type, so
     * the return type matches.
     */
    public static ArrayList<MainHomeBean> getStudyHistory() {
        String string = SPUtils.getInstance("userParts").getString("history");
        return new Gson().fromJson(string, new TypeToken<List<MainHomeBean>>() {
        }.getType());
    }

    //用户搜索历史
    public static void saveSearchKey(String searchKey) {
        SPUtils.getInstance("userParts").put("searchKey", searchKey);
    }

    public static String getSearchKey() {
        return SPUtils.getInstance("userParts").getString("searchKey");
    }

    //userId
    public static void saveUserId(String userId) {
        SPUtils.getInstance("userParts").put("userId", userId);
    }

    public static String getUserId() {
        return SPUtils.getInstance("userParts").getString("userId");
    }

    //phone
    public static void savePhone(String phone) {
        SPUtils.getInstance("userParts").put("phone", phone);
    }

    public static String getPhone() {
        return SPUtils.getInstance("userParts").getString("phone");
    }

    //userName
    public static void saveUserName(String userName) {
        SPUtils.getInstance("userParts").put("userName", userName);
    }

    public static String getUserName() {
        return SPUtils.getInstance("userParts").getString("userName");
    }

    //roleType
    public static String getRoleType() {
        return SPUtils.getInstance("userParts").getString("roleType");
    }

    public static void setRoleType(String roleType) {
        SPUtils.getInstance("userParts").put("roleType", roleType);
    }

    //portalUserId
    public static String getPortalUserId() {
        return SPUtils.getInstance("userParts").getString("portalUserId");
    }

    public static void setPortalUserId(String roleType) {
        SPUtils.getInstance("userParts").put("portalUserId", roleType);
    }

    //nickName
    public static void saveNickName(String nickName) {
        SPUtils.getInstance("userParts").put("nickName", nickName);
    }

    public static String getNickName() {
        return SPUtils.getInstance("userParts").getString("nickName");
    }

    /**
     * The "otherParts" store is not touched by clearUserParts, so this nickname is still there
     * after the user's data is wiped.
     */
    public static void saveNickNameForLast(String nickName) {
        SPUtils.getInstance("otherParts").put("nickName", nickName);
    }

    public static String getNickNameForLast() {
        return SPUtils.getInstance("otherParts").getString("nickName");
    }

    //avatar
    public static void saveAvatar(String avatar) {
        // Any value that StringUtil.isNotNullString rejects is stored as an empty string.
        SPUtils.getInstance("userParts").put("avatar", StringUtil.isNotNullString(avatar) ? avatar : "");
    }

    public static String getAvatar() {
        return SPUtils.getInstance("userParts").getString("avatar");
    }


    //first
    public static void saveFirst(boolean first) {
        SPUtils.getInstance("first").put("first", first);
    }

    public static boolean isFirst() {
        // SPUtils defaults to false here, so this returns false until saveFirst has been called.
        return SPUtils.getInstance("first").getBoolean("first");
    }

    /**
     * 清空登录用户信息
     */
    public static void clearUserParts() {
        // Only "userParts" is emptied; the "otherParts" and "first" stores keep their values.
        SPUtils.getInstance("userParts").clear();
    }


    public static void saveTbsRunFor(boolean TbsRunFor) {
        SPUtils.getInstance("otherParts").put("TbsRunFor", TbsRunFor);
    }

    public static boolean getTbsRunFor() {
        // The flag counts as set if either store holds true; saveTbsRunFor writes only to
        // "otherParts", whose value survives clearUserParts.
        if (SPUtils.getInstance("otherParts").getBoolean("TbsRunFor", false) || SPUtils.getInstance("userParts").getBoolean("TbsRunFor", false)) {
            return true;
        }
        return false;
    }

    public static void saveMessageBoardFor(boolean TbsRunFor) {
        SPUtils.getInstance("userParts").put("messageboard", TbsRunFor);
    }

    public static boolean getMessageBoard() {
        // Defaults to true, so this is also true after clearUserParts until false is saved again.
        return SPUtils.getInstance("userParts").getBoolean("messageboard", true) ? true : false;
    }


    public static void saveVideoType(boolean TbsRunFor) {
        SPUtils.getInstance("userParts").put("videotype", TbsRunFor);
    }

    public static boolean getVideoTypeForIjk() {
        // Like the message board flag, this reads true when the key is missing, including right
        // after clearUserParts.
        return SPUtils.getInstance("userParts").getBoolean("videotype", true) ? true : false;
    }

}
