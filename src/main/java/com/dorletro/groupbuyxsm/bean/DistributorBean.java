package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A supplier or brand (id, name). The filter dialog also uses it as a section: pos is the
 * section's place and data its entries.
 */
public class DistributorBean implements Serializable {

    public Long id;
    public String name;
    public int pos;
    public List<AllProductBean> data;

    public DistributorBean() {
    }

    public DistributorBean(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public List<AllProductBean> getData() {
        return data;
    }

    public void setData(List<AllProductBean> data) {
        this.data = data;
    }
}
