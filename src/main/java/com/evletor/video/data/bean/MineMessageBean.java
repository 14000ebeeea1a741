/*
 * Carries the gateway's answer about one person: a success flag and message, then, when present,
 * the record with identity, contact, store, bank details and a list of supervisors. Reading any
 * detail needs both success and a non-null data, since data is null without a record.
 */
package com.evletor.video.data.bean;

import java.util.List;

/**
 * Gateway reply with a person's record (handle=queryGerenxinxi); the password change
 * (handle=updateMima) answers in the same shape.
 */
public class MineMessageBean {

    private boolean success;
    private String msg;
    private DataBean data; // null when no record exists

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String xm; // name
        private String sfz; // ID card number
        private String tel;
        private String dm; // store / department
        /**
         * Unlike the lists in the other beans, this has no initializer, so it is null, not empty,
         * when the reply has no zhuguan key.
         */
        private List<ZhuguanBean> zhuguan; // supervisors
        /**
         * The underscore matches the JSON key; Gson maps by field name, so renaming this field
         * stops it being filled.
         */
        private String card_name; // bank
        private String yhk; // bank card number

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getSfz() {
            return sfz;
        }

        public void setSfz(String sfz) {
            this.sfz = sfz;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getDm() {
            return dm;
        }

        public void setDm(String dm) {
            this.dm = dm;
        }

        public List<ZhuguanBean> getZhuguan() {
            return zhuguan;
        }

        public void setZhuguan(List<ZhuguanBean> zhuguan) {
            this.zhuguan = zhuguan;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getYhk() {
            return yhk;
        }

        public void setYhk(String yhk) {
            this.yhk = yhk;
        }
    }

    /**
     * Nested in MineMessageBean itself, not in DataBean, though only DataBean.zhuguan holds it;
     * its type name is MineMessageBean.ZhuguanBean.
     */
    public static class ZhuguanBean {

        /**
         * Plain text kept as given; a post outside the four named values is still stored.
         */
        private String gw; // post: 督导, 大店长, 店长 or 营运经理
        private String fzr; // name
        private String lxfs; // phone

        public String getGw() {
            return gw;
        }

        public void setGw(String gw) {
            this.gw = gw;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getLxfs() {
            return lxfs;
        }

        public void setLxfs(String lxfs) {
            this.lxfs = lxfs;
        }
    }
}
