/*
 * Profile screen callbacks for an uploaded image path, an update acknowledgement, street data and
 * a code reply.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import app.refresh.ExceptionCallback;

public interface ProfileView extends ExceptionCallback{
    void setPath(String path);
    void setUpdateResponse();
    void setStreetResponse(AreaBean model);
    void setCodeSuccess(BaseBean model);
}
