package com.dorvetor.screenmirror.web.ui.model.apis_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One video of a link-lookup answer: a format of its own, and a combined stream carries its formats. */
@Keep
public class Video extends Format {
    @SerializedName("title")
    private String title;
    @SerializedName("duration")
    private String duration;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("formats")
    private List<Format> formats;

    public String getTitle() { return title; }
    public String getDuration() { return duration; }
    public String getThumbnail() { return thumbnail; }
    public List<Format> getFormats() { return formats; }
    public String getEXT() { return getExt(); }
    public long getFileSize() { return getFilesize(); }
}
