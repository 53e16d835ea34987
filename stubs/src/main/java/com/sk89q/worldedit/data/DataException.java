// Stands in for WorldEdit's legacy exception for a schematic file that cannot be read.
package com.sk89q.worldedit.data;

public class DataException extends Exception {
    public DataException(String message) {
        super(message);
    }
}
