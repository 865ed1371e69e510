/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method becomes one
 * request: @Query arguments go into the query string, a @Body RequestBody is sent as the POST
 * body, and the reply is parsed into the bean type named in its Observable. Every method
 * annotation holds a full absolute URL, so Retrofit ignores the base URL for these calls. The
 * string constants are host prefixes and paths kept alongside. The annotations repeat their URLs
 * as literals instead of referencing these constants, so editing a constant does not move any
 * method's request.
 */
package com.renlalio.magnifier.mvp.model.api;

import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.Bean.OCRTextBean;
import com.renlalio.magnifier.mvp.model.entity.CollectionResp;
import com.renlalio.magnifier.mvp.model.entity.QiniuYunBean;
import com.renlalio.magnifier.mvp.model.entity.SendCodeBean;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation through create. The Observable return types need an RxJava
 * call adapter registered on that Retrofit instance, and a request is only sent when the
 * Observable is subscribed.
 */
public interface Api {
    /**
     * No method annotation in this interface uses this domain.
     */
    String APP_DOMAIN = "https://api.github.com";
    String SOURCE_URL = "http://wm.cloudhost.example/";
    /**
     * IP and loginIP hold the same prefix, which is also the host behind Create, login, countDay,
     * exitLogin and activation.
     */
    String IP = "http://user.appserver.example/";//用户登录服务器ip
    String loginIP ="http://user.appserver.example/";//登录弹框服务器ip
    /**
     * These five constants are identical prefixes, so any of them works as a base URL for the
     * feedback, collection and verification-code host.
     */
    String SEND_CODE = "http://master.appserver.example/";//发送验证码
    String Feedback_Suggestions = "http://master.appserver.example/";//意见反馈
    String CollectionList = "http://master.appserver.example/";//收藏夹列表
    String DeleteCollection = "http://master.appserver.example/";//删除收藏
    String AddCollection = "http://master.appserver.example/";//添加收藏
    /**
     * Ends in "?", so a caller can append its query pairs directly after it. countDay's annotation
     * uses this same path and lets Retrofit add appname and acount itself.
     */
    String DAILY_LIFE = "http://user.appserver.example/UserLogin/login.aspx?";//日常弹出弹框登录api
    /**
     * This prefix joined with BAIDU_TEXT gives exactly the OCR string and the getTranslate URL.
     */
    String BAIDU_API = "http://api.fanyi.baidu.com/";//百度文本翻译前缀
    String BAIDU_TEXT = "api/trans/vip/translate";//百度文本翻译路径
    /**
     * Despite its name, this is the text translation URL, equal to BAIDU_API + BAIDU_TEXT.
     */
    String OCR = "http://api.fanyi.baidu.com/api/trans/vip/translate";//OCR文本翻译路径
    /**
     * Same URL as the exitLogin annotation, which sends no body and no parameters.
     */
    String EXIT_LOGIN = "http://user.appserver.example/LogOffUser/ExitLogin.aspx";//退出登录
    /**
     * Carries an explicit port. The cancelAccount annotation targets the same host and port.
     */
    String CANCEL_ACCOUNT = "http://api.appserver.example:1011/";//注销账户前缀

    //用户登录
    @POST("https://user.appserver.example/UserCreate/Create.aspx")
    Observable<UserBean> Create(@Query("APP_Name") String appName, @Body RequestBody requestBody);
    //用户初始登录
    @POST("https://user.appserver.example/UserCreate/Create.aspx")
    Observable<UserBean> login(@Query("APP_Name") String appName, @Body RequestBody requestBody);

    //日常登录弹框登录(登录天数+1)
    @GET("http://user.appserver.example/UserLogin/login.aspx?")
    Observable<UserBean> countDay(@Query("appname") String appname,@Query("acount") String acount);

    //退出登录
    @POST("http://user.appserver.example/LogOffUser/ExitLogin.aspx")
    Observable<UserBean> exitLogin();

    //发送验证码
    @POST("https://master.appserver.example/MobileRing/MagnifierSendmsg")
    Observable<SendCodeBean> sendCode(@Body RequestBody requestBody);

    //意见反馈
    @POST("http://master.appserver.example/Download/AddFeedback")
    Observable<UserBean> feedback_Suggestions(@Body RequestBody requestBody);

    //收藏夹列表
    @GET("http://master.appserver.example/Magnifier/GetUserCollect")
    Observable<CollectionResp> collection_List(@Query("userid") String userid);

    //删除收藏
    @POST("http://master.appserver.example/Magnifier/DeleteCollect")
    Observable<CollectionResp> deleteCollection(@Query("id") String id, @Body RequestBody requestBody);

    //添加收藏
    @POST("http://master.appserver.example/Magnifier/AddCollect")
    Observable<BaseBean> addCollection(@Body RequestBody requestBody);

    //日常活跃用户激活
    @GET("http://user.appserver.example/UserLogin/lasttime.aspx")
    Observable<BaseBean> activation(@Query("acount") String acount,@Query("appname") String appname);

    //七牛云获取token
    @POST("https://dubbing.cloudhost.example/upload/UploadToken")
    Observable<QiniuYunBean> getToken();

    //百度文本翻译
    @GET("http://api.fanyi.baidu.com/api/trans/vip/translate")
    Observable<OCRTextBean> getTranslate(@Query("q") String translationWord, @Query("from") String from,
                                         @Query("to") String to, @Query("appid") String appId,
                                         @Query("salt") String salt, @Query("sign") String sign);

    //注销账户
    @POST("https://api.appserver.example:1011/LogOffUser/LogOff.aspx")
    Observable<UserBean> cancelAccount(@Body RequestBody requestBody);


//    首次启动进入到软件数据划分需求上传接口
    @GET("http://203.0.113.10:1013/API/DownLoad_Open.aspx")
    Observable<BaseBean> firstOpenStatics(@Query("AppName") String AppName,@Query("StoreName") String StoreName
    ,@Query("Version") String Version);

    //开机推荐活跃用户量接口
    @GET("http://203.0.113.10:1013/API/Insert_Activation.aspx")
    Observable<BaseBean> setStatics(@Query("Client_type") String Client_type,@Query("pid") String pid
    ,@Query("AppName") String AppName);

    //首次登录请求
    @GET("http://admin.statshost.example/API/GetAPPCount.aspx")
    Observable<BaseBean> firstLogin(@Query("appname") String appname);

}
