/*
 * Models a classification tree that nests in two ways. child holds further ClassifyGroupBean
 * nodes, while son holds SonBean entries that carry their own parentId and grade. Both lists are
 * set from outside, and nothing checks that a SonBean's parentId matches the id of the node
 * holding it. SonBean's only constructor takes a name, so creating one always requires a name, and
 * the other values are filled in through setters.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

public class ClassifyGroupBean implements Serializable {

    public static final long serialVersionUID = 3686066463587415291L;
    public Long id;
    public String name;
    public Long orders;
    public String treePath;
    public Long leaf;
    public String code;
    /**
     * Same-type nesting for deeper levels. It may be null or empty.
     */
    public List<ClassifyGroupBean> child;
    /**
     * Held by reference exactly as passed to setSon.
     */
    public List<SonBean> son;

    public List<ClassifyGroupBean> getChild() {
        return child;
    }

    public void setChild(List<ClassifyGroupBean> child) {
        this.child = child;
    }

    public String getCode() {
        return code;
    }

    public Long getId() {
        return id;
    }

    public Long getLeaf() {
        return leaf;
    }

    public String getName() {
        return name;
    }

    public Long getOrders() {
        return orders;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public String getTreePath() {
        return treePath;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLeaf(Long leaf) {
        this.leaf = leaf;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    /**
     * Static nested, so it needs no enclosing ClassifyGroupBean instance. It declares no
     * serialVersionUID, so its serialization id is computed from the class shape and changes when
     * fields change.
     */
    public static class SonBean implements Serializable {

        public Long id;
        public String name;
        public String code;
        public Long parentId;
        /**
         * A primitive int here, unlike the boxed Long grade in AllProductBean, so an unset grade
         * reads as 0.
         */
        public int grade;
        public Long leaf;
        public Long orders;
        public String treePath;


        /**
         * Sets only name. The ids, codes, orders and path stay null, and grade stays 0, until
         * their setters are called.
         */
        public SonBean(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public int getGrade() {
            return grade;
        }

        public Long getId() {
            return id;
        }

        public Long getLeaf() {
            return leaf;
        }

        public String getName() {
            return name;
        }

        public Long getOrders() {
            return orders;
        }

        public Long getParentId() {
            return parentId;
        }

        public String getTreePath() {
            return treePath;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLeaf(Long leaf) {
            this.leaf = leaf;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrders(Long orders) {
            this.orders = orders;
        }

        public void setParentId(Long parentId) {
            this.parentId = parentId;
        }

        public void setTreePath(String treePath) {
            this.treePath = treePath;
        }
    }
}
