/*
 * Gson fills these public fields by their JSON key names.
 */
package com.elvera.beststatus.data.retrofit;

/**
 * The ad manager's answer: which ad types to show.
 */
public class AdsResponse {
    public boolean list_banner;
    public boolean slideshow_banner;
    public boolean popup;
}
