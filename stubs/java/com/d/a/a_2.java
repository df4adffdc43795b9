/*
 * Stand-in for the download manager's retry policy, which is not served under this name: how long a
 * connection may wait for an answer.
 */
package com.d.a;

public class a_2 {
    final int timeoutMillis = 10000;
}
