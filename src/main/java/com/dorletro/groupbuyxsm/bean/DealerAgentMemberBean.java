/*
 * Plain serializable pair of a member name and a mobile number, with getters and setters. The
 * number is kept as text, so leading zeros and formatting survive unchanged.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

public class DealerAgentMemberBean implements Serializable {

    public static final long serialVersionUID = -1l;
    public String memMobile;
    public String name;


    public String getMemMobile() {
        return memMobile;
    }

    public String getName() {
        return name;
    }

    public void setMemMobile(String memMobile) {
        this.memMobile = memMobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
