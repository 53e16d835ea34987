/*
 * Declares three kit modes, INDIVIDUAL, NOKITS and KITS, with ordinals 0 to 2.
 */
package me.stevie212.DaltaNor.Enums;

public enum KitsOption {
    INDIVIDUAL,
    NOKITS,
    KITS;
}
