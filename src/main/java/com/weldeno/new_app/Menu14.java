/*
 * Same shape as Menu1: a Gson title and URL, inherited unchanged.
 */
package com.weldeno.new_app;

public class Menu14 extends Menu1 {}
