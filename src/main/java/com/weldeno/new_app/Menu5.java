/*
 * Drawer entry type that inherits Menu1's title and URL unchanged.
 */
package com.weldeno.new_app;

public class Menu5 extends Menu1 {}
