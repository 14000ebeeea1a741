/*
 * Models the category tree for the course screens: each top-level category holds its second-level
 * children, and each child holds a list of courses that the phone adds after its own fetch. Both
 * lists start empty, and the getters return the live lists, so inserting or adding through them
 * changes this bean.
 */
package com.evletor.video.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level course category (trainCategory/list) with its second-level categories.
 * The screens insert a local "全部" ChildrenBean at index 0 of children.
 */
public class MainHomeTopBean {

    private String id;
    private String categoryName;
    private String description;
    /**
     * After the local entry goes in at index 0, the server's category at position i sits at i + 1,
     * so code indexing by server position must add one.
     */
    private List<ChildrenBean> children = new ArrayList<>(); // second-level categories

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {

        private String id;
        private String categoryName;
        /**
         * Starts empty, so a child can be shown before its courses arrive.
         */
        private List<MainHomeBean> rows = new ArrayList<>(); // filled on the phone from trainSubject/list, not by the server

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<MainHomeBean> getRows() {
            return rows;
        }

        public void setRows(List<MainHomeBean> rows) {
            this.rows = rows;
        }
    }
}
