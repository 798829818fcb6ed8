/*
 * Holds one coupon record: serial number, validity dates as strings, a BigDecimal amount, type,
 * owner and member ids, usage state with a text description, platform and usage limit. It also
 * carries checked, a selection flag that starts false and changes only through setChecked. checked
 * is the only instance field with an initializer. Nothing here compares dates or amounts, and all
 * methods are plain accessors.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CounponBean implements Serializable {

    public static final long serialVersionUID = 5217238665606301221l;
    public String createTime;
    public String modifyTime;
    public String name;
    public String sn;
    /**
     * The validity window is two plain strings. Nothing here parses them or tests whether a given
     * moment falls between them.
     */
    public String startDate;
    public String endDate;
    /**
     * May be null when unset. equals also compares scale, so 5.0 and 5.00 differ unless compareTo
     * is used.
     */
    public BigDecimal money;
    public String remark;
    /**
     * type, owner, useSituation and useLimit are boxed Longs with no enumeration or range check.
     * useSituationDesc is set separately from useSituation, and nothing keeps the two in step.
     */
    public Long type;
    public Long dealerId;
    public Long owner;
    public Long useSituation;
    public String useSituationDesc;
    public Long memberId;
    public String platform;
    public Long useLimit;
    public Long id;
    /**
     * The explicit false default means a newly built coupon starts unselected.
     */
    public boolean checked = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getId() {
        return id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public Long getOwner() {
        return owner;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRemark() {
        return remark;
    }

    public String getSn() {
        return sn;
    }

    public String getStartDate() {
        return startDate;
    }

    public Long getType() {
        return type;
    }

    public Long getUseLimit() {
        return useLimit;
    }

    public Long getUseSituation() {
        return useSituation;
    }

    public String getUseSituationDesc() {
        return useSituationDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(Long owner) {
        this.owner = owner;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setUseLimit(Long useLimit) {
        this.useLimit = useLimit;
    }

    public void setUseSituation(Long useSituation) {
        this.useSituation = useSituation;
    }

    public void setUseSituationDesc(String useSituationDesc) {
        this.useSituationDesc = useSituationDesc;
    }
}
