/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.selnono.crickscrore.data.remote;

public class RestClient {
}
