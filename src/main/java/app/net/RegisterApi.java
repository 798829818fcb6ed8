package app.net;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ImgPath;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

//The retrofit api interface bellow
public interface RegisterApi {

    //注册时发送验证码
    @GET("register/send_register_message.jhtml")
    Observable<ResponseBody> sendRegisterMessage(@Query("mobile")String mobile, @Query("ncSessionId")String imgCode);

    //验证营业执照和营业许可证的唯一性
    @GET("register/check_licence_code.jhtml")
    Observable<ResponseBody> checkLicenceCode(@Query("licenceCode")String businessLicence);

    //获取街道数据
    @GET("common/street.jhtml")
    Observable<ResponseBody> getStreets(@Query("parentId")Long parentId, @Query("parentIsStreet")Boolean parentIsStreet, @Query("origin")String origin);

    //图片上传,获取图片访问路径
    @Multipart
    @POST("file/upload4App.jhtml")
    Observable<BaseBean<ImgPath>> uploadImage(@PartMap Map<String,String> headers, @Part MultipartBody.Part file);

    //注册接口
    @POST("register/register_save.jhtml")
    @FormUrlEncoded
    Observable<BaseBean> registerAccount(@Field("name")String name,
                                         @Field("shopName")String shopName, @Field("licenceCode")String licenceCode,
                                         @Field("address")String address, @Field("street")String street,
                                         @Field("areaId")String areaId, @Field("mobile")String mobile,
                                         @Field("security")String security, @Field("enPassword")String enPassword,
                                         @Field("path")String path, @Field("appId")String appId,
                                         @Field("registerOrigin")String registerOrigin,
                                         @Field("token")String token);

    //check whether the mobile code is OK
    @GET("register/check_mobile.jhtml")
    Observable<ResponseBody> checkMobile(@Query("mobile") String mobile);

    //check  security code,
    @GET("register/check_security.jhtml")
    Observable<ResponseBody> checkSecurityCode(@Query("security") String securityCode,@Query("mobile") String mobile);
}
