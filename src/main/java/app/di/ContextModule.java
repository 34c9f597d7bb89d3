/*
 * Carries the Context that PreferencesProvider opens the preferences file from.
 */
package app.di;

import android.content.Context;

public class ContextModule {
    public Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
