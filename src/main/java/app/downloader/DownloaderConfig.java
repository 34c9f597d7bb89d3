/*
 * Holds download settings: the Builder carries defaults for the timeouts, tag, roaming flag and
 * HTTP client, and the constructor copies each builder field into this object's public fields,
 * without reading the token.
 */
package app.downloader;

import app.downloader.http.DefaultHttpClient;
import app.downloader.http.HttpClient;

public class DownloaderConfig {

    public int readTimeout;
    public int connectTimeout;
    public String tag;
    public boolean allowedOverRoaming;
    public HttpClient httpClient;

    /**
     * The values are copied once, so later changes to the builder's fields do not reach this
     * config.
     */
    public DownloaderConfig(Builder builder, ConfigToken token) {
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        tag = builder.tag;
        httpClient = builder.httpClient;
        allowedOverRoaming = builder.allowedOverRoaming;
    }

    public static class Builder {

        public int connectTimeout = 20000;
        public int readTimeout = 20000;
        public String tag = "PRDownloader";
        public boolean allowedOverRoaming = false;

        public HttpClient httpClient = new DefaultHttpClient();
    }
}
