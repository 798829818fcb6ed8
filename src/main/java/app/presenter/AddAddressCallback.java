/*
 * Carries four strings from the request into its response, so the address view learns what was
 * sent without the reply body being read; handleBean ignores the reply's contents.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class AddAddressCallback extends BaseObserver<BaseBean> {

    public final AddressPresenter addressPresenter;
    public final String addressName;
    public final String addressPhone;
    public final String regionCode;
    public final String detailAddress;

    public AddAddressCallback(AddressPresenter addressPresenter, ExceptionCallback callback,
            String addressName, String addressPhone, String regionCode, String detailAddress) {

        super(callback);
        this.addressPresenter = addressPresenter;
        this.addressName = addressName;
        this.addressPhone = addressPhone;
        this.regionCode = regionCode;
        this.detailAddress = detailAddress;
    }

    @Override
    public void handleBean(BaseBean t) {

        // The presenter's current view is read when the reply arrives, not the one captured at
        // request time, so a view detached while the request was pending receives nothing.
        if (addressPresenter.getView() != null) {

            addressPresenter.getView().addAddressResponse(addressName, addressPhone, regionCode, detailAddress);
        }
    }
}
