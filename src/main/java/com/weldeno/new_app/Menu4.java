/*
 * Another drawer entry with Menu1's "Title" and "URL" JSON mappings.
 */
package com.weldeno.new_app;

public class Menu4 extends Menu1 {}
