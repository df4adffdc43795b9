/*
 * An empty public class with no fields or methods.
 */
package com.mikepenz.materialize.extras;

public class a_2 {
}
