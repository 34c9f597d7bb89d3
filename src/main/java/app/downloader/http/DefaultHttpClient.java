package app.downloader.http;

/**
 * The HttpClient that DownloaderConfig uses unless another is set.
 */
public class DefaultHttpClient implements HttpClient {
}
