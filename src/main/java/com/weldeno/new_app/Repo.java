package com.weldeno.new_app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the menu response: its JSON key "Menu" holds the drawer's entries.
 */
public class Repo {

    /**
     * A reply without the key "Menu" leaves this field, and getMenu(), null.
     */
    @SerializedName("Menu")
    @Expose
    private Menu menu;

    public Menu getMenu() {
        return menu;
    }

}
