/*
 * Drawer entry type carrying only Menu1's inherited title and URL fields.
 */
package com.weldeno.new_app;

public class Menu19 extends Menu1 {}
