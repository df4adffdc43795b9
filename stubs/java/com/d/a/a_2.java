/*
 * Stand-in for the download manager's retry policy, which is not served under this name: how long a
 * connection may wait, and how many times a failed fetch is tried again.
 */
package com.d.a;

public class a_2 {
    final int timeoutMillis = 5000;
    final int retries = 1;
}
