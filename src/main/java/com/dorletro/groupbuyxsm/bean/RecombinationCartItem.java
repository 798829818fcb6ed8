/*
 * Represents one row of a cart list as a single serializable type: a name, a dealer id, a
 * CartProductBean, a freight list and two int codes, itemType and productState. Both ints default
 * to 0 when not set.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义类型的商品数据
 */
public class RecombinationCartItem implements Serializable {

	public static final long serialVersionUID = -2280232736241155617L;

	/** 店铺名称 */
	public String name;
	/** 商品信息 */
	public CartProductBean product;
	public int itemType;
	public Long dealerId;
    /**
     * The accessors for this field are named getFreightBeanList and setFreightBeanList, so
     * accessor-based tools see a property freightBeanList, while field-based ones see
     * mFreightBeanList.
     */
    public List<FreightBean> mFreightBeanList;
    /** 商品的状态信息 */
    public int productState;

	public Long getDealerId() {
		return dealerId;
	}

	public List<FreightBean> getFreightBeanList() {
		return mFreightBeanList;
	}

	public int getItemType() {
		return itemType;
	}

	public String getName() {
		return name;
	}

	public CartProductBean getProduct() {
		return product;
	}

    public int getProductState() {
        return productState;
    }

    public void setDealerId(Long dealerId) {
		this.dealerId = dealerId;
	}

	public void setFreightBeanList(List<FreightBean> freightBeanList) {
		this.mFreightBeanList = freightBeanList;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProduct(CartProductBean product) {
		this.product = product;
	}

    public void setProductState(int productState) {
        this.productState = productState;
    }
}
