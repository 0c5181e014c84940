/*
 * Drawer entry type that reuses Menu1's Gson title and URL fields unchanged.
 */
package com.weldeno.new_app;

public class Menu10 extends Menu1 {}
