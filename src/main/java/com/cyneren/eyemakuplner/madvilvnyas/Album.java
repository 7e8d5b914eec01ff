package com.cyneren.eyemakuplner.madvilvnyas;

/**
 * One picture of the eyebrow grid: the drawable it shows.
 */
public class Album {
    /**
     * Drawable resource id, passed straight to setImageResource by the grid.
     */
    private int thumbnail;

    public Album(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
