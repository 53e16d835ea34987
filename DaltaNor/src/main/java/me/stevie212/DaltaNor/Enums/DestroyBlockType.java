/*
 * Declares two constants, GLOBAL and GROUP, with ordinals 0 and 1.
 */
package me.stevie212.DaltaNor.Enums;

public enum DestroyBlockType {  // 摧毁方块的类型
    GLOBAL, GROUP;
}
