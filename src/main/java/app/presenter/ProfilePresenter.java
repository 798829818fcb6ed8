/*
 * Profile screen presenter: it uploads an image, loads streets, saves a member attribute and
 * starts the phone code flow, all through ApiManager. The code flow chains confirmReceipt,
 * MobileCheckCallback and a code fetch that ends in CodeSuccessCallback2, which reaches this
 * presenter's view through the callback chain.
 */
package app.presenter;

import app.net.ApiManager;
import com.dorletro.groupbuyxsm.bean.MemberAttributeTypeBean;

import java.io.File;

public class ProfilePresenter implements ProfileContract{

    public ProfileView mView;

    /**
     * Static twin of getView, used by MobileCheckCallback to read the current view when its reply
     * arrives.
     */
    public static ProfileView getViewOf(ProfilePresenter presenter) {
        return presenter.mView;
    }

    @Override
    public void attachView(ProfileView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public ProfileView getView(){
        return mView;
    }

    public void uploadImage(File file){
        ApiManager.getInstance().uploadImage(file,new ProfileImageCallback(this,mView));
    }

    public void getStreet(Long id,Boolean status){
        ApiManager.getInstance().getStreets(id,status,"register",new ZoneStreetObserver(this));
    }

    public void updateMemberAttribute(MemberAttributeTypeBean bean,String id,String code){
        ApiManager.getInstance().saveMemberAttribute(bean,id,code,new UpdateCallback(this,mView));
    }

    public void getCode(String mobile){
        sendCode(mobile);
    }

    public final void sendCode(String mobile) {
        ApiManager.getInstance().confirmReceipt(mobile,new MobileCheckCallback(this,mView,mobile));
    }
}
