package org.dralato.videopocket.client;

/**
 * Indicates the Status of a process.
 */
public enum Status {
    /**
     * Indicates download has been started and process is running.
     */
    DOWNLOADING,
    /**
     * Indicates that the download has finished and conversion to requested type has started.
     */
    CONVERTING,
    /**
     * Indicates that the process has been completed and usable data is available.
     */
    COMPLETED,
    /**
     * Indicates a failure in the process or invalid data from the user.
     */
    ERROR,
}
