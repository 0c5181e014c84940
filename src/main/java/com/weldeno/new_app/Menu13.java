/*
 * Drawer entry type with Menu1's JSON title and URL, nothing added.
 */
package com.weldeno.new_app;

public class Menu13 extends Menu1 {}
