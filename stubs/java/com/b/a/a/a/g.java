/*
 * Stand-in for the billing service's purchase details, which are not served under this name: no
 * purchase is ever made, so it holds nothing.
 */
package com.b.a.a.a;

public class g {
}
