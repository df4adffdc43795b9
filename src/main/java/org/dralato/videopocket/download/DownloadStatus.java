/*
 * The four stages that a DownloadState reports in toString.
 */
package org.dralato.videopocket.download;

public enum DownloadStatus {
    DOWNLOADING,
    CONVERTING,
    COMPLETED,
    ERROR
}
