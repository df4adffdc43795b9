/*
 * Stand-in for the download manager's priorities, which are not served under this name.
 */
package com.d.a;

public enum e {
    LOW,
    NORMAL,
    HIGH
}
