package com.weldeno.new_app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One drawer entry read from JSON by Gson: its title and the URL of its page. Menu2 to Menu20 have
 * the same shape.
 */
public class Menu1 {

    /**
     * Gson matches the capitalised keys "Title" and "URL"; a key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("URL")
    @Expose
    private String url;

    public String getTitle() {
        return title;
    }

    public String getURL() {
        return url;
    }

}
