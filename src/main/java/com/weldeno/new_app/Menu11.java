/*
 * Drawer entry type; it inherits Menu1's Gson-mapped title and URL as is.
 */
package com.weldeno.new_app;

public class Menu11 extends Menu1 {}
