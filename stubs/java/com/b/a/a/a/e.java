/*
 * Stand-in for the billing service's handler, which is not served under this name.
 */
package com.b.a.a.a;

public interface e {
    void a(String productId, g details);

    void a();

    void a(int errorCode, Throwable error);

    void b();
}
