package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.api.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitModule {
    /**
     * Builds a new HTTP client and a new service proxy on each call.
     */
    public ApiService provideRetrofit() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor log nothing; raising it would print request and
        // response data.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // The connect and read timeouts are 60 seconds each, and the write timeout stays at the
        // OkHttp default.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).build();

        // JSON converter: default excluder, naming and HTML escaping, lenient parsing
        Gson gson = new GsonBuilder().setLenient().create();

        // The scalars converter comes first, so String bodies are taken as they are and the rest
        // goes to Gson. The base URL must end in a slash: without it, resolving relative endpoint
        // paths would replace its last segment. The backend.url system property points it
        // elsewhere, for example at the local stand-in.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://backend.example/api/"))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(ApiService.class);
    }
}
