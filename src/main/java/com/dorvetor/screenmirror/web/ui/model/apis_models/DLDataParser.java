package com.dorvetor.screenmirror.web.ui.model.apis_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A link-lookup answer: the page address and the videos found on it. */
@Keep
public class DLDataParser {
    @SerializedName("url")
    private String url;
    @SerializedName("videos")
    private List<Video> videos;

    public String getURL() { return url; }
    public List<Video> getVideos() { return videos; }
}
