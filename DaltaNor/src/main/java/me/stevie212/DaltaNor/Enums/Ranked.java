/*
 * Declares three constants; BOTH is its own value, not a combination of the others.
 */
package me.stevie212.DaltaNor.Enums;

public enum Ranked {
    RANKED,
    UNRANKED,
    BOTH;
}
