/*
 * Receives goods list results: class groups, brands and distributors as lists, a page of goods, a
 * bare operation result and a service date string, with errors arriving through its
 * ExceptionCallback methods.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ClassifyGroupBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;

import java.util.List;

public interface GoodsListView extends ExceptionCallback {

    void setClassifyGroup(BaseBean<List<ClassifyGroupBean>> response);

    void setBrands(List<DistributorBean> response);

    void setResponse(PageResult<Goods> response);

    void setOperationCallBack(BaseBean response);

    void setDistributor(BaseBean<List<DistributorBean>> response);

    void setServiceDate(String s);
}
