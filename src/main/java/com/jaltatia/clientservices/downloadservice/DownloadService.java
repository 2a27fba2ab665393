package com.jaltatia.clientservices.downloadservice;

/**
 * File download service of the client.
 */
public interface DownloadService {
}
