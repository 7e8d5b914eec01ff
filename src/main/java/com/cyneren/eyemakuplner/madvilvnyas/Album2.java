package com.cyneren.eyemakuplner.madvilvnyas;

/**
 * One picture of the eye makeup grid; it holds what an Album holds.
 */
public class Album2 extends Album {
    /**
     * Adds nothing, but EyeImage_Adapter takes only a list of Album2.
     */
    public Album2(int thumbnail) {
        super(thumbnail);
    }
}
