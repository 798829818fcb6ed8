/*
 * Receives product results: a page of goods, product and distributor lists inside their BaseBeans,
 * and an operation result paired with an int status.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;

import java.util.List;

public interface ProductView extends ExceptionCallback {

    void setResponse(PageResult<Goods> response);

    void setOperationCallBack(BaseBean response, int status);

    void setProductResult(BaseBean<List<AllProductBean>> response);

    void setDistributor(BaseBean<List<DistributorBean>> response);

    void setBrands(BaseBean<List<DistributorBean>> response);
}
