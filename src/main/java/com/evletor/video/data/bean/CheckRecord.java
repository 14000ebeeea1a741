/*
 * Holds a response made of a success flag and a list of DataBean rows, where each row is a set of
 * string fields with plain getters and setters. Values get in only through the setters, and
 * callers read them back exactly as stored, because nothing here validates, converts or links one
 * field to another. Neither CheckRecord nor DataBean implements Serializable, unlike the
 * BaseEntity subclasses in this package.
 */
package com.evletor.video.data.bean;

import java.util.List;

public class CheckRecord {

    /**
     * Defaults to false until setSuccess is called, so an instance that was never filled reads as
     * unsuccessful.
     */
    private boolean success;
    /**
     * Stays null until setData is called, so code that iterates it must handle null apart from an
     * empty list.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created without an outer CheckRecord instance; it has only the
     * implicit no-argument constructor.
     */
    public static class DataBean {

        /**
         * Every field is a String that defaults to null, so any value a caller treats as a number
         * or a date must be parsed by that caller, and null or malformed text will fail at that
         * point, not here.
         */
        private String buzhou;
        private String md_mendianjiancha_id;
        private String oper_state;
        private String jieshu_time;
        private String modify_by;
        private String zongfen;
        private String houchu_fen;
        private String jiancharen;
        /**
         * jiancharen and jiancharen_view are set separately, and so are mendian and mendian_view
         * and status and status_view; no code here derives one from the other or keeps each pair
         * in step.
         */
        private String jiancharen_view;
        private String modify_time;
        private String zongjie;
        private String create_time;
        private String mendian_view;
        private String kaishi_time;
        private String creator;
        private String mendian;
        private String riqi;
        private String status;
        private String status_view;
        private String qianting_fen;
        private String qita_beizhu;
        /**
         * qita_pics, qita_pics_name and qita_pics_path are three independent strings; nothing
         * splits them or checks that their entries line up.
         */
        private String qita_pics;
        private String qita_pics_name;
        private String qita_pics_path;
        private String quedian;
        private String youdian;

        /**
         * Each accessor below is a single read or write with no side effects, so the order in
         * which the setters run does not matter.
         */
        public String getQianting_fen() {
            return qianting_fen;
        }

        public void setQianting_fen(String qianting_fen) {
            this.qianting_fen = qianting_fen;
        }

        public String getQita_beizhu() {
            return qita_beizhu;
        }

        public void setQita_beizhu(String qita_beizhu) {
            this.qita_beizhu = qita_beizhu;
        }

        public String getQita_pics() {
            return qita_pics;
        }

        public void setQita_pics(String qita_pics) {
            this.qita_pics = qita_pics;
        }

        public String getQita_pics_name() {
            return qita_pics_name;
        }

        public void setQita_pics_name(String qita_pics_name) {
            this.qita_pics_name = qita_pics_name;
        }

        public String getQita_pics_path() {
            return qita_pics_path;
        }

        public void setQita_pics_path(String qita_pics_path) {
            this.qita_pics_path = qita_pics_path;
        }

        public String getQuedian() {
            return quedian;
        }

        public void setQuedian(String quedian) {
            this.quedian = quedian;
        }

        public String getYoudian() {
            return youdian;
        }

        public void setYoudian(String youdian) {
            this.youdian = youdian;
        }

        public String getZongjie() {
            return zongjie;
        }

        public void setZongjie(String zongjie) {
            this.zongjie = zongjie;
        }

        public String getZongfen() {
            return zongfen;
        }

        public void setZongfen(String zongfen) {
            this.zongfen = zongfen;
        }

        public String getBuzhou() {
            return buzhou;
        }

        public void setBuzhou(String buzhou) {
            this.buzhou = buzhou;
        }

        public String getMd_mendianjiancha_id() {
            return md_mendianjiancha_id;
        }

        public void setMd_mendianjiancha_id(String md_mendianjiancha_id) {
            this.md_mendianjiancha_id = md_mendianjiancha_id;
        }

        public String getOper_state() {
            return oper_state;
        }

        public void setOper_state(String oper_state) {
            this.oper_state = oper_state;
        }

        public String getJieshu_time() {
            return jieshu_time;
        }

        public void setJieshu_time(String jieshu_time) {
            this.jieshu_time = jieshu_time;
        }

        public String getModify_by() {
            return modify_by;
        }

        public void setModify_by(String modify_by) {
            this.modify_by = modify_by;
        }


        public String getHouchu_fen() {
            return houchu_fen;
        }

        public void setHouchu_fen(String houchu_fen) {
            this.houchu_fen = houchu_fen;
        }

        public String getJiancharen() {
            return jiancharen;
        }

        public void setJiancharen(String jiancharen) {
            this.jiancharen = jiancharen;
        }

        public String getJiancharen_view() {
            return jiancharen_view;
        }

        public void setJiancharen_view(String jiancharen_view) {
            this.jiancharen_view = jiancharen_view;
        }

        public String getModify_time() {
            return modify_time;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }



        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMendian_view() {
            return mendian_view;
        }

        public void setMendian_view(String mendian_view) {
            this.mendian_view = mendian_view;
        }

        public String getKaishi_time() {
            return kaishi_time;
        }

        public void setKaishi_time(String kaishi_time) {
            this.kaishi_time = kaishi_time;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getMendian() {
            return mendian;
        }

        public void setMendian(String mendian) {
            this.mendian = mendian;
        }

        public String getRiqi() {
            return riqi;
        }

        public void setRiqi(String riqi) {
            this.riqi = riqi;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_view() {
            return status_view;
        }

        public void setStatus_view(String status_view) {
            this.status_view = status_view;
        }
    }
}
