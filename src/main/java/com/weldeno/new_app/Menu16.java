/*
 * Inherits Menu1's "Title" and "URL" JSON mappings and their two getters.
 */
package com.weldeno.new_app;

public class Menu16 extends Menu1 {}
