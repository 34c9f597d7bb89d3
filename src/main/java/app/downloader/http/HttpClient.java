package app.downloader.http;

/**
 * The connection a download runs over.
 */
public interface HttpClient {
}
