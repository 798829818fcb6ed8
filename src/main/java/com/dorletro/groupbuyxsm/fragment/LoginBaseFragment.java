/*
 * Base for login screens. It holds a LoginPresenter between onCreate and onDestroy and relays
 * position switches to the host activity. On a 200 login result it marks the app logged in and
 * posts a CounterRecord with count 1, which makes the home fragment reload. It then opens
 * MainActivity and finishes the current activity.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.presenter.LoginPresenter;
import app.presenter.LoginView;
import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.MainActivity;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import app.event.CounterRecord;
import org.greenrobot.eventbus.EventBus;

public class LoginBaseFragment extends BaseFragment implements LoginView {

    public LoginPresenter mpresenter;
    public LoginSwitchListener mLoginSwitchListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement LoginSwitchListener, or this cast throws
        // ClassCastException on attach.
        mLoginSwitchListener=(LoginSwitchListener)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and detached and set to null in onDestroy.
        mpresenter = new LoginPresenter();
        mpresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mpresenter != null){
            mpresenter.detachView();
            mpresenter=null;
        }
    }

    @Override
    public void securityCallBack(String data) {

    }

    @Override
    public void setCodeSuccess(BaseBean baseBean) {
    }

    @Override
    public void setLoginSuccess(BaseBean baseBean) {
        // Any other code leaves the screen as it is.
        if (baseBean.getCode() == 200) {
            AppStateUtil.setLoggedIn(true);
            rememberName();
            CounterRecord event=new CounterRecord();
            // Count 1 is one of the values that make the home fragment reload.
            event.count=1;
            EventBus.getDefault().post(event);
            startActivity(new Intent(requireActivity(), MainActivity.class));
            // Finishing after starting MainActivity takes the login activity off the back stack.
            requireActivity().finish();
        }
    }

    public void switchLogin(int position){
        // Does nothing when no listener is attached.
        if(mLoginSwitchListener!=null){
            mLoginSwitchListener.onSwitch(position);
        }
    }

    public void rememberName(){

    }

    public interface LoginSwitchListener{
        void onSwitch(int position);
    }
}
