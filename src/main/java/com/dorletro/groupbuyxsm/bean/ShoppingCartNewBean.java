/*
 * Holds a cart response with per-dealer ShoppingCartBean groups and InfoSecondKillRuleBeans
 * entries; it has the same two lists as ShopcartNewBean, but no freight list or time. Accessors
 * pass list references through unchanged.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车数据结构
 */
public class ShoppingCartNewBean implements Serializable {
	public static final long serialVersionUID = 0L;

    public List<ShoppingCartBean> dealerBeans;
    public List<InfoSecondKillRuleBeans> infoSecondKillRuleBeans;

    /**
     * 拿购物车集合
     * @return 购物车集合
     */
    public List<ShoppingCartBean> getDealerBeans() {
        return dealerBeans;
    }

    public List<InfoSecondKillRuleBeans> getInfoSecondKillRuleBeans() {
        return infoSecondKillRuleBeans;
    }

    public void setDealerBeans(List<ShoppingCartBean> dealerBeans) {
        this.dealerBeans = dealerBeans;
    }

    public void setInfoSecondKillRuleBeans(List<InfoSecondKillRuleBeans> infoSecondKillRuleBeans) {
        this.infoSecondKillRuleBeans = infoSecondKillRuleBeans;
    }
}
