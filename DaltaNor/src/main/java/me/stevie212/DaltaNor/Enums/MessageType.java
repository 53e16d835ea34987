/*
 * Declares three display channels for messages: ACTIONBAR, TEXT and TITLE.
 */
package me.stevie212.DaltaNor.Enums;

public enum MessageType {  // 消息类型
    ACTIONBAR,
    TEXT,
    TITLE;
}
