// Stands in for LeaderHeads' board types.
package me.robin.leaderheads.objects;

public enum BoardType {
    DEFAULT
}
