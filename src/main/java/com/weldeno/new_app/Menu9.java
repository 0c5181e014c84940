/*
 * Drawer entry type with Menu1's inherited JSON title and URL only.
 */
package com.weldeno.new_app;

public class Menu9 extends Menu1 {}
