/*
 * Holds the parsed form of a JSON object whose keys "Menu1" to "Menu20" each map to their own
 * typed field through Gson annotations. Gson fills the fields by reflection, so no constructor or
 * setter call is needed for parsing. Each field stays null when its key is missing from the JSON,
 * and callers must check for that before using a getter's result. The getters and setters only
 * read and write the fields.
 */
package com.weldeno.new_app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Field names differ from the JSON keys only in their first letter's case, so the SerializedName
 * values, not the Java names, decide the match; renaming a field is safe, but changing an
 * annotation string breaks parsing of that key.
 */
public class Menu {

    /**
     * Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; without it, every field here would be read and written
     * anyway.
     */
    @SerializedName("Menu1")
    @Expose
    private Menu1 menu1;
    @SerializedName("Menu2")
    @Expose
    private Menu2 menu2;
    @SerializedName("Menu3")
    @Expose
    private Menu3 menu3;
    @SerializedName("Menu4")
    @Expose
    private Menu4 menu4;
    @SerializedName("Menu5")
    @Expose
    private Menu5 menu5;
    @SerializedName("Menu6")
    @Expose
    private Menu6 menu6;
    @SerializedName("Menu7")
    @Expose
    private Menu7 menu7;
    @SerializedName("Menu8")
    @Expose
    private Menu8 menu8;
    @SerializedName("Menu9")
    @Expose
    private Menu9 menu9;
    @SerializedName("Menu10")
    @Expose
    private Menu10 menu10;
    @SerializedName("Menu11")
    @Expose
    private Menu11 menu11;
    @SerializedName("Menu12")
    @Expose
    private Menu12 menu12;
    @SerializedName("Menu13")
    @Expose
    private Menu13 menu13;
    @SerializedName("Menu14")
    @Expose
    private Menu14 menu14;
    @SerializedName("Menu15")
    @Expose
    private Menu15 menu15;
    @SerializedName("Menu16")
    @Expose
    private Menu16 menu16;
    @SerializedName("Menu17")
    @Expose
    private Menu17 menu17;
    @SerializedName("Menu18")
    @Expose
    private Menu18 menu18;
    @SerializedName("Menu19")
    @Expose
    private Menu19 menu19;
    /**
     * The numbering stops at 20, so a "Menu21" key in the JSON is silently ignored rather than
     * causing an error.
     */
    @SerializedName("Menu20")
    @Expose
    private Menu20 menu20;

    /**
     * Returns null if "Menu1" was absent or explicitly null in the parsed JSON.
     */
    public Menu1 getMenu1() {
        return menu1;
    }

    /**
     * Accepts null, which clears the entry; Gson then omits the key on serialization unless
     * serializeNulls is enabled.
     */
    public void setMenu1(Menu1 menu1) {
        this.menu1 = menu1;
    }

    public Menu2 getMenu2() {
        return menu2;
    }

    public void setMenu2(Menu2 menu2) {
        this.menu2 = menu2;
    }

    public Menu3 getMenu3() {
        return menu3;
    }

    public void setMenu3(Menu3 menu3) {
        this.menu3 = menu3;
    }

    public Menu4 getMenu4() {
        return menu4;
    }

    public void setMenu4(Menu4 menu4) {
        this.menu4 = menu4;
    }

    public Menu5 getMenu5() {
        return menu5;
    }

    public void setMenu5(Menu5 menu5) {
        this.menu5 = menu5;
    }

    public Menu6 getMenu6() {
        return menu6;
    }

    public void setMenu6(Menu6 menu6) {
        this.menu6 = menu6;
    }

    public Menu7 getMenu7() {
        return menu7;
    }

    public void setMenu7(Menu7 menu7) {
        this.menu7 = menu7;
    }

    public Menu8 getMenu8() {
        return menu8;
    }

    public void setMenu8(Menu8 menu8) {
        this.menu8 = menu8;
    }

    public Menu9 getMenu9() {
        return menu9;
    }

    public void setMenu9(Menu9 menu9) {
        this.menu9 = menu9;
    }

    public Menu10 getMenu10() {
        return menu10;
    }

    public void setMenu10(Menu10 menu10) {
        this.menu10 = menu10;
    }

    public Menu11 getMenu11() {
        return menu11;
    }

    public void setMenu11(Menu11 menu11) {
        this.menu11 = menu11;
    }

    public Menu12 getMenu12() {
        return menu12;
    }

    public void setMenu12(Menu12 menu12) {
        this.menu12 = menu12;
    }

    public Menu13 getMenu13() {
        return menu13;
    }

    public void setMenu13(Menu13 menu13) {
        this.menu13 = menu13;
    }

    public Menu14 getMenu14() {
        return menu14;
    }

    public void setMenu14(Menu14 menu14) {
        this.menu14 = menu14;
    }

    public Menu15 getMenu15() {
        return menu15;
    }

    public void setMenu15(Menu15 menu15) {
        this.menu15 = menu15;
    }

    public Menu16 getMenu16() {
        return menu16;
    }

    public void setMenu16(Menu16 menu16) {
        this.menu16 = menu16;
    }

    public Menu17 getMenu17() {
        return menu17;
    }

    public void setMenu17(Menu17 menu17) {
        this.menu17 = menu17;
    }

    public Menu18 getMenu18() {
        return menu18;
    }

    public void setMenu18(Menu18 menu18) {
        this.menu18 = menu18;
    }

    public Menu19 getMenu19() {
        return menu19;
    }

    public void setMenu19(Menu19 menu19) {
        this.menu19 = menu19;
    }

    public Menu20 getMenu20() {
        return menu20;
    }

    public void setMenu20(Menu20 menu20) {
        this.menu20 = menu20;
    }

}
