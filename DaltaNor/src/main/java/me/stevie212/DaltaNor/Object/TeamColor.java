/*
 * Six constants; SPECTATOR and Spectator differ in case, so they are separate values.
 */
package me.stevie212.DaltaNor.Object;

public enum TeamColor {

    BLUE,
    RED,
    SPECTATOR,
    Dead,
    Alive,
    Spectator

}
