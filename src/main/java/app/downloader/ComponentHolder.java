/*
 * Holds one process-wide instance whose context and config stay null until init runs, so readers
 * need init called first; a second init overwrites both.
 */
package app.downloader;

import android.content.Context;

/**
 * Keeps the application context and the download configuration once they are set up.
 */
public class ComponentHolder {

    public static final ComponentHolder INSTANCE = new ComponentHolder();

    public Context context;
    public DownloaderConfig config;

    public static ComponentHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DownloaderConfig config) {
        this.context = context;
        this.config = config;
    }
}
