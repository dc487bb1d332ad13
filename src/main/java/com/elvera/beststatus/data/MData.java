/*
 * Carries one entry from the presenters to the list and the slideshow; the text and category are
 * fixed, while the id and bookmark are set after construction.
 */
package com.elvera.beststatus.data;

/**
 * One entry: its text, its category and its bookmark, 1 or 0.
 */
public class MData {
    private int id;
    private final String value;
    private final int categoryId;
    /**
     * Starts at 0; the slideshow flips it with 1 - bookmark.
     */
    private int bookmark;

    public MData(String value, int categoryId) {
        this.value = value;
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }
}
