/*
 * Holds one node of a category tree as public fields with matching getters and setters, and has no
 * logic of its own. Each node carries its id, name, ordering, path, grade, leaf and code values.
 * It also carries a child list of the same type, so a whole tree is reached by following child
 * from the root down.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

public class AllProductBean implements Serializable {

    /**
     * An explicit id means serialization compatibility rests on this constant rather than on a
     * hash computed from the class shape.
     */
    public static final long serialVersionUID = 5071376886669191460L;
    public Long id;
    public String name;
    public Long orders;
    public String treePath;
    public Long grade;
    public Long leaf;
    public String code;

    /**
     * Nothing initializes this list, so it may be null or empty. Any walk over the tree has to
     * check it before iterating.
     */
    public List<AllProductBean> child;

    public List<AllProductBean> getChild() {
        return child;
    }

    public void setChild(List<AllProductBean> child) {
        this.child = child;
    }

    public String getCode() {
        return code;
    }

    public Long getGrade() {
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

    public String getTreePath() {
        return treePath;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGrade(Long grade) {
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

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }
}
