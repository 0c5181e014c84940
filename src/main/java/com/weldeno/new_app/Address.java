/*
 * Maps one JSON object with the keys "Title", "Long" and "Lat" onto the three string fields title,
 * _long and lat, which Gson fills and reads, with plain getters and setters.
 */
package com.weldeno.new_app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Long")
    @Expose
    private String _long;
    @SerializedName("Lat")
    @Expose
    private String lat;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLong() {
        return _long;
    }

    public void setLong(String _long) {
        this._long = _long;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

}
