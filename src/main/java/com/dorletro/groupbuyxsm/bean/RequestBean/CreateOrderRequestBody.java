/*
 * Carries the data for one order-creation request: agentName, teamManager, orderMobile, the
 * payment type as a plain string, couponSnList entries, groupbuy product ids and a list of
 * MemoBean memos. The fields are public, and each getter or setter only reads or assigns the
 * matching field, with no checks.
 */
package com.dorletro.groupbuyxsm.bean.RequestBean;

import com.dorletro.groupbuyxsm.bean.MemoBean;

import java.io.Serializable;
import java.util.List;

public class CreateOrderRequestBody implements Serializable{
    /**
     * Java serialization checks this value when it reads an instance back; changing it makes
     * instances serialized earlier unreadable.
     */
    public static final long serialVersionUID = 0;
    public String agentName;
    public List<String> couponSnList;
    public List<Long> groupbuyProductIds;
    public List<MemoBean> memos;
    public String orderMobile;
    public String paymentTypeEnum;
    public String teamManager;

    public String getAgentName() {
        return agentName;
    }

    public List<String> getCouponSnList() {
        return couponSnList;
    }

    public List<Long> getGroupbuyProductIds() {
        return groupbuyProductIds;
    }

    public List<MemoBean> getMemos() {
        return memos;
    }

    public String getOrderMobile() {
        return orderMobile;
    }

    public String getPaymentTypeEnum() {
        return paymentTypeEnum;
    }

    public String getTeamManager() {
        return teamManager;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**
     * Each list setter keeps the caller's list object without copying it, so later changes to that
     * list are visible through this request, and null is stored unchanged.
     */
    public void setCouponSnList(List<String> couponSnList) {
        this.couponSnList = couponSnList;
    }

    public void setGroupbuyProductIds(List<Long> groupbuyProductIds) {
        this.groupbuyProductIds = groupbuyProductIds;
    }

    public void setMemos(List<MemoBean> memos) {
        this.memos = memos;
    }

    public void setOrderMobile(String orderMobile) {
        this.orderMobile = orderMobile;
    }

    public void setPaymentTypeEnum(String paymentTypeEnum) {
        this.paymentTypeEnum = paymentTypeEnum;
    }

    public void setTeamManager(String teamManager) {
        this.teamManager = teamManager;
    }
}
