/*
 * Drawer entry type; Gson fills Menu1's title and URL fields for it.
 */
package com.weldeno.new_app;

public class Menu17 extends Menu1 {}
