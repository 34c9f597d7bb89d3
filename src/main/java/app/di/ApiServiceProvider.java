package app.di;

import app.api.ApiService;
import d.e.a.a.d.b.w;

public final class ApiServiceProvider implements e.a.b_2 {
  public final RetrofitModule retrofitModule;

  public ApiServiceProvider(RetrofitModule retrofitModule) {
    this.retrofitModule = retrofitModule;
  }

  @Override public ApiService get() {
    // Each get calls provideRetrofit, which builds a fresh client and proxy.
    ApiService apiService = retrofitModule.provideRetrofit();
    w.a(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
