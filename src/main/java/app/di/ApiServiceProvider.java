/*
 * Adapts RetrofitModule.provideRetrofit to dagger's Factory so AppComponentImpl can wrap it in
 * DoubleCheck. Each direct get() builds a fresh client and service, so any caching comes only from
 * that wrapper.
 */
package app.di;

import app.api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceProvider implements Factory<ApiService> {
  public final RetrofitModule retrofitModule;

  public ApiServiceProvider(RetrofitModule retrofitModule) {
    this.retrofitModule = retrofitModule;
  }

  @Override public ApiService get() {
    ApiService apiService = retrofitModule.provideRetrofit();
    Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
