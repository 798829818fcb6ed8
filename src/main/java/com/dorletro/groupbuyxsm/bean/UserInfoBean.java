/*
 * Holds one user's profile as a serializable bean: identity, contact and shop fields, four account
 * status flags, and three lists for licence pictures, authorities and addresses. Two nested types
 * complete it: MemberMobileModifyApprove is the type of one field, and AddressListBean is the
 * element type of addressList. Every accessor, in the outer and nested classes alike, only reads
 * or assigns its public field. It does no validation or copying, so callers may also access the
 * fields directly, and any list set here stays shared with the code that supplied it.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */
public class UserInfoBean implements Serializable {
    /**
     * Java serialization compares this value when reading an instance back; changing it makes
     * previously serialized users unreadable.
     */
    public static final long serialVersionUID = 0;
    public String address;
    /**
     * Boxed Long, so it stays null when no value was set; unboxing it into a long in that state
     * throws NullPointerException.
     */
    public Long areaId;
    public String gbcode;
    public Long id;
    public String licenceCode;
    /**
     * Holds an instance of the inner class declared below, which can only be created through an
     * enclosing UserInfoBean.
     */
    public MemberMobileModifyApprove memberMobileModifyApprove;
    public String mobile;
    public String name;
    public String password;
    public String shopName;
    public String username;
    public String uuid;
    public String version;
    /**
     * These four flags are primitives and default to false, so a freshly constructed user reports
     * itself as expired, locked and disabled until each flag is set to true.
     */
    public boolean accountNonExpired;
    public boolean accountNonLocked;
    public boolean credentialsNonExpired;
    public boolean enabled;

    /**
     * 营业执照图片
     */
    public List<LicencePictureBean> licencePictures;
    /**
     * 授权列表
     */
    public List<?> authorities;
    /**
     * 用户地址列表
     */
    public List<AddressListBean> addressList;

    public String getAddress() {
        return address;
    }

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public Long getAreaId() {
        return areaId;
    }

    /**
     * The element type is left open, so callers must cast each element to whatever type they
     * expect.
     */
    public List<?> getAuthorities() {
        return authorities;
    }

    public String getGbcode() {
        return gbcode;
    }

    public Long getId() {
        return id;
    }

    public String getLicenceCode() {
        return licenceCode;
    }

    /**
     * Returns the stored list itself, possibly null; adding to it changes this user's data.
     */
    public List<LicencePictureBean> getLicencePictures() {
        return licencePictures;
    }

    public MemberMobileModifyApprove getMemberMobileModifyApprove() {
        return memberMobileModifyApprove;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAccountNonExpired() {
        return accountNonExpired;
    }

    public boolean isAccountNonLocked() {
        return accountNonLocked;
    }

    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAccountNonExpired(boolean accountNonExpired) {
        this.accountNonExpired = accountNonExpired;
    }

    public void setAccountNonLocked(boolean accountNonLocked) {
        this.accountNonLocked = accountNonLocked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setAuthorities(List<?> authorities) {
        this.authorities = authorities;
    }

    public void setCredentialsNonExpired(boolean credentialsNonExpired) {
        this.credentialsNonExpired = credentialsNonExpired;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGbcode(String gbcode) {
        this.gbcode = gbcode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public void setLicencePictures(List<LicencePictureBean> licencePictures) {
        this.licencePictures = licencePictures;
    }

    public void setMemberMobileModifyApprove(MemberMobileModifyApprove memberMobileModifyApprove) {
        this.memberMobileModifyApprove = memberMobileModifyApprove;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * Declared as an inner, non-static class, so each instance holds a hidden reference to an
     * enclosing UserInfoBean and must be created as outer.new MemberMobileModifyApprove(). Java
     * serialization of an instance therefore also writes that enclosing user.
     */
    public class MemberMobileModifyApprove implements Serializable {
        /**
         * Java serialization checks this value when it reads an instance back; keep it unchanged
         * for existing serialized data to stay readable.
         */
        public static final long serialVersionUID = -1;
        public String newMobile;
        public String odeMobile;
        public String result;
        /**
         * A primitive int, so it reads 0 when never set; 0 cannot be told apart from an explicit
         * 0.
         */
        public int status;
        public String url;

        public String getNewMobile() {
            return newMobile;
        }

        public String getOdeMobile() {
            return odeMobile;
        }

        public String getResult() {
            return result;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setNewMobile(String newMobile) {
            this.newMobile = newMobile;
        }

        public void setOdeMobile(String odeMobile) {
            this.odeMobile = odeMobile;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested, unlike the class above, so an address can be created and serialized on its
     * own without any UserInfoBean.
     */
    public static class AddressListBean implements Serializable{
        public static final long serialVersionUID = 0;

        public String address;
        public Long areaId;
        public String areaName;
        public String consignee;
        /**
         * createDate and modifyDate are kept as the raw strings received, with no parsing or
         * format check in this class.
         */
        public String createDate;

        public String failResult;
        public Long id;
        /**
         * Under the JavaBeans naming rule, the isIsDefault and setIsDefault pair describes a
         * property named isDefault, which matches the field name. Renaming either side breaks that
         * match for code that maps by accessor.
         */
        public boolean isDefault;
        /**
         * Uses the same LicencePictureBean element type as the outer class, so a single address
         * carries its own picture list apart from the user's.
         */
        public List<LicencePictureBean> licencePictures;
        public Long memberId;
        public String mobile;
        public String modifyDate;
        public String newMobile;
        public String phone;
        /**
         * By the JavaBeans decapitalization rule, getRUID and setRUID describe a property named
         * RUID, while the field is named rUID. Code that maps by field name and code that maps by
         * accessor therefore see different names.
         */
        public String rUID;
        public String shopName;
        public String street;
        public String uUID;

        public String getAddress() {
            return address;
        }

        public Long getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFailResult() {
            return failResult;
        }

        public Long getId() {
            return id;
        }

        /**
         * A primitive boolean, so an address that was never marked reads as not default.
         */
        public boolean isIsDefault() {
            return isDefault;
        }

        public List<LicencePictureBean> getLicencePictures() {
            return licencePictures;
        }

        public Long getMemberId() {
            return memberId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getNewMobile() {
            return newMobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getRUID() {
            return rUID;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStreet() {
            return street;
        }

        public String getUUID() {
            return uUID;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaId(Long areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setFailResult(String failResult) {
            this.failResult = failResult;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setLicencePictures(List<LicencePictureBean> licencePictures) {
            this.licencePictures = licencePictures;
        }

        public void setMemberId(Long memberId) {
            this.memberId = memberId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setNewMobile(String newMobile) {
            this.newMobile = newMobile;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRUID(String rUID) {
            this.rUID = rUID;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        /**
         * The same naming split applies here: the accessors describe a property named UUID, while
         * the field is uUID.
         */
        public void setUUID(String uUID) {
            this.uUID = uUID;
        }

    }
}
