/*
 * Another Menu1 subtype with the same JSON title and URL fields.
 */
package com.weldeno.new_app;

public class Menu18 extends Menu1 {}
