/*
 * Another drawer entry type sharing Menu1's title and URL fields.
 */
package com.weldeno.new_app;

public class Menu8 extends Menu1 {}
