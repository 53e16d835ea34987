/*
 * Declares an empty class with no fields, constructors or methods.
 */
package me.stevie212.DaltaNor.Enums;

public class GameGUI {
}
