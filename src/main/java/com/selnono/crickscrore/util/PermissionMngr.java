/*
 * Declares an empty class with no fields or methods.
 */
package com.selnono.crickscrore.util;

public class PermissionMngr {
}
