/*
 * Gson target for one format of a link-lookup answer: each field is filled from the JSON key in
 * its SerializedName, and the getters return it unchanged; Video extends this class for a video's
 * own url, ext and size.
 */
package com.dorvetor.screenmirror.web.ui.model.apis_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** One format entry of a video in a link-lookup answer. */
@Keep
public class Format {
    @SerializedName("url")
    private String url;
    @SerializedName("ext")
    private String ext;
    @SerializedName("format")
    private String format;
    @SerializedName("format_id")
    private String formatID;
    @SerializedName("protocol")
    private String protocol;
    /**
     * A key missing from the JSON leaves the number fields at 0.
     */
    @SerializedName("filesize")
    private long filesize;
    @SerializedName("height")
    private int height;
    @SerializedName("width")
    private int width;

    /**
     * getUrl and getURL return the same field.
     */
    public String getUrl() { return url; }
    public String getURL() { return url; }
    public String getExt() { return ext; }
    public String getFormat() { return format; }
    public String getFormatID() { return formatID; }
    public String getProtocol() { return protocol; }
    public long getFilesize() { return filesize; }
    public int getHeight() { return height; }
    public int getWidth() { return width; }
}
