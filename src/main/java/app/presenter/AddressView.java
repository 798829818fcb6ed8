/*
 * Callbacks an address screen receives for street data, a new address's parts, order submission
 * and code replies, on top of ExceptionCallback.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import app.refresh.ExceptionCallback;

public interface AddressView extends ExceptionCallback{
    void setStreetResponse(AreaBean model);
    void addAddressResponse(String province,String city, String town,String detail);
    void setSubmitOrder(BaseBean model);
    void setCodeSuccess(BaseBean model);
}
