/*
 * Groups one dealer's cart products and freight entries under its name and dealerId. The accessors
 * store and return the list references as given, so changes made to a list after setting it show
 * up here.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartBean implements Serializable {
	public static final long serialVersionUID = 0L;
	/** 店铺名或者拼团名 */
    public String name;
    /** 店铺或者拼团Id */
    public Long dealerId;
    /** 商品集合 */
    public List<CartProductBean> cartProductBeanList;
	/** 运费集合 */
	public List<FreightBean> freightBeanList;
    /**
     * 拿商品集合
     * @return List集合的商品信息
     */
	public List<CartProductBean> getCartProductBeanList() {
		return cartProductBeanList;
	}

	/**
	 * 拿所在商店id
	 * @return 商店id
	 */
	public Long getDealerId() {
		// dealerId is a boxed Long and can be null; compare two ids with equals, not ==, since ==
		// on Long compares references outside the small cached range of -128 to 127.
		return dealerId;
	}

	/**
	 * 拿运费集合
	 * @return 运费集合
	 */
	public List<FreightBean> getFreightBeanList() {
		return freightBeanList;
	}

	/**
	 * 拿取商店名称
	 * @return 商店名称
	 */
	public String getName() {
		return name;
	}

	public void setCartProductBeanList(List<CartProductBean> cartProductBeanList) {
		this.cartProductBeanList = cartProductBeanList;
	}

	public void setDealerId(Long dealerId) {
		this.dealerId = dealerId;
	}

	public void setFreightBeanList(List<FreightBean> freightBeanList) {
		this.freightBeanList = freightBeanList;
	}

	public void setName(String name) {
		this.name = name;
	}
}
