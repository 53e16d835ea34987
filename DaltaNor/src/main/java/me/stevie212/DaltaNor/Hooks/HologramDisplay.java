/*
 * Declares an empty class with no fields or methods; nothing in it runs.
 */
package me.stevie212.DaltaNor.Hooks;

public class HologramDisplay {

}
