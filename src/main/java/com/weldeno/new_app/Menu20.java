/*
 * Same JSON shape as Menu1: a title and a URL, both inherited.
 */
package com.weldeno.new_app;

public class Menu20 extends Menu1 {}
