package app.net;

import com.dorletro.groupbuyxsm.bean.VersionBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

//The retrofit api interface bellow
public interface VersionApi {
    //向版本管理服务器检测当前应用最新版本
    @POST("version-provider/version/latestStable/{appId}")
    Observable<VersionBean> getLatestVersion(@Path("appId") String appId);

    //app升级文件下载
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String uri);

    //向版本管理服务器检测当前应用最是否需要升级
    @POST("version-provider/version/mandatory/{appId}")
    Observable<ResponseBody> getMandatoryVersion(@Path("appId") String appId);
}
