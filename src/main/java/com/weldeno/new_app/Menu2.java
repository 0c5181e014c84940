/*
 * Drawer entry type reusing Menu1's Gson title and URL fields as is.
 */
package com.weldeno.new_app;

public class Menu2 extends Menu1 {}
