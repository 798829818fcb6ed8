/*
 * A list screen's view: it receives a string list wrapped in BaseBean, plus ExceptionCallback's
 * error handling.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

import app.refresh.ExceptionCallback;

public interface ListResultView extends ExceptionCallback{
    void setResponse(BaseBean<List<String>> model);
}
