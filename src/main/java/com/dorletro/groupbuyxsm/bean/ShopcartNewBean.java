/*
 * Holds a cart response as a serializable record: per-dealer ShoppingCartBean groups, a cart-wide
 * freight list, InfoSecondKillRuleBeans entries and a time string. It has the same two lists as
 * ShoppingCartNewBean, plus freightBeanList and time.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车数据结构
 */
public class ShopcartNewBean implements Serializable {
	/**
	 * ShoppingCartBean and ShoppingCartNewBean also use 0L; each class is checked on its own, so
	 * the shared value is allowed, but changing it breaks deserialization of old data.
	 */
	public static final long serialVersionUID = 0L;

    public List<ShoppingCartBean> dealerBeans;
    public List<FreightBean> freightBeanList;
    public List<InfoSecondKillRuleBeans> infoSecondKillRuleBeans;
    public String time;

    /**
     * 拿购物车集合
     * @return 购物车集合
     */
    public List<ShoppingCartBean> getDealerBeans() {
        return dealerBeans;
    }

    /**
     * 拿运费集合
     * @return 运费集合
     */
    public List<FreightBean> getFreightBeanList() {
        return freightBeanList;
    }

    public List<InfoSecondKillRuleBeans> getInfoSecondKillRuleBeans() {
        return infoSecondKillRuleBeans;
    }

    public String getTime() {
        return time;
    }

    public void setDealerBeans(List<ShoppingCartBean> dealerBeans) {
        this.dealerBeans = dealerBeans;
    }

    public void setFreightBeanList(List<FreightBean> freightBeanList) {
        this.freightBeanList = freightBeanList;
    }

    public void setInfoSecondKillRuleBeans(List<InfoSecondKillRuleBeans> infoSecondKillRuleBeans) {
        this.infoSecondKillRuleBeans = infoSecondKillRuleBeans;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
