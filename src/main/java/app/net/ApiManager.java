/*
 * Builds one shared OkHttp client and three Retrofit services, each with its own base URL, and
 * exposes wrapper methods that start a request on one of those services and hand the result to the
 * caller's observer. Every wrapper except downloadFile forwards its arguments to one service
 * method and goes through subscribe2, which decides the threads for the request and for the
 * results. getInstance creates the manager lazily and then reuses it. The constructor builds the
 * services, and each one takes its client from buildHttpClient. buildHttpClient relies on the
 * interceptor fields, which exist because field initializers run before the constructor body.
 */
package app.net;

import app.util.AppStateUtil;
import app.util.Logger;

import com.alibaba.fastjson.JSON;

import com.dorletro.groupbuyxsm.bean.AdBean;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.BatchCartProductBean;
import com.dorletro.groupbuyxsm.bean.ChangePswBean;
import com.dorletro.groupbuyxsm.bean.ClassifyGroupBean;
import com.dorletro.groupbuyxsm.bean.CounponBean;
import com.dorletro.groupbuyxsm.bean.CouponNumberBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;
import com.dorletro.groupbuyxsm.bean.ImgPath;
import com.dorletro.groupbuyxsm.bean.LocalVersionBean;
import com.dorletro.groupbuyxsm.bean.MemberAttributeTypeBean;
import com.dorletro.groupbuyxsm.bean.MyOrderBean;
import com.dorletro.groupbuyxsm.bean.OrderAmountBean;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.bean.OrderDetailBean;
import com.dorletro.groupbuyxsm.bean.PageResult;
import com.dorletro.groupbuyxsm.bean.PayTypeDataBean;
import com.dorletro.groupbuyxsm.bean.ProductDetailInfoBean;
import com.dorletro.groupbuyxsm.bean.ShopcartNewBean;
import com.dorletro.groupbuyxsm.bean.UserInfoBean;
import com.dorletro.groupbuyxsm.bean.VersionBean;
import com.dorletro.groupbuyxsm.bean.WXBean;
import com.dorletro.groupbuyxsm.net.LogInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

//In fact ,ApiMangaer is a facade in charging of the remote server invoking
public class ApiManager {
    /**
     * buildHttpClient applies this one value to the connect, read and write timeouts. Each phase
     * of a request may therefore take up to 30 seconds on its own.
     */
    public final int timeoutSeconds=30;
    /**
     * Added as an application interceptor, so it sees each call once. The constructor sets its
     * level to NONE before the shared client is built.
     */
    public LogInterceptor logInterceptor =new LogInterceptor(message -> Logger.log(ApiManager.class, message));
    /**
     * Registered as a network interceptor, so the platform_code header is added to every request
     * actually sent over the network, including follow-up requests for redirects, rather than once
     * per call.
     */
    public Interceptor headerInterceptor = chain -> {
        Request.Builder builder= chain.request().newBuilder();
        builder.addHeader("platform_code","1");
        return chain.proceed(builder.build());
    };
    /**
     * Built lazily by buildHttpClient and shared by all three services, so they share timeouts,
     * interceptors and the same cookie jar.
     */
    public OkHttpClient httpClient;
    public ApiService mallApi;
    public VersionApi opApi;
    public RegisterApi ecomApi;
    /**
     * Marked volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance.
     */
    public static volatile ApiManager instance;

    //the URL on the origin (scheme://host:port) set in the system property groupbuy.host, or the URL as named when unset
    public static String withHost(String url) {
        // With the property unset, the URL is returned unchanged. When it is set, the regex strips
        // the leading scheme and authority, so a URL whose path is /ecom/ becomes the property
        // value followed by /ecom/.
        String origin = System.getProperty("groupbuy.host");
        return origin == null ? url : origin + url.replaceFirst("^\\w+://[^/]+", "");
    }

    public static ApiManager getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from building two managers.
        if (instance==null){
            synchronized (ApiManager.class) {
                if (instance==null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public ApiManager() {
        // Field initializers have already run, so the interceptor exists here. Setting its level
        // now takes effect on the single client built below.
        if (logInterceptor!=null){
            logInterceptor.setLevel(LogInterceptor.Level.NONE);
        }
        // One builder serves all three services. baseUrl is replaced before each build, so each
        // service keeps its own base URL, while buildHttpClient returns the same client every
        // time.
        Retrofit.Builder builder=new Retrofit.Builder();
        if (mallApi==null){
            mallApi=builder.baseUrl(withHost("https://smp.mall.example/groupbuy-mall/"))
                    .client(buildHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        if (opApi==null){
            opApi=builder.baseUrl(withHost("https://op.mall.example/"))
                    .client(buildHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(VersionApi.class);

        }
        if (ecomApi==null){
            ecomApi=builder.baseUrl(withHost("https://www.mall.example/ecom/"))
                    .client(buildHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(RegisterApi.class);
        }
    }
    public final OkHttpClient buildHttpClient(){
        if (httpClient==null){
            // Locks on the OkHttpClient class object and checks again inside the lock, so
            // concurrent first callers build only one client.
            synchronized (OkHttpClient.class) {
                if (httpClient == null) {
                OkHttpClient.Builder builder=new OkHttpClient().newBuilder();
                // The application interceptor runs once per call, above the network layer where
                // headerInterceptor runs for each request sent.
                builder.addInterceptor(logInterceptor);
                    builder.addNetworkInterceptor(headerInterceptor);
                    builder.cookieJar(new CookieJarAdapter());
                    builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
                    builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
                    builder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
                    httpClient = builder.build();
                }
            }
        }
        return httpClient;
    }

    public void logout(Observer<BaseBean> observer){
        subscribe2(mallApi.exit(),observer);
    }
    public void checkCode(String mobile,String verifyCode,Observer<BaseBean> observer){
        subscribe2(mallApi.loginWithMobile(mobile, verifyCode), observer);
    }
    public void getBanners(String productType, String point, Observer<BaseBean<List<BannerBean>>> observer) {
        subscribe2(mallApi.getBanners(productType, point), observer);
    }

    public void getProductDetail(Long productId, Observer<BaseBean<ProductDetailInfoBean>> observer) {
        subscribe2(mallApi.getProductDetail(productId), observer);
    }

    public void fetchCode(String mobile, Observer<BaseBean> observer) {
        subscribe2(mallApi.getCode(mobile), observer);
    }

    public void checkMandatoryVersion(String platform, Observer<ResponseBody> observer) {
        subscribe2(opApi.getMandatoryVersion(platform), observer);
    }

    public void checkLatestVersion(String platform, Observer<VersionBean> observer) {
        subscribe2(opApi.getLatestVersion(platform), observer);
    }

    public void getLocalVersion(Observer<BaseBean<LocalVersionBean>> observer) {
        // Calls the mall service's checkLogin method, and its response is read as a
        // LocalVersionBean.
        subscribe2(mallApi.checkLogin(),observer);
    }

    public void fetchSettings(Observer<BaseBean> observer) {
        subscribe2(mallApi.getServiceData(), observer);
    }

    public void getProductsByCategory(String cid, Observer<BaseBean> observer) {
        // Sends the category id together with the fixed second argument 5 to shipOrdersOneKey.
        subscribe2(mallApi.shipOrdersOneKey(cid, 5), observer);
    }

    public void getOrderDetail(String orderId, Observer<BaseBean<OrderDetailBean>> observer) {
        subscribe2(mallApi.getOrderDetail(orderId), observer);
    }

    public void cancelOrder(String orderId, Observer<BaseBean> observer) {
        // The order id is passed to the mall service's updateMachineInfo method.
        subscribe2(mallApi.updateMachineInfo(orderId), observer);
    }

    public void getPayTypes(String id, Observer<BaseBean<PayTypeDataBean>> observer) {
        subscribe2(mallApi.getPayTypes(id), observer);
    }

    public void createOrder(List<String> cartIds, Observer<BaseBean<OrderBean>> observer) {
        subscribe2(mallApi.prepareOrder(cartIds), observer);
    }

    public void getCart(Observer<BaseBean<ShopcartNewBean>> observer) {
        subscribe2(mallApi.getCartInfo(), observer);
    }

    public void getCouponCount(Observer<BaseBean<CouponNumberBean>> observer) {
        subscribe2(mallApi.searchCouponNumber(), observer);
    }

    public void getDistributors(Observer<BaseBean<List<DistributorBean>>> observer) {
        subscribe2(mallApi.getDistributor(), observer);
    }

    public void getHomeData(Observer<BaseBean<List<HomeDataBean>>> observer) {
        subscribe2(mallApi.getHomeData(), observer);
    }

    public void loadUserInfo(Observer<BaseBean<UserInfoBean>> observer) {
        subscribe2(mallApi.getUserInfo(), observer);

    }

    public void removeCartItem(String cartId, Observer<BaseBean> observer) {
        // The cart id is passed to getOrderPaymentStatus.
        subscribe2(mallApi.getOrderPaymentStatus(cartId), observer);
    }

    public void getSearchHistory(String key,Observer<BaseBean<List<String>>> observer){
        subscribe2(mallApi.getSettingValues(key),observer);
    }

    //subscribes on background schedulers and delivers the results on the main thread
    public final <T>  void subscribe2(Observable<T> o, Observer<T> observer) {
        // The subscribeOn nearest the source decides where subscription runs, so the request
        // starts on an io thread and the computation call only forwards the subscribe. observeOn
        // delivers onNext, onError and onComplete on the Android main thread, and disposal runs on
        // io. Nothing is returned, so the Disposable passed to the observer's onSubscribe is the
        // only handle for cancelling.
        o
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    public void searchGoods(Map<String ,String> condition,Observer<PageResult<Goods>> observer){
        subscribe2(mallApi.searchGoods(condition),observer);
    }

    public void getProductsByClassify(Long distId, Observer<BaseBean<List<AllProductBean>>> observer) {
        subscribe2( mallApi.getRootCategories(distId), observer);
    }

    public void getDistributorsByShop(Long distributorId, Observer<BaseBean<List<DistributorBean>>> observer) {
        subscribe2(mallApi.getDealers(distributorId),observer);
    }

    public void sendRegisterMessage(String mobile, String imgCode, Observer<ResponseBody> observer) {
        subscribe2(ecomApi.sendRegisterMessage(mobile,imgCode),observer);
    }

    public void getWxPayInfo(String id, String payType, Observer<BaseBean<WXBean>> observer) {
        subscribe2(mallApi.getPayInfo(id,payType),observer);
    }

    public void getAds(String type,String point,Observer<BaseBean<List<AdBean>>> observer){
        subscribe2(mallApi.getAds(type,point),observer);
    }

    public void updateCart(List<BatchCartProductBean> list, Observer<BaseBean> observer) {
        // fastjson writes the whole list as one JSON array string for the request body. The Gson
        // converter the services are built with is not used for this body.
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JSON.toJSONString(list));
        subscribe2(mallApi.updateCart(body),observer);
    }

    public void getAllProductTypes(Observer<BaseBean<List<AllProductBean>>> observer) {
        subscribe2(mallApi.getAllProductType(),observer);
    }

    public void checkMobile(String mobile, Observer<ResponseBody> observer){
        subscribe2(ecomApi.checkMobile(mobile),observer);
    }

    public void confirmReceipt(String orderId,Observer<BaseBean> observer){
        // The order id is passed to the mall service's checkMobile method.
        subscribe2(mallApi.checkMobile(orderId),observer);
    }

    public void getClassifyGroups(Long classifyId,Observer<BaseBean<List<ClassifyGroupBean>>> observer){
        subscribe2(mallApi.getClassifyGroups(classifyId),observer);
    }

    public void checkLicenceCode(String businessLicence,Observer<ResponseBody> observer){
        subscribe2(ecomApi.checkLicenceCode(businessLicence),observer);
    }

    public void checkSecurityCode(String securityCode, String mobile, Observer<ResponseBody> observer) {
        subscribe2(ecomApi.checkSecurityCode(securityCode,mobile),observer);
    }

    public void getDistributorsByArea(Long areaId,Observer<BaseBean<List<DistributorBean>>> observer){
        // The area id is passed to getProBrands.
        subscribe2(mallApi.getProBrands(areaId),observer );
    }

    public void downloadFile(String uri, Callback<ResponseBody> callback) {
        // Not routed through subscribe2: enqueue runs the call asynchronously and hands the result
        // to the callback, which Retrofit on Android delivers on the main thread. The endpoint
        // takes its address from @Url, so an absolute uri replaces the base URL, and @Streaming
        // leaves the body to be read by the callback.
        Call<ResponseBody> call = opApi.downloadFile(uri);
        call.enqueue(callback);
    }

    public void searchProducts(String username, String password, boolean rememberMe, Observer<BaseBean> observer) {
        // Username, password and rememberMe are passed to loginWithPassword.
        subscribe2(mallApi.loginWithPassword(username,password,rememberMe),observer );
    }

    public void filterGoods(Map<String, String> params, Observer<PageResult<Goods>> observer) {
        // The whole parameter map goes to searchProducts, and the results are read as a page of
        // Goods.
        subscribe2(mallApi.searchProducts(params),observer);
    }

    public void getGroupBuyStatus(Long productId,Integer quantity,Observer<BaseBean> observer){
        // Product id and quantity are passed to addOrUpdateCart.
        subscribe2(mallApi.addOrUpdateCart(productId,quantity),observer);
    }

    public void changePassword(String oldPassword, String newPassword, Observer<BaseBean<ChangePswBean>> observer) {
        subscribe2(mallApi.changePassword(oldPassword, newPassword), observer);
    }

    public void deleteCartItems(List<Long> cartIds, Observer<BaseBean> observer) {
        subscribe2(mallApi.deleteCarts(cartIds),observer);
    }

    public void submitOrder(List<String> payIds, List<Long> storeIds, String memo,String point, String fromWhere, String payType, String couponId, Observer<BaseBean> observer) {
        // All seven arguments are forwarded to createOrder in the same order.
        subscribe2(mallApi.createOrder( payIds,  storeIds,  memo, point,  fromWhere,  payType,  couponId),observer);
    }

    public void getMyOrders(String type, Integer pageNum, Integer pageSize, Observer<BaseBean<PageResult<MyOrderBean>>> observer) {
        subscribe2(mallApi.getOrderList(type,pageNum,pageSize),observer);
    }

    public void getCoupons(Integer type, Integer pageNum, Integer pageSize, Observer<BaseBean<List<CounponBean>>> observer){
        subscribe2(mallApi.searchCoupons(type,pageNum,pageSize),observer);

    }
    public void confirmPayment(String orderId,Observer<BaseBean> observer){
        // The order id is passed to the mall service's cancelOrder method.
        subscribe2(mallApi.cancelOrder(orderId),observer);

    }
    public void getOrdersByStatus(String orderId,Integer expressId,Observer<BaseBean> observer){
        // Order id and express id are passed to shipOrder.
        subscribe2(mallApi.shipOrder(orderId,expressId),observer);
    }
    public void getStreets(Long parentId, Boolean parentIsStreet, String origin, Observer<ResponseBody> observer){
        subscribe2(ecomApi.getStreets(parentId,parentIsStreet,origin),observer);
    }
    public void registerAccount(String name, String shopName, String licenceCode, String address, String street, String areaId, String mobile, String security, String enPassword, String path, String appId, Observer<BaseBean> observer){
        // Adds two values the caller does not pass: a fixed registerOrigin, and the token read
        // from AppStateUtil at the moment of the call, which is sent as the token form field.
        subscribe2(ecomApi.registerAccount(name,shopName,licenceCode,address,street,areaId,mobile,security,enPassword,path,appId,"groupbuy_app_register", AppStateUtil.getToken()),observer);

    }
    public void uploadImage(File file,Observer<BaseBean<ImgPath>> observer){
        Logger.log(ApiManager.class, file.getAbsolutePath());
        HashMap<String,String> headers=new HashMap<>();
        // This map fills the @PartMap parameter of uploadImage, so the token is sent as a
        // multipart form part next to the file, not as an HTTP header.
        headers.put("token", AppStateUtil.getToken());
        // Create a request body with file and image media type
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Create MultipartBody.Part using file request-body,file name and part name
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileReqBody);
        subscribe2( ecomApi.uploadImage(headers,part),observer);
    }

    public void saveAddress(Long siteId,Long regionId,Long streetId, String memberId, String token, Observer<BaseBean> observer) {
        // Region id, street id, member id and token are passed to updateStreet in that order.
        subscribe2(mallApi.updateStreet(regionId,  streetId,  memberId,  token),observer);
    }

    public void saveMemberAttribute(MemberAttributeTypeBean bean, String attrId, String attrValue, Observer<BaseBean> observer){
        // fastjson writes the bean as the JSON body, while attrId and attrValue are passed to
        // updateProfile as separate arguments.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JSON.toJSONString(bean));
        subscribe2(mallApi.updateProfile(body,attrId,attrValue),observer);
    }

    public void updateShopInfo(String address1, String address2, String areaId, String memberId, String id, String address, Observer<BaseBean> observer) {
        // Passes the literal true as the fourth argument to addMemberAddress, between areaId and
        // memberId.
        subscribe2(mallApi.addMemberAddress(address1,address2,areaId,true,memberId,id,address),observer);

    }

    public void resetPassword(String password, String authCode, String mobile,  Observer<BaseBean> observer) {
        // Password, auth code and mobile are passed to reportBehavior.
        subscribe2(mallApi.reportBehavior(password,authCode,mobile),observer);
    }

    public void getOrderAmount(Long mobile, Observer<BaseBean<OrderAmountBean>> observer) {
        // The Long parameter is the only argument passed to getOrderCount.
        subscribe2(mallApi.getOrderCount(mobile),observer);
    }
}
