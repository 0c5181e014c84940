/*
 * Drawer entry type that adds nothing to Menu1's title and URL.
 */
package com.weldeno.new_app;

public class Menu15 extends Menu1 {}
