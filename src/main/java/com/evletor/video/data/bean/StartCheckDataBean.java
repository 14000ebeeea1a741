/*
 * Holds, as a tree of plain serializable objects, a result made of a success flag, a KeysBean of
 * three strings and a DataBean record whose line list nests items up to three levels deep:
 * LineBean, then ChildrenBean, then ChildrenBean2. Every class only stores and returns values
 * through getters and setters. Nothing is parsed, validated, computed or copied, so each String
 * keeps exactly the text it was given and each List is the caller's own instance. The three item
 * classes carry the same thirty String fields but share no supertype, so callers reach the data by
 * walking getData, getLine and getChildren in turn, checking each step for null.
 */
package com.evletor.video.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. An instance made with the implicit no-arg constructor has keys and data null
 * and success false. No serialVersionUID is declared here or in any nested class, so Java
 * serialization derives one from each class's shape. Changing the fields of any class here makes
 * bytes written before the change fail with InvalidClassException once they contain an instance of
 * that class. equals and hashCode are not overridden, so two instances with identical values are
 * still unequal, and a HashSet keeps both.
 */
public class StartCheckDataBean implements Serializable {

    /**
     * keys and data are independent references and neither is filled from the other, so a caller
     * can find keys set while data is null, or the reverse, and must check each one separately.
     */
    private KeysBean keys;
    private DataBean data;
    /**
     * A primitive, so when it is never set it reads false, and an absent value cannot be told
     * apart from an explicit false through this field.
     */
    private boolean success;

    /**
     * Returns the stored KeysBean itself, not a copy, so calling a setter on the result changes
     * this instance for every other holder of it too.
     */
    public KeysBean getKeys() {
        return keys;
    }

    public void setKeys(KeysBean keys) {
        this.keys = keys;
    }

    /**
     * Returns null until setData is called, so a chain such as getData().getLine() throws
     * NullPointerException on an instance whose data was never set.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean. Under JavaBeans introspection
     * this exposes a property named success, the same name as the field, so tools that read fields
     * and tools that read accessors see one name; renaming only one of the two splits them.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so an instance holds no hidden reference to an enclosing StartCheckDataBean
     * and can be created, stored or serialized on its own; the same holds for every nested class
     * below. Its three strings have no link to the DataBean fields whose names share their
     * prefixes, such as houchu_fen or qita_beizhu.
     */
    public static class KeysBean implements Serializable {

        /**
         * Each of the three may be null, empty or any text. No setter trims or checks it, and an
         * empty string stays distinct from null.
         */
        private String houchu;
        private String qianting;
        private String qita;

        public String getHouchu() {
            return houchu;
        }

        public void setHouchu(String houchu) {
            this.houchu = houchu;
        }

        public String getQianting() {
            return qianting;
        }

        public void setQianting(String qianting) {
            this.qianting = qianting;
        }

        public String getQita() {
            return qita;
        }

        public void setQita(String qita) {
            this.qita = qita;
        }
    }

    /**
     * The record the item tree hangs from: 25 String fields plus the line list. Fields whose names
     * differ only by a _view suffix are stored separately, and nothing here keeps such a pair in
     * step.
     */
    public static class DataBean implements Serializable {

        /**
         * buzhou is held as free text with no allowed set of values checked here; any meaning
         * given to particular values lives in the code that reads it.
         */
        private String buzhou;
        /**
         * create_time, jieshu_time, kaishi_time and modify_time are Strings, not date types. No
         * format is parsed, so a malformed value is stored without error, and nothing checks that
         * one time comes before another. Comparing them as Strings gives time order only if every
         * value uses the same fixed-width layout.
         */
        private String create_time;
        private String creator;
        private String houchu_fen;
        /**
         * jiancharen and jiancharen_view are unrelated slots as far as this class goes. Setting
         * one leaves the other unchanged, so code that changes one must also set its partner or
         * the two will disagree.
         */
        private String jiancharen;
        private String jiancharen_view;
        private String jieshu_time;
        private String kaishi_time;
        /**
         * The name md_mendianjiancha_id recurs on LineBean, ChildrenBean and ChildrenBean2. Each
         * level keeps its own copy, and nothing checks that an item's value matches this one, so
         * an item moved between records keeps its old id unless it is reset.
         */
        private String md_mendianjiancha_id;
        private String mendian;
        private String mendian_view;
        /**
         * Setters do not touch creator, modify_by or modify_time when another field changes; those
         * must be set explicitly.
         */
        private String modify_by;
        private String modify_time;
        /**
         * qianting_fen, houchu_fen and zongfen are separate stored Strings. zongfen is not
         * computed from the other two here, so changing either of them leaves zongfen as it was.
         * Any sum a caller forms must parse each value first, and Integer.parseInt throws
         * NumberFormatException on null, on "" and on text such as "8.5".
         */
        private String qianting_fen;
        private String qita_beizhu;
        /**
         * qita_pics, qita_pics_name and qita_pics_path are three independent Strings. No code here
         * splits any of them or checks that they agree with one another, so code that edits one
         * must keep the other two consistent itself.
         */
        private String qita_pics;
        private String qita_pics_name;
        private String qita_pics_path;
        /**
         * quedian, youdian and zongjie are free text of any length; nothing here limits or trims
         * them.
         */
        private String quedian;
        private String riqi;
        /**
         * No enumeration stands behind status, so comparisons against it are exact, case-sensitive
         * text matches. Calling equals with a constant on the left avoids a NullPointerException
         * when status was never set.
         */
        private String status;
        private String status_view;
        private String youdian;
        private String zongfen;
        private String zongjie;
        /**
         * Holds the first level of items. It is null when never set, which differs from an empty
         * list, so loops over getLine need a null check. List order is kept as given, and nothing
         * sorts it by shunxu.
         */
        private List<LineBean> line;

        public String getBuzhou() {
            return buzhou;
        }

        public void setBuzhou(String buzhou) {
            this.buzhou = buzhou;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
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

        public String getJieshu_time() {
            return jieshu_time;
        }

        public void setJieshu_time(String jieshu_time) {
            this.jieshu_time = jieshu_time;
        }

        public String getKaishi_time() {
            return kaishi_time;
        }

        public void setKaishi_time(String kaishi_time) {
            this.kaishi_time = kaishi_time;
        }

        public String getMd_mendianjiancha_id() {
            return md_mendianjiancha_id;
        }

        public void setMd_mendianjiancha_id(String md_mendianjiancha_id) {
            this.md_mendianjiancha_id = md_mendianjiancha_id;
        }

        public String getMendian() {
            return mendian;
        }

        public void setMendian(String mendian) {
            this.mendian = mendian;
        }

        public String getMendian_view() {
            return mendian_view;
        }

        public void setMendian_view(String mendian_view) {
            this.mendian_view = mendian_view;
        }

        public String getModify_by() {
            return modify_by;
        }

        public void setModify_by(String modify_by) {
            this.modify_by = modify_by;
        }

        public String getModify_time() {
            return modify_time;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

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

        public String getYoudian() {
            return youdian;
        }

        public void setYoudian(String youdian) {
            this.youdian = youdian;
        }

        public String getZongfen() {
            return zongfen;
        }

        public void setZongfen(String zongfen) {
            this.zongfen = zongfen;
        }

        public String getZongjie() {
            return zongjie;
        }

        public void setZongjie(String zongjie) {
            this.zongjie = zongjie;
        }

        /**
         * Returns the held list itself. Adding, removing or reordering through the result changes
         * this record directly. If the list that was set is unmodifiable, such changes throw
         * UnsupportedOperationException.
         */
        public List<LineBean> getLine() {
            return line;
        }

        /**
         * Keeps a reference to the caller's list rather than a copy, so later changes the caller
         * makes to that list show up here too. For Java serialization to succeed, the list passed
         * in must itself be serializable, as ArrayList is; otherwise writing this object throws
         * NotSerializableException.
         */
        public void setLine(List<LineBean> line) {
            this.line = line;
        }

        /**
         * One first-level item. It declares the same 30 String fields as ChildrenBean and
         * ChildrenBean2, but the three classes share no supertype or interface beyond
         * Serializable. A method written for one level therefore cannot take another, and a field
         * added to one level must be added to each of the others by hand if all levels are to
         * carry it.
         */
        public static class LineBean implements Serializable {

            private String create_time;
            private String creator;
            /**
             * defen, min_fen and max_fen are separate Strings. No setter checks that defen lies
             * between min_fen and max_fen, or that min_fen is not above max_fen, so out-of-range
             * or reversed values are stored as given.
             */
            private String defen;
            /**
             * is_dafen and the other is_ fields are Strings, not booleans, so any true or false
             * reading is a text comparison made by callers. is_dafen has no _view companion,
             * unlike is_paizhao, is_pingjia and is_wenti.
             */
            private String is_dafen;
            private String is_paizhao;
            private String is_paizhao_view;
            private String is_pingjia;
            private String is_pingjia_view;
            /**
             * Nothing ties is_wenti to wenti_sm: either can be set, cleared or left null without
             * the other changing.
             */
            private String is_wenti;
            private String is_wenti_view;
            private String jianchaxiang;
            private String jianchayaoqiu;
            private String max_fen;
            /**
             * md_jianchaxiang_id and md_jianchaxiang_id_parent describe links between items as
             * text, while the children lists describe them by nesting. Nothing here checks that a
             * child's md_jianchaxiang_id_parent equals its enclosing item's md_jianchaxiang_id, so
             * code that moves an item between lists must update both.
             */
            private String md_jianchaxiang_id;
            private String md_jianchaxiang_id_parent;
            private String md_jianchaxiang_id_parent_view;
            private String md_mendianjiancha_id;
            private String md_mendianjiancha_mingxi_id;
            private String min_fen;
            private String modify_by;
            private String modify_time;
            private String pingjia;
            /**
             * shunxu is a String, so sorting items by it with String.compareTo compares characters
             * left to right: "10" sorts before "9" because '1' is below '9'. Code that wants
             * numeric order must parse the values first, handling null and non-digit text.
             */
            private String shunxu;
            private String status;
            private String status_view;
            /**
             * tupianshuliang is stored as given and is not compared with zhaopian or any other
             * field here.
             */
            private String tupianshuliang;
            private String wenti_sm;
            /**
             * zhaopian, zhaopian_name and zhaopian_path are set and read independently, so an item
             * can hold any one of them without the others.
             */
            private String zhaopian;
            private String zhaopian_name;
            private String zhaopian_path;
            /**
             * Second-level items, null when never set. Because each level uses its own class, this
             * list must hold ChildrenBean objects; LineBean instances carrying the same values
             * cannot be placed in it.
             */
            private List<ChildrenBean> children;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getDefen() {
                return defen;
            }

            public void setDefen(String defen) {
                this.defen = defen;
            }

            public String getIs_dafen() {
                return is_dafen;
            }

            public void setIs_dafen(String is_dafen) {
                this.is_dafen = is_dafen;
            }

            public String getIs_paizhao() {
                return is_paizhao;
            }

            public void setIs_paizhao(String is_paizhao) {
                this.is_paizhao = is_paizhao;
            }

            public String getIs_paizhao_view() {
                return is_paizhao_view;
            }

            public void setIs_paizhao_view(String is_paizhao_view) {
                this.is_paizhao_view = is_paizhao_view;
            }

            public String getIs_pingjia() {
                return is_pingjia;
            }

            public void setIs_pingjia(String is_pingjia) {
                this.is_pingjia = is_pingjia;
            }

            public String getIs_pingjia_view() {
                return is_pingjia_view;
            }

            public void setIs_pingjia_view(String is_pingjia_view) {
                this.is_pingjia_view = is_pingjia_view;
            }

            public String getIs_wenti() {
                return is_wenti;
            }

            public void setIs_wenti(String is_wenti) {
                this.is_wenti = is_wenti;
            }

            public String getIs_wenti_view() {
                return is_wenti_view;
            }

            public void setIs_wenti_view(String is_wenti_view) {
                this.is_wenti_view = is_wenti_view;
            }

            public String getJianchaxiang() {
                return jianchaxiang;
            }

            public void setJianchaxiang(String jianchaxiang) {
                this.jianchaxiang = jianchaxiang;
            }

            public String getJianchayaoqiu() {
                return jianchayaoqiu;
            }

            public void setJianchayaoqiu(String jianchayaoqiu) {
                this.jianchayaoqiu = jianchayaoqiu;
            }

            public String getMax_fen() {
                return max_fen;
            }

            public void setMax_fen(String max_fen) {
                this.max_fen = max_fen;
            }

            public String getMd_jianchaxiang_id() {
                return md_jianchaxiang_id;
            }

            public void setMd_jianchaxiang_id(String md_jianchaxiang_id) {
                this.md_jianchaxiang_id = md_jianchaxiang_id;
            }

            public String getMd_jianchaxiang_id_parent() {
                return md_jianchaxiang_id_parent;
            }

            public void setMd_jianchaxiang_id_parent(String md_jianchaxiang_id_parent) {
                this.md_jianchaxiang_id_parent = md_jianchaxiang_id_parent;
            }

            public String getMd_jianchaxiang_id_parent_view() {
                return md_jianchaxiang_id_parent_view;
            }

            public void setMd_jianchaxiang_id_parent_view(String md_jianchaxiang_id_parent_view) {
                this.md_jianchaxiang_id_parent_view = md_jianchaxiang_id_parent_view;
            }

            public String getMd_mendianjiancha_id() {
                return md_mendianjiancha_id;
            }

            public void setMd_mendianjiancha_id(String md_mendianjiancha_id) {
                this.md_mendianjiancha_id = md_mendianjiancha_id;
            }

            public String getMd_mendianjiancha_mingxi_id() {
                return md_mendianjiancha_mingxi_id;
            }

            public void setMd_mendianjiancha_mingxi_id(String md_mendianjiancha_mingxi_id) {
                this.md_mendianjiancha_mingxi_id = md_mendianjiancha_mingxi_id;
            }

            public String getMin_fen() {
                return min_fen;
            }

            public void setMin_fen(String min_fen) {
                this.min_fen = min_fen;
            }

            public String getModify_by() {
                return modify_by;
            }

            public void setModify_by(String modify_by) {
                this.modify_by = modify_by;
            }

            public String getModify_time() {
                return modify_time;
            }

            public void setModify_time(String modify_time) {
                this.modify_time = modify_time;
            }

            public String getPingjia() {
                return pingjia;
            }

            public void setPingjia(String pingjia) {
                this.pingjia = pingjia;
            }

            public String getShunxu() {
                return shunxu;
            }

            public void setShunxu(String shunxu) {
                this.shunxu = shunxu;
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

            public String getTupianshuliang() {
                return tupianshuliang;
            }

            public void setTupianshuliang(String tupianshuliang) {
                this.tupianshuliang = tupianshuliang;
            }

            public String getWenti_sm() {
                return wenti_sm;
            }

            public void setWenti_sm(String wenti_sm) {
                this.wenti_sm = wenti_sm;
            }

            public String getZhaopian() {
                return zhaopian;
            }

            public void setZhaopian(String zhaopian) {
                this.zhaopian = zhaopian;
            }

            public String getZhaopian_name() {
                return zhaopian_name;
            }

            public void setZhaopian_name(String zhaopian_name) {
                this.zhaopian_name = zhaopian_name;
            }

            public String getZhaopian_path() {
                return zhaopian_path;
            }

            public void setZhaopian_path(String zhaopian_path) {
                this.zhaopian_path = zhaopian_path;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Second-level item with the same 30 String fields as LineBean; its children list
             * holds ChildrenBean2, the last level. Copying an item from one level to another means
             * calling every getter and setter pair one by one, because no copy method exists in
             * these classes.
             */
            public static class ChildrenBean implements Serializable {

                private String create_time;
                private String creator;
                private String defen;
                private String is_dafen;
                private String is_paizhao;
                private String is_paizhao_view;
                private String is_pingjia;
                private String is_pingjia_view;
                private String is_wenti;
                private String is_wenti_view;
                private String jianchaxiang;
                private String jianchayaoqiu;
                private String max_fen;
                private String md_jianchaxiang_id;
                private String md_jianchaxiang_id_parent;
                private String md_jianchaxiang_id_parent_view;
                private String md_mendianjiancha_id;
                private String md_mendianjiancha_mingxi_id;
                private String min_fen;
                private String modify_by;
                private String modify_time;
                private String pingjia;
                private String shunxu;
                private String status;
                private String status_view;
                private String tupianshuliang;
                private String wenti_sm;
                private String zhaopian;
                private String zhaopian_name;
                private String zhaopian_path;
                /**
                 * Third-level items. ChildrenBean2 declares no children field, so the tree stops
                 * here, and data for deeper nesting has nowhere to go in these classes.
                 */
                private List<ChildrenBean2> children;

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getCreator() {
                    return creator;
                }

                public void setCreator(String creator) {
                    this.creator = creator;
                }

                public String getDefen() {
                    return defen;
                }

                public void setDefen(String defen) {
                    this.defen = defen;
                }

                public String getIs_dafen() {
                    return is_dafen;
                }

                public void setIs_dafen(String is_dafen) {
                    this.is_dafen = is_dafen;
                }

                public String getIs_paizhao() {
                    return is_paizhao;
                }

                public void setIs_paizhao(String is_paizhao) {
                    this.is_paizhao = is_paizhao;
                }

                public String getIs_paizhao_view() {
                    return is_paizhao_view;
                }

                public void setIs_paizhao_view(String is_paizhao_view) {
                    this.is_paizhao_view = is_paizhao_view;
                }

                public String getIs_pingjia() {
                    return is_pingjia;
                }

                public void setIs_pingjia(String is_pingjia) {
                    this.is_pingjia = is_pingjia;
                }

                public String getIs_pingjia_view() {
                    return is_pingjia_view;
                }

                public void setIs_pingjia_view(String is_pingjia_view) {
                    this.is_pingjia_view = is_pingjia_view;
                }

                public String getIs_wenti() {
                    return is_wenti;
                }

                public void setIs_wenti(String is_wenti) {
                    this.is_wenti = is_wenti;
                }

                public String getIs_wenti_view() {
                    return is_wenti_view;
                }

                public void setIs_wenti_view(String is_wenti_view) {
                    this.is_wenti_view = is_wenti_view;
                }

                public String getJianchaxiang() {
                    return jianchaxiang;
                }

                public void setJianchaxiang(String jianchaxiang) {
                    this.jianchaxiang = jianchaxiang;
                }

                public String getJianchayaoqiu() {
                    return jianchayaoqiu;
                }

                public void setJianchayaoqiu(String jianchayaoqiu) {
                    this.jianchayaoqiu = jianchayaoqiu;
                }

                public String getMax_fen() {
                    return max_fen;
                }

                public void setMax_fen(String max_fen) {
                    this.max_fen = max_fen;
                }

                public String getMd_jianchaxiang_id() {
                    return md_jianchaxiang_id;
                }

                public void setMd_jianchaxiang_id(String md_jianchaxiang_id) {
                    this.md_jianchaxiang_id = md_jianchaxiang_id;
                }

                public String getMd_jianchaxiang_id_parent() {
                    return md_jianchaxiang_id_parent;
                }

                public void setMd_jianchaxiang_id_parent(String md_jianchaxiang_id_parent) {
                    this.md_jianchaxiang_id_parent = md_jianchaxiang_id_parent;
                }

                public String getMd_jianchaxiang_id_parent_view() {
                    return md_jianchaxiang_id_parent_view;
                }

                public void setMd_jianchaxiang_id_parent_view(String md_jianchaxiang_id_parent_view) {
                    this.md_jianchaxiang_id_parent_view = md_jianchaxiang_id_parent_view;
                }

                public String getMd_mendianjiancha_id() {
                    return md_mendianjiancha_id;
                }

                public void setMd_mendianjiancha_id(String md_mendianjiancha_id) {
                    this.md_mendianjiancha_id = md_mendianjiancha_id;
                }

                public String getMd_mendianjiancha_mingxi_id() {
                    return md_mendianjiancha_mingxi_id;
                }

                public void setMd_mendianjiancha_mingxi_id(String md_mendianjiancha_mingxi_id) {
                    this.md_mendianjiancha_mingxi_id = md_mendianjiancha_mingxi_id;
                }

                public String getMin_fen() {
                    return min_fen;
                }

                public void setMin_fen(String min_fen) {
                    this.min_fen = min_fen;
                }

                public String getModify_by() {
                    return modify_by;
                }

                public void setModify_by(String modify_by) {
                    this.modify_by = modify_by;
                }

                public String getModify_time() {
                    return modify_time;
                }

                public void setModify_time(String modify_time) {
                    this.modify_time = modify_time;
                }

                public String getPingjia() {
                    return pingjia;
                }

                public void setPingjia(String pingjia) {
                    this.pingjia = pingjia;
                }

                public String getShunxu() {
                    return shunxu;
                }

                public void setShunxu(String shunxu) {
                    this.shunxu = shunxu;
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

                public String getTupianshuliang() {
                    return tupianshuliang;
                }

                public void setTupianshuliang(String tupianshuliang) {
                    this.tupianshuliang = tupianshuliang;
                }

                public String getWenti_sm() {
                    return wenti_sm;
                }

                public void setWenti_sm(String wenti_sm) {
                    this.wenti_sm = wenti_sm;
                }

                public String getZhaopian() {
                    return zhaopian;
                }

                public void setZhaopian(String zhaopian) {
                    this.zhaopian = zhaopian;
                }

                public String getZhaopian_name() {
                    return zhaopian_name;
                }

                public void setZhaopian_name(String zhaopian_name) {
                    this.zhaopian_name = zhaopian_name;
                }

                public String getZhaopian_path() {
                    return zhaopian_path;
                }

                public void setZhaopian_path(String zhaopian_path) {
                    this.zhaopian_path = zhaopian_path;
                }

                /**
                 * Like getLine, returns the live list or null, never an empty list created on
                 * demand.
                 */
                public List<ChildrenBean2> getChildren() {
                    return children;
                }

                public void setChildren(List<ChildrenBean2> children) {
                    this.children = children;
                }

                /**
                 * Leaf item: the same 30 String fields as the levels above and no list. As a
                 * worked count, a record whose line list has 2 LineBeans, each with 3
                 * ChildrenBeans, each with 1 ChildrenBean2, holds 2 + 6 + 6 = 14 item objects, all
                 * reachable only through getData, getLine and getChildren in turn.
                 */
                public static class ChildrenBean2 implements Serializable{

                    private String create_time;
                    private String creator;
                    private String defen;
                    private String is_dafen;
                    private String is_paizhao;
                    private String is_paizhao_view;
                    private String is_pingjia;
                    private String is_pingjia_view;
                    private String is_wenti;
                    private String is_wenti_view;
                    private String jianchaxiang;
                    private String jianchayaoqiu;
                    private String max_fen;
                    private String md_jianchaxiang_id;
                    private String md_jianchaxiang_id_parent;
                    private String md_jianchaxiang_id_parent_view;
                    /**
                     * Even at this depth, each item keeps its own md_mendianjiancha_id and
                     * md_mendianjiancha_mingxi_id. The nesting does not supply them from the
                     * enclosing objects, so an item built by hand starts with both null.
                     */
                    private String md_mendianjiancha_id;
                    private String md_mendianjiancha_mingxi_id;
                    private String min_fen;
                    private String modify_by;
                    private String modify_time;
                    private String pingjia;
                    private String shunxu;
                    private String status;
                    private String status_view;
                    private String tupianshuliang;
                    private String wenti_sm;
                    private String zhaopian;
                    private String zhaopian_name;
                    private String zhaopian_path;

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public String getCreator() {
                        return creator;
                    }

                    public void setCreator(String creator) {
                        this.creator = creator;
                    }

                    public String getDefen() {
                        return defen;
                    }

                    public void setDefen(String defen) {
                        this.defen = defen;
                    }

                    public String getIs_dafen() {
                        return is_dafen;
                    }

                    public void setIs_dafen(String is_dafen) {
                        this.is_dafen = is_dafen;
                    }

                    public String getIs_paizhao() {
                        return is_paizhao;
                    }

                    public void setIs_paizhao(String is_paizhao) {
                        this.is_paizhao = is_paizhao;
                    }

                    public String getIs_paizhao_view() {
                        return is_paizhao_view;
                    }

                    public void setIs_paizhao_view(String is_paizhao_view) {
                        this.is_paizhao_view = is_paizhao_view;
                    }

                    public String getIs_pingjia() {
                        return is_pingjia;
                    }

                    public void setIs_pingjia(String is_pingjia) {
                        this.is_pingjia = is_pingjia;
                    }

                    public String getIs_pingjia_view() {
                        return is_pingjia_view;
                    }

                    public void setIs_pingjia_view(String is_pingjia_view) {
                        this.is_pingjia_view = is_pingjia_view;
                    }

                    public String getIs_wenti() {
                        return is_wenti;
                    }

                    public void setIs_wenti(String is_wenti) {
                        this.is_wenti = is_wenti;
                    }

                    public String getIs_wenti_view() {
                        return is_wenti_view;
                    }

                    public void setIs_wenti_view(String is_wenti_view) {
                        this.is_wenti_view = is_wenti_view;
                    }

                    public String getJianchaxiang() {
                        return jianchaxiang;
                    }

                    public void setJianchaxiang(String jianchaxiang) {
                        this.jianchaxiang = jianchaxiang;
                    }

                    public String getJianchayaoqiu() {
                        return jianchayaoqiu;
                    }

                    public void setJianchayaoqiu(String jianchayaoqiu) {
                        this.jianchayaoqiu = jianchayaoqiu;
                    }

                    public String getMax_fen() {
                        return max_fen;
                    }

                    public void setMax_fen(String max_fen) {
                        this.max_fen = max_fen;
                    }

                    public String getMd_jianchaxiang_id() {
                        return md_jianchaxiang_id;
                    }

                    public void setMd_jianchaxiang_id(String md_jianchaxiang_id) {
                        this.md_jianchaxiang_id = md_jianchaxiang_id;
                    }

                    public String getMd_jianchaxiang_id_parent() {
                        return md_jianchaxiang_id_parent;
                    }

                    public void setMd_jianchaxiang_id_parent(String md_jianchaxiang_id_parent) {
                        this.md_jianchaxiang_id_parent = md_jianchaxiang_id_parent;
                    }

                    public String getMd_jianchaxiang_id_parent_view() {
                        return md_jianchaxiang_id_parent_view;
                    }

                    public void setMd_jianchaxiang_id_parent_view(String md_jianchaxiang_id_parent_view) {
                        this.md_jianchaxiang_id_parent_view = md_jianchaxiang_id_parent_view;
                    }

                    public String getMd_mendianjiancha_id() {
                        return md_mendianjiancha_id;
                    }

                    public void setMd_mendianjiancha_id(String md_mendianjiancha_id) {
                        this.md_mendianjiancha_id = md_mendianjiancha_id;
                    }

                    public String getMd_mendianjiancha_mingxi_id() {
                        return md_mendianjiancha_mingxi_id;
                    }

                    public void setMd_mendianjiancha_mingxi_id(String md_mendianjiancha_mingxi_id) {
                        this.md_mendianjiancha_mingxi_id = md_mendianjiancha_mingxi_id;
                    }

                    public String getMin_fen() {
                        return min_fen;
                    }

                    public void setMin_fen(String min_fen) {
                        this.min_fen = min_fen;
                    }

                    public String getModify_by() {
                        return modify_by;
                    }

                    public void setModify_by(String modify_by) {
                        this.modify_by = modify_by;
                    }

                    public String getModify_time() {
                        return modify_time;
                    }

                    public void setModify_time(String modify_time) {
                        this.modify_time = modify_time;
                    }

                    public String getPingjia() {
                        return pingjia;
                    }

                    public void setPingjia(String pingjia) {
                        this.pingjia = pingjia;
                    }

                    public String getShunxu() {
                        return shunxu;
                    }

                    public void setShunxu(String shunxu) {
                        this.shunxu = shunxu;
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

                    public String getTupianshuliang() {
                        return tupianshuliang;
                    }

                    public void setTupianshuliang(String tupianshuliang) {
                        this.tupianshuliang = tupianshuliang;
                    }

                    public String getWenti_sm() {
                        return wenti_sm;
                    }

                    public void setWenti_sm(String wenti_sm) {
                        this.wenti_sm = wenti_sm;
                    }

                    public String getZhaopian() {
                        return zhaopian;
                    }

                    public void setZhaopian(String zhaopian) {
                        this.zhaopian = zhaopian;
                    }

                    public String getZhaopian_name() {
                        return zhaopian_name;
                    }

                    public void setZhaopian_name(String zhaopian_name) {
                        this.zhaopian_name = zhaopian_name;
                    }

                    public String getZhaopian_path() {
                        return zhaopian_path;
                    }

                    /**
                     * Like every setter in these classes, stores the argument exactly as given.
                     * Null, empty and whitespace-only values are all accepted, and a later getter
                     * returns the same String.
                     */
                    public void setZhaopian_path(String zhaopian_path) {
                        this.zhaopian_path = zhaopian_path;
                    }
                }
            }
        }
    }
}
