package app.di;

import android.content.SharedPreferences;

import d.e.a.a.d.b.w;

public final class PreferencesProvider implements e.a.b_2 {
  public final ContextModule contextModule;

  public PreferencesProvider(ContextModule contextModule) {
    this.contextModule = contextModule;
  }

  @Override public SharedPreferences get() {
    // Mode 0 is Context.MODE_PRIVATE. Any code reading these values must use the same file name.
    SharedPreferences sharedPreferences = contextModule.context.getSharedPreferences("myPreferences", 0);
    w.a(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return sharedPreferences;
  }
}
