/*
 * Holds a page of rows, each a person with name, mobile, rank, position and a list of course
 * results. Both lists start empty rather than null, but a setter given null keeps null.
 */
package com.evletor.video.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of people with their course results (trainData/listTeamDetail, trainData/listEmpDetail).
 */
public class StaticsTuanData {

    /**
     * A fresh object therefore reads as a page of zero people.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One person on the page.
     */
    public static class RowsBean {

        private String name;
        private String mobile;
        private String rankName;
        private String posName;
        private List<ListBean> list = new ArrayList<>(); // courses, handed to StaticsPersonDetailActivity as a Serializable

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only this inner class is Serializable; RowsBean is not, so a whole row cannot be passed
         * this way.
         */
        public static class ListBean implements Serializable {

            private String title; // course
            private Integer isPass; // 0 not attended, 1 not finished, 2 passed

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns null when the value is missing; unboxing it into an int then throws
             * NullPointerException.
             */
            public Integer getIsPass() {
                return isPass;
            }

            public void setIsPass(Integer isPass) {
                this.isPass = isPass;
            }
        }
    }
}
