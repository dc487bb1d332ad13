package com.elvera.beststatus.data;

/**
 * Mutable holder for one category row, filled through setters; its id also serves as the pager
 * page that CategoryFragment opens for it.
 */
public class Categories {
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
