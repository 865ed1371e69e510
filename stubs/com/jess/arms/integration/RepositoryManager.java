// Stand-in for the MVP framework's RepositoryManager (com.jess.arms, not served by any registry),
// written from this project's models: Retrofit services with the RxJava2 adapter and Gson, over one
// shared OkHttp client. When the system property "api.server" is set (e.g.
// "http://127.0.0.1:8123"), that client sends every request to its scheme, host and port, keeping
// path and query.
package com.jess.arms.integration;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private static OkHttpClient sOkHttpClient;

    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    /**
     * The library's RepositoryManager gets its Retrofit injected instead of building one here from
     * a base URL, and its client makes no api.server redirect.
     */
    public RepositoryManager(String baseUrl, Gson gson) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static synchronized OkHttpClient okHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String server = System.getProperty("api.server");
                        if (server == null || server.isEmpty()) {
                            return chain.proceed(request);
                        }
                        HttpUrl target = HttpUrl.get(server);
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme())
                                .host(target.host())
                                .port(target.port())
                                .build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    })
                    .build();
        }
        return sOkHttpClient;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mServices.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mServices.put(service, retrofitService);
        }
        return retrofitService;
    }
}
