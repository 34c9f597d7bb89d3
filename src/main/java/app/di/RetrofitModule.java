package app.di;

import d.e.c.F;
import d.e.c.I;
import d.e.c.b.r;
import d.e.c.i_2;
import d.e.c.p;

import app.api.ApiService;

import i.B;
import i.J;
import i.K;
import i.a.b.k;
import i.j;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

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

        // JSON converter configuration
        r excluder = r.a;
        F serializationPolicy = F.DEFAULT;
        i_2 namingPolicy = i_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<I> factories = new ArrayList<>();
        List<I> hierarchyFactories = new ArrayList<>();
        // Both factory lists start empty, so the capacity is 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + factories.size() + 3;
        List<I> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<I> reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        p gson = new p(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false,
                serializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);

        // HTTP client adapter configuration
        i.F platform = i.F.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        converterFactories.add((j.a_2) Objects.requireNonNull(new k(), "factory == null"));
        converterFactories.add((j.a_2) Objects.requireNonNull(new i.a.a.a_2(gson), "factory == null"));
        Objects.requireNonNull("https://backend.example/api/", "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get("https://backend.example/api/");
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        // A base URL that ends in a slash has an empty last path segment; for example, api/ gives
        // the segments api and an empty string. Without the slash, resolving relative endpoint
        // paths would replace the last segment.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        Call.Factory callFactory = Objects.requireNonNull(
                (Call.Factory) Objects.requireNonNull(client, "client == null"), "factory == null");
        if (baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Call.Factory factory = callFactory == null ? new OkHttpClient() : callFactory;
        Executor executor = platform.a();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(executor));
        // With two converter factories the count is 2 + 1 = 3, or 4 when platform.b adds B.a at
        // the end.
        int converterCount = converterFactories.size() + 1 + (platform.b ? 1 : 0);
        List allConverters = new ArrayList<>(converterCount);
        allConverters.add(new i.c_2());
        allConverters.addAll(converterFactories);
        allConverters.addAll(platform.b ? Collections.singletonList(B.a) : Collections.emptyList());
        List unmodifiableConverters = Collections.unmodifiableList(allConverters);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        K retrofit = new K(factory, baseUrl, unmodifiableConverters, unmodifiableAdapters, executor, false);

        // Validate the service interface before creating the proxy
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks ApiService and all of its superinterfaces breadth-first and rejects any that has
        // type parameters. The message also names ApiService when the rejected type is a
        // superinterface.
        Deque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                String message = builder.toString();
                throw new IllegalArgumentException(message);
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (retrofit.f) {
            i.F currentPlatform = i.F.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                // Static methods are always skipped, and default methods are skipped too when
                // platform.b is set.
                if (!(currentPlatform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.a(method);
                }
            }
        }

        // Every call on the returned ApiService goes to the J handler built with this retrofit
        // instance.
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class[]{ApiService.class}, new J(retrofit, ApiService.class));
    }
}
