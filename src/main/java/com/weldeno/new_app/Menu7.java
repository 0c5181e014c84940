/*
 * Drawer entry type; Gson maps its title and URL through Menu1.
 */
package com.weldeno.new_app;

public class Menu7 extends Menu1 {}
