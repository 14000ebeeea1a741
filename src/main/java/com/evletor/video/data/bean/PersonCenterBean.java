/*
 * Holds what builds the "mine" page: banner advertisements, a grid row and a list of entries. Each
 * entry or ad says how a tap is handled (forwardType) and carries its destination as a second,
 * nested JSON string, so a tap needs that string parsed into a ForwardAddressBean before it can
 * route or open a page. All three lists start empty, so a reply missing one of them leaves an
 * empty list there rather than null.
 */
package com.evletor.video.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The "mine" page (page/myPage): advertisements, the grid entries and the menu entries.
 */
public class PersonCenterBean {

    private List<AdBean> ad = new ArrayList<>();
    private List<MenuBean> diamond = new ArrayList<>(); // the grid row of entries
    private List<MenuBean> menu = new ArrayList<>(); // the list of entries

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<MenuBean> getDiamond() {
        return diamond;
    }

    public void setDiamond(List<MenuBean> diamond) {
        this.diamond = diamond;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public static class MenuBean {

        private String id;
        private String title;
        private String subtitle; // for the contact-us entry, the phone number to dial
        private String icon;
        /**
         * Compared as text with equals, e.g. "2".equals(getForwardType()) for a web page; null
         * matches none of the three.
         */
        private String forwardType; // "1" app route, "2" web page, "3" nothing
        /**
         * Gson leaves this a String, and it must be decoded again into a ForwardAddressBean; a
         * null or malformed string gives nothing to route to.
         */
        private String forwardAddress; // JSON of a ForwardAddressBean
        /**
         * A String, not a boolean: Boolean.parseBoolean gives true only for "true" in any letter
         * case, and false for null or any other text.
         */
        private String isNeedLogin; // "true" or "false"

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getForwardType() {
            return forwardType;
        }

        public void setForwardType(String forwardType) {
            this.forwardType = forwardType;
        }

        public String getForwardAddress() {
            return forwardAddress;
        }

        public void setForwardAddress(String forwardAddress) {
            this.forwardAddress = forwardAddress;
        }

        public String getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setIsNeedLogin(String isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }
    }

    /**
     * Has the same forwardType and forwardAddress pair as MenuBean, so both can go through one
     * routing path.
     */
    public static class AdBean {

        private String title;
        private String type;
        private String forwardType; // "1" app route, "2" web page, "3" nothing
        private String forwardAddress; // JSON of a ForwardAddressBean

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getForwardType() {
            return forwardType;
        }

        public void setForwardType(String forwardType) {
            this.forwardType = forwardType;
        }

        public String getForwardAddress() {
            return forwardAddress;
        }

        public void setForwardAddress(String forwardAddress) {
            this.forwardAddress = forwardAddress;
        }
    }
}
