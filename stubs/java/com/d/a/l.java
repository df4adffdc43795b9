/*
 * Stand-in for the download manager's listener, which is not served under this name.
 */
package com.d.a;

public interface l {
    void a(int id);

    void a(int id, int errorCode, String errorMessage);

    void a(int id, long totalBytes, long downloadedBytes, int progress);
}
