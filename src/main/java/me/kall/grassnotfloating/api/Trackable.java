package me.kall.grassnotfloating.api;

public interface Trackable {
    /**
     * Reports this object's tracking status, as changed by float$setTracked.
     */
    boolean float$tracked();

    /**
     * Modify the tracking status of this object.
     *
     * @param tracked New tracking status
     */
    void float$setTracked(boolean tracked);
}
