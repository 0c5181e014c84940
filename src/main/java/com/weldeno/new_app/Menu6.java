/*
 * Menu1 subtype with no members of its own besides the inherited two.
 */
package com.weldeno.new_app;

public class Menu6 extends Menu1 {}
