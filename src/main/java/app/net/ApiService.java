/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one path relative
 * to the base URL of the Retrofit instance that creates it, and returns an RxJava Observable that
 * emits the response converted to the declared type. Most results come wrapped in BaseBean, with
 * the payload type as its generic argument, while the two search calls read straight into
 * PageResult. Methods marked FormUrlEncoded send their Field arguments as a form body. Query
 * arguments go into the URL even on POST requests.
 */
package app.net;

import com.dorletro.groupbuyxsm.bean.AdBean;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ChangePswBean;
import com.dorletro.groupbuyxsm.bean.ClassifyGroupBean;
import com.dorletro.groupbuyxsm.bean.CounponBean;
import com.dorletro.groupbuyxsm.bean.CouponNumberBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;
import com.dorletro.groupbuyxsm.bean.LocalVersionBean;
import com.dorletro.groupbuyxsm.bean.MyOrderBean;
import com.dorletro.groupbuyxsm.bean.OrderAmountBean;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.bean.OrderDetailBean;
import com.dorletro.groupbuyxsm.bean.PageResult;
import com.dorletro.groupbuyxsm.bean.PayTypeDataBean;
import com.dorletro.groupbuyxsm.bean.ProductDetailInfoBean;
import com.dorletro.groupbuyxsm.bean.ShopcartNewBean;
import com.dorletro.groupbuyxsm.bean.UserInfoBean;
import com.dorletro.groupbuyxsm.bean.WXBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Credentials go as the form fields username, password and remember-me, and the boolean is
     * written as the text true or false.
     */
    @FormUrlEncoded
    @POST("form/login")
    Observable<BaseBean> loginWithPassword(@Field("username") String account,
                                  @Field("password") String password,
                                  @Field("remember-me") boolean rememberMe);

    /**
     * Pairs the mobile number with the code that getCode asks common/sendSms.do to send to that
     * number.
     */
    @FormUrlEncoded
    @POST("mobile/login")
    Observable<BaseBean> loginWithMobile(@Field("mobile") String mobile,
                                @Field("code") String code);

    @GET("logout")
    Observable<BaseBean> exit();

    @GET("common/hasLogin.do")
    Observable<BaseBean<LocalVersionBean>> checkLogin();

    @GET("common/sendSms.do")
    Observable<BaseBean> getCode(@Query("mobile") String mobile);

    /**
     * Same path as getDealers, but this variant sends no floorId parameter.
     */
    @GET("dealer/findDealerNoAuth.do")
    Observable<BaseBean<List<DistributorBean>>> getDistributor();

    @GET("profile/getProfile.do")
    Observable<BaseBean<UserInfoBean>> getUserInfo();

    @GET("banner/getBannerNoAuth.do")
    Observable<BaseBean<List<BannerBean>>> getBanners(@Query("platformCodeEnum") String platformCodeEnum,
                                             @Query("locationEnum") String locationEnum);

    /**
     * The only argument travels in the query string, so this POST has an empty body.
     */
    @POST("machine/updateUserMachineMsg.do")
    Observable<BaseBean> updateMachineInfo(@Query("androidVersion") String androidVersion);

    @GET("payment/getPayInfo")
    Observable<BaseBean<WXBean>> getPayInfo(@Query("sn") String sn,
                                   @Query("paymentPluginId") String paymentPluginId);

    @GET("payment/cashierDesk")
    Observable<BaseBean<PayTypeDataBean>> getPayTypes(@Query("orderSn") String orderSn);

    @GET("base/serviceDataNoAuth.do")
    Observable<BaseBean> getServiceData();

    @FormUrlEncoded
    @POST("profile/modifyPwd.do")
    Observable<BaseBean<ChangePswBean>> changePassword(@Field("oldPassword") String oldPassword,
                                              @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("order/orderInfo")
    Observable<BaseBean<OrderDetailBean>> getOrderDetail(@Field("orderSn") String orderSn);

    /**
     * The order serial number is sent under the form field name fatherSn, not orderSn.
     */
    @FormUrlEncoded
    @POST("order/cancelOrder.do")
    Observable<BaseBean> cancelOrder(@Field("fatherSn") String orderSn);

    @GET("base/getSettingListValueNoAuth.do")
    Observable<BaseBean<List<String>>> getSettingValues(@Query("keyEnum") String keyEnum);

    @GET("profile/checkMobile")
    Observable<BaseBean> checkMobile(@Query("mobile") String mobile);

    /**
     * A POST with the serial number as query parameter orderSn and an empty body, and the result
     * has no typed payload.
     */
    @POST("order/getOrderPaymentStatus")
    Observable<BaseBean> getOrderPaymentStatus(@Query("orderSn") String sn);

    /**
     * Every map entry becomes its own query parameter, so the caller picks the filters and paging
     * keys. A null key or value makes Retrofit throw when it builds the request.
     */
    @GET("search/searchNoAuth.do")
    Observable<PageResult<Goods>> searchGoods(@QueryMap Map<String, String> defaultParameter);

    /**
     * Sends floorId as a form field, and a null floorId leaves the field out. getAllProductType
     * and getClassifyGroups call the same path with no argument or with floorId in the URL, and
     * read different list types.
     */
    @FormUrlEncoded
    @POST("category/rootCategoryNoAuth.do")
    Observable<BaseBean<List<AllProductBean>>> getRootCategories(@Field("floorId") Long floorId);

    @GET("product/searchProductNoAuth.do")
    Observable<PageResult<Goods>> searchProducts(@QueryMap Map<String, String> defaultParameter);

    /**
     * Same path as getRootCategories, but with no floorId and an empty POST body.
     */
    @POST("category/rootCategoryNoAuth.do")
    Observable<BaseBean<List<AllProductBean>>> getAllProductType();

    @GET("homepage/initInfoForMemberNoAuth.do")
    Observable<BaseBean<List<HomeDataBean>>> getHomeData();

    /**
     * Same path again, this time with floorId in the URL and the list read as ClassifyGroupBean
     * entries.
     */
    @POST("category/rootCategoryNoAuth.do")
    Observable<BaseBean<List<ClassifyGroupBean>>> getClassifyGroups(@Query("floorId") Long id);

    @GET("ad/getAdNoAuth.do")
    Observable<BaseBean<List<AdBean>>> getAds(@Query("adType") String adType,
                                     @Query("adPosition") String adPosition);

    @FormUrlEncoded
    @POST("product/findProductInfoNoAuth.do")
    Observable<BaseBean<ProductDetailInfoBean>> getProductDetail(@Field("infoProductId") Long id);

    @POST("category/findProBrandNoAuth.do")
    Observable<BaseBean<List<DistributorBean>>> getProBrands(@Query("floorId") Long floorId);

    @GET("dealer/findDealerNoAuth.do")
    Observable<BaseBean<List<DistributorBean>>> getDealers(@Query("floorId") Long floorId);

    @GET("order/findMemberOrderCount")
    Observable<BaseBean<OrderAmountBean>> getOrderCount(@Query("memberId") Long memberId);

    /**
     * Retrofit repeats cartIds once per element, so ids 5 and 9 give cartIds=5&cartIds=9. An empty
     * list sends no cartIds parameter.
     */
    @GET("cart/batchDelete.do")
    Observable<BaseBean> deleteCarts(@Query("cartIds") List<Long> cartIds);

    @POST("cart/addOrUpdateCart.do")
    Observable<BaseBean> addOrUpdateCart(@Query("groupBuyProductId") Long groupbuyProductId,
                                @Query("quantity") Integer quantity);

    @POST("cart/getCartInfoForCurrentMember.do")
    Observable<BaseBean<ShopcartNewBean>> getCartInfo();

    /**
     * Takes a prebuilt RequestBody, so the caller sets both the content type and the encoding of
     * the batch.
     */
    @POST("cart/batchUpdateCart.do")
    Observable<BaseBean> updateCart(@Body RequestBody body);

    /**
     * Mixes body and URL: the body carries the content while security and path travel as query
     * parameters.
     */
    @POST("profile/update.do")
    Observable<BaseBean> updateProfile(@Body RequestBody body,
                              @Query("security") String security,
                              @Query("path") String path);

    @GET("profile/updateCurrentMemberStreet")
    Observable<BaseBean> updateStreet(@Query("streetId") Long streetId,
                             @Query("areaId") Long areaId,
                             @Query("areaFullName") String areaFullName,
                             @Query("streetName") String streetName);

    /**
     * Pages by the pageNo and pageSize form fields, but the payload is a plain list with no
     * PageResult wrapper, unlike getOrderList.
     */
    @FormUrlEncoded
    @POST("promotion/searchCoupon.do")
    Observable<BaseBean<List<CounponBean>>> searchCoupons(@Field("couponState") Integer couponState,
                                                 @Field("pageNo") Integer pageNo,
                                                 @Field("pageSize") Integer pageSize);

    @POST("promotion/searchCouponNumber.do")
    Observable<BaseBean<CouponNumberBean>> searchCouponNumber();

    /**
     * The payload nests PageResult inside BaseBean, so the paging data sits inside the wrapper's
     * payload.
     */
    @FormUrlEncoded
    @POST("order/listData")
    Observable<BaseBean<PageResult<MyOrderBean>>> getOrderList(@Field("orderRang") String orderRang,
                                                      @Field("pageNo") Integer pageNo,
                                                      @Field("pageSize") Integer pageSize);

    /**
     * Names the serial sn, and a null shippingStatus is left out of the URL.
     */
    @POST("order/shippingOrder.do")
    Observable<BaseBean> shipOrder(@Query("sn") String orderSn,
                          @Query("shippingStatus") Integer shippingStatus);

    /**
     * Names the serial orderSn and takes a primitive int status, so the status is always sent.
     */
    @POST("order/onekeyShippingOrder.do")
    Observable<BaseBean> shipOrdersOneKey(@Query("orderSn") String orderSn,
                                 @Query("shippingStatus") int shippingStatus);

    /**
     * On the wire the second and third arguments are named behaviorLocation and memberOperation.
     * Only the annotation names reach the server.
     */
    @POST("member/behavior.do")
    Observable<BaseBean> reportBehavior(@Query("content") String content,
                               @Query("behaviorLocation") String versionName,
                               @Query("memberOperation") String versionCode);

    @POST("profile/addMemberAddress")
    Observable<BaseBean> addMemberAddress(@Query("consignee") String consignee,
                                 @Query("areaName") String text,
                                 @Query("address") String address,
                                 @Query("isDefault") boolean b,
                                 @Query("mobile") String mobile,
                                 @Query("code") String code,
                                 @Query("shopName") String shopName);

    /**
     * Each picked id becomes a repeated pickedProductIds form field.
     */
    @FormUrlEncoded
    @POST("order/prepareOrderInfo")
    Observable<BaseBean<OrderBean>> prepareOrder(@Field("pickedProductIds") List<String> shopCartIds);

    /**
     * List arguments repeat their field once per element and null strings are omitted. treasurerId
     * is sent as agentName and phone as orderMobile.
     */
    @FormUrlEncoded
    @POST("order/createOrder")
    Observable<BaseBean> createOrder(@Field("couponSnList") List<String> couponSnList,
                            @Field("groupbuyProductIds") List<Long> groupbuyProductIds,
                            @Field("paymentTypeEnum") String payTypeKey,
                            @Field("teamManager") String teamManager,
                            @Field("agentName") String treasurerId,
                            @Field("orderMobile") String phone,
                            @Field("memos") String memo);
}
