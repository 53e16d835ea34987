/*
 * Declares an empty class with no fields or methods.
 */
package me.stevie212.DaltaNor.Managers;

public class ScoreBoardManager {

}
