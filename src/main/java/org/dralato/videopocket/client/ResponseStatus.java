package org.dralato.videopocket.client;

/**
 * Indicates the response status of the server.
 */
public enum ResponseStatus {
    /**
     * Indicates the client is currently downloading.
     */
    DOWNLOADING,
    /**
     * Indicates that the response is currently being processed.
     */
    CONVERTING,
    /**
     * Indicates that the process has been completed and usable data is available.
     */
    COMPLETED,
    /**
     * Indicates a failure in the process or invalid data from the user.
     */
    ERROR
}
