/*
 * Another drawer entry; its title and URL fields come from Menu1.
 */
package com.weldeno.new_app;

public class Menu12 extends Menu1 {}
