package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One home-page activity with its floors; each floor (type TXT or IMG) holds its products.
 */
public class HomeDataBean implements Serializable {

    public Long id;
    public String startTime;
    public String endTime;
    public List<FloorBeansBean> floorBeans;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<FloorBeansBean> getFloorBeans() {
        return floorBeans;
    }

    public void setFloorBeans(List<FloorBeansBean> floorBeans) {
        this.floorBeans = floorBeans;
    }

    public static class FloorBeansBean implements Serializable {

        public Long id;
        public Long infoId;
        public String name;
        public String image;
        public String startTime;
        public String endTime;
        public Integer type;
        public List<ProductBean> productBeans;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getInfoId() {
            return infoId;
        }

        public void setInfoId(Long infoId) {
            this.infoId = infoId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public List<ProductBean> getProductBeans() {
            return productBeans;
        }

        public void setProductBeans(List<ProductBean> productBeans) {
            this.productBeans = productBeans;
        }

        public static class ProductBean implements Serializable {

            public Long id;
            public String name;
            public String image;
            public String unit;
            public List<String> detailImage;
            public BigDecimal groupbuyPrice;
            public BigDecimal couponPoint;
            public Integer activityflg;
            public Integer stock;
            public Integer maxStock;
            public Integer realSaleQuantity;
            public Integer virtualSaleQuantity;
            public Integer productStatus;
            public Integer lowestSaleQuantity;
            public Integer maxSaleQuantity;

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public List<String> getDetailImage() {
                return detailImage;
            }

            public void setDetailImage(List<String> detailImage) {
                this.detailImage = detailImage;
            }

            public BigDecimal getGroupbuyPrice() {
                return groupbuyPrice;
            }

            public void setGroupbuyPrice(BigDecimal groupbuyPrice) {
                this.groupbuyPrice = groupbuyPrice;
            }

            public BigDecimal getCouponPoint() {
                return couponPoint;
            }

            public void setCouponPoint(BigDecimal couponPoint) {
                this.couponPoint = couponPoint;
            }

            public Integer getActivityflg() {
                return activityflg;
            }

            public void setActivityflg(Integer activityflg) {
                this.activityflg = activityflg;
            }

            public Integer getStock() {
                return stock;
            }

            public void setStock(Integer stock) {
                this.stock = stock;
            }

            public Integer getMaxStock() {
                return maxStock;
            }

            public void setMaxStock(Integer maxStock) {
                this.maxStock = maxStock;
            }

            public Integer getRealSaleQuantity() {
                return realSaleQuantity;
            }

            public void setRealSaleQuantity(Integer realSaleQuantity) {
                this.realSaleQuantity = realSaleQuantity;
            }

            public Integer getVirtualSaleQuantity() {
                return virtualSaleQuantity;
            }

            public void setVirtualSaleQuantity(Integer virtualSaleQuantity) {
                this.virtualSaleQuantity = virtualSaleQuantity;
            }

            public Integer getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(Integer productStatus) {
                this.productStatus = productStatus;
            }

            public Integer getLowestSaleQuantity() {
                return lowestSaleQuantity;
            }

            public void setLowestSaleQuantity(Integer lowestSaleQuantity) {
                this.lowestSaleQuantity = lowestSaleQuantity;
            }

            public Integer getMaxSaleQuantity() {
                return maxSaleQuantity;
            }

            public void setMaxSaleQuantity(Integer maxSaleQuantity) {
                this.maxSaleQuantity = maxSaleQuantity;
            }
        }
    }
}
