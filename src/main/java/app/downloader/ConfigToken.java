package app.downloader;

/**
 * Placeholder type passed to the DownloaderConfig constructor.
 */
public class ConfigToken {}
