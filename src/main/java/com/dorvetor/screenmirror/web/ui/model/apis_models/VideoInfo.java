/*
 * Mutable record of one downloadable stream: setters fill it, getQualityVideo builds its picker
 * label, and isSelect marks whether it is the chosen row. As Serializable, it can travel whole in
 * an Intent or Bundle extra, isSelect included.
 */
package com.dorvetor.screenmirror.web.ui.model.apis_models;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One downloadable stream of a detected video, as listed in the quality picker.
 */
@Keep
public class VideoInfo implements Serializable {
    private String url;
    private String title;
    private String duration;
    private String thumbnail;
    private String ext;
    /**
     * Start as "" and their setters turn null into "", so getFormat and getFormatID give text,
     * while the other string getters return whatever was set, null included.
     */
    private String format = "";
    private String formatID = "";
    private String protocol;
    private long fileSize;
    /**
     * height has no getter; getQualityVideo is its only reader.
     */
    private int height;
    private int width;
    private boolean isSelect;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format == null ? "" : format; }
    public String getFormatID() { return formatID; }
    public void setFormatID(String formatID) { this.formatID = formatID == null ? "" : formatID; }
    public String getProtocol() { return protocol; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public void setHeight(int height) { this.height = height; }
    public void setWidth(int width) { this.width = width; }
    public boolean isSelect() { return isSelect; }
    public void setSelect(boolean select) { isSelect = select; }

    /** The label shown for this stream: its height as "720p" when known, else its format. */
    public String getQualityVideo() {
        // Height 720 gives "720p"; height 0, whether unset or set to zero, gives format instead,
        // which is "" if never set.
        return height > 0 ? height + "p" : format;
    }
}
