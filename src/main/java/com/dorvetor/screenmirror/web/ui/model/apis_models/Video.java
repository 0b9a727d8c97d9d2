package com.dorvetor.screenmirror.web.ui.model.apis_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One video of a link-lookup answer; a combined stream carries its formats. */
@Keep
public class Video {
    @SerializedName("title")
    private String title;
    @SerializedName("duration")
    private String duration;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("formats")
    private List<Format> formats;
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
    @SerializedName("filesize")
    private long fileSize;
    @SerializedName("height")
    private int height;
    @SerializedName("width")
    private int width;

    public String getTitle() { return title; }
    public String getDuration() { return duration; }
    public String getThumbnail() { return thumbnail; }
    public List<Format> getFormats() { return formats; }
    public String getUrl() { return url; }
    public String getURL() { return url; }
    public String getExt() { return ext; }
    public String getEXT() { return ext; }
    public String getFormat() { return format; }
    public String getFormatID() { return formatID; }
    public String getProtocol() { return protocol; }
    public long getFileSize() { return fileSize; }
    public int getHeight() { return height; }
    public int getWidth() { return width; }
}
