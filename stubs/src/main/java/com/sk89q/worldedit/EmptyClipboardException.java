// Stands in for WorldEdit's exception for a session that has nothing copied.
package com.sk89q.worldedit;

public class EmptyClipboardException extends WorldEditException {
    public EmptyClipboardException() {
        super("the clipboard is empty");
    }
}
