/*
 * Lets a block be flagged as unfloatable and reports whether that flag is set.
 */
package me.kall.grassnotfloating.api;

public interface IBlock {
    boolean grassnotfloating$unfloatable();

    void grassnotfloating$setUnfloatable();
}
