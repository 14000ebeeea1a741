/*
 * Holds the four user fields the "mine" page header shows: avatar, nickname, recommendation code
 * and agent level.
 */
package com.evletor.video.data.bean;

/**
 * The logged-in user as the "mine" page shows it (getLoginUser?userId).
 */
public class UserInfoChildBean {

    private String avatar;
    private String recCode; // recommendation code
    private String agentLevel; // e.g. "NON_AGENT"
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRecCode() {
        return recCode;
    }

    public void setRecCode(String recCode) {
        this.recCode = recCode;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
    }

    /**
     * Only a getter: Gson writes fields by reflection, so the reply still fills nickName, but
     * other code cannot set it.
     */
    public String getNickName() {
        return nickName;
    }
}
