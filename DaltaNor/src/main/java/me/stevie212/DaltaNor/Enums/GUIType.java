/*
 * Declares four selector constants whose ordinals run from 0 to 3.
 */
package me.stevie212.DaltaNor.Enums;

public enum GUIType {  // GUI的类型
    GAMETYPESELECTOR,
    KITSSELECTOR,
    TEAMSELECTOR,
    ARENASELECTOR;
}
