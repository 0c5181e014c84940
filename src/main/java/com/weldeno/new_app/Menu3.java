/*
 * Drawer entry type; its fields and getters all come from Menu1.
 */
package com.weldeno.new_app;

public class Menu3 extends Menu1 {}
