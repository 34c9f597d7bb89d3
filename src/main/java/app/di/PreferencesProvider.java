/*
 * Opens the app's private SharedPreferences from the ContextModule's Context. AppComponentImpl
 * wraps this factory in DoubleCheck, so get() runs once per component and every presenter and
 * repository shares the result.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProvider implements Factory<SharedPreferences> {
  public final ContextModule contextModule;

  public PreferencesProvider(ContextModule contextModule) {
    this.contextModule = contextModule;
  }

  /**
   * A null context in the module makes this throw NullPointerException on the first read.
   */
  @Override public SharedPreferences get() {
    // Any code reading these values must use the same file name.
    SharedPreferences sharedPreferences = contextModule.context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
    Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return sharedPreferences;
  }
}
