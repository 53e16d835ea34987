/*
 * Declares two end reasons, TIMEUP and END, carried by the end events.
 */
package me.stevie212.DaltaNor.Enums;

public enum Reason {
    TIMEUP,
    END;
}
