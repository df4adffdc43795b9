/*
 * Stand-in for the drawer library's main item, which is not served under this name.
 */
package com.mikepenz.materialdrawer.e;

public class p extends com.mikepenz.materialdrawer.e.a.a_2<p> {
}
