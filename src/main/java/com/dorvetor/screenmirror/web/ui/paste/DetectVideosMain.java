/*
 * Asks a lookup service for the downloadable streams behind a pasted page URL and hands them to
 * the paste screen. Each request URL is built from DownloadVideosMain.lookupBaseUrl plus the page
 * URL and fetched asynchronously through JsonRequest, so results arrive in listener callbacks
 * rather than as return values. CalldlApisDataData feeds its response to parseCalldlApisDataData,
 * which maps the JSON with Gson onto DLDataParser, turns the chosen entries into VideoInfo objects
 * and reports them through the shared DownloadVideosMain.resultListener. CallVKData queries two
 * endpoints and reads stream links but only logs the outcome, never calling that listener.
 */
package com.dorvetor.screenmirror.web.ui.paste;

import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.Keep;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.dorvetor.screenmirror.web.ui.model.apis_models.DLDataParser;
import com.dorvetor.screenmirror.web.ui.model.apis_models.Format;
import com.dorvetor.screenmirror.web.ui.model.apis_models.Video;
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;

import app.core.FileExtensions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import requests.JsonRequest;
import requests.JsonRequest.JsonRequestBuilder;
import requests.Priority;

/**
 * Holds only static methods and keeps no state of its own; the base URL and the result listener
 * are read from DownloadVideosMain.
 */
public class DetectVideosMain {

    /**
     * Picks the endpoint by isVK: true runs a video search on the given text asking for one result
     * at low priority, false asks api/info for flattened info at medium priority; either way the
     * outcome is only logged.
     */
    @Keep
    public static void CallVKData(final String pUrl, final boolean isVK) {
        if (isVK) {
            String url = DownloadVideosMain.lookupBaseUrl + "method/video.search?q=" + pUrl + "&from=wall-51189706_396016&oauth=1&search_own=0&adult=0&search_own=0&count=1&extended=1&files=1&access_token=YOUR_VK_ACCESS_TOKEN&v=5.124";

            JsonRequestBuilder builder = new JsonRequestBuilder(url);
            builder.priority = Priority.LOW;
            new JsonRequest(builder).fetchJson(new JSONObjectRequestListener() {

                @Override
                public void onResponse(JSONObject reps) {
                    Log.e("ttt", "reccccc VVKK " + reps);
                    try {
                        // Takes the files object of the first search hit; an empty items array or
                        // a missing key makes a getter throw JSONException, which lands in the
                        // catch below and is only logged.
                        JSONObject filesJSONObject = reps.getJSONObject("response").getJSONArray("items").getJSONObject(0).getJSONObject("files");

                        // The two lists are filled in step, so urls.get(i) is the stream for
                        // formats.get(i), with qualities added from lowest to highest.
                        ArrayList<String> urls = new ArrayList<>();
                        ArrayList<String> formats = new ArrayList<>();
                        // getString throws when a key is absent, so all five mp4 keys must be
                        // present; an empty value just skips that quality. For example, mp4_240
                        // empty and the rest set gives formats 360p, 480p, 720p and 1080p.
                        if (!filesJSONObject.getString("mp4_240").isEmpty()) {
                            urls.add(filesJSONObject.getString("mp4_240"));
                            formats.add("240p");
                        }
                        if (!filesJSONObject.getString("mp4_360").isEmpty()) {
                            urls.add(filesJSONObject.getString("mp4_360"));
                            formats.add("360p");
                        }
                        if (!filesJSONObject.getString("mp4_480").isEmpty()) {
                            urls.add(filesJSONObject.getString("mp4_480"));
                            formats.add("480p");
                        }
                        if (!filesJSONObject.getString("mp4_720").isEmpty()) {
                            urls.add(filesJSONObject.getString("mp4_720"));
                            formats.add("720p");
                        }
                        if (!filesJSONObject.getString("mp4_1080").isEmpty()) {
                            urls.add(filesJSONObject.getString("mp4_1080"));
                            formats.add("1080p");
                        }

                        // Both paths end in the catch below with a NullPointerException.
                        if (isVK) {
                            throw null;
                        }
                        throw null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("ttt", "catch: CallVKData url" + pUrl + "//" + e.getMessage());
                    }
                }

                @Override
                public void onError(ANError error) {
                    // A failed request is only logged; no result reaches the paste screen.
                    Log.e("ttt", "onError: CallVKData url" + pUrl + "//" + error.getMessage());
                }
            });


        } else {

            String url = DownloadVideosMain.lookupBaseUrl + "api/info?url=" + pUrl + "&flatten=True";

            JsonRequestBuilder builder = new JsonRequestBuilder(url);
            builder.priority = Priority.MEDIUM;
            new JsonRequest(builder).fetchJson(new JSONObjectRequestListener() {

                @Override
                public void onResponse(JSONObject reps) {
                    Log.e("ttt", "reccccc VVKK " + reps);

                    ArrayList<String> urls = new ArrayList<>();
                    ArrayList<String> formats = new ArrayList<>();
                    try {

                        // Reads formats 0, 1 and 2 of the first video in that order, keeping urls
                        // and formats index-aligned; the labels come from each format's own format
                        // value, not from the variable names.
                        String url240 = reps.getJSONArray("videos").getJSONObject(0).getJSONArray("formats").getJSONObject(0).getString("url");
                        String format240 = reps.getJSONArray("videos").getJSONObject(0).getJSONArray("formats").getJSONObject(0).getString("format");
                        urls.add(url240);
                        formats.add(format240);

                        String url360 = reps.getJSONArray("videos").getJSONObject(0).getJSONArray("formats").getJSONObject(1).getString("url");
                        String format360 = reps.getJSONArray("videos").getJSONObject(0).getJSONArray("formats").getJSONObject(1).getString("format");
                        urls.add(url360);
                        formats.add(format360);


                        // With fewer than three formats getJSONObject(2) throws JSONException,
                        // which skips the rest and falls to the outer catch.
                        String url720 = reps.getJSONArray("videos").getJSONObject(0).getJSONArray("formats").getJSONObject(2).getString("url");
                        String format720 = reps.getJSONArray("videos").getJSONObject(0).getJSONArray("formats").getJSONObject(2).getString("format");
                        urls.add(url720);
                        formats.add(format720);
                        // Both the try and a non-empty list end in the outer catch with a NullPointerException.
                        try {
                            DisplayMetrics metrics = new DisplayMetrics();
                            throw null;
                        } catch (Exception e) {
                            if (urls.size() > 0) {
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        // Every exception from the parsing above ends here and is only logged.
                        Log.e("ttt", "catch: CallVKData url" + pUrl + "//" + e.getMessage());
                    }
                }

                @Override
                public void onError(ANError error) {
                    Log.e("ttt", "CallVKData url : " + pUrl + "error:  " + error.getErrorDetail());
                }
            });


        }

    }

    /**
     * Logs and posts the pasted URL to api/info at medium priority; a response goes to
     * parseCalldlApisDataData, and a failed request reports false with a null list to
     * resultListener.
     */
    @Keep
    public static void CalldlApisDataData(final String pUrl, final boolean isVK) {


        Log.e("ttt", "CallDLApisDataData url = " + pUrl);
        String url = DownloadVideosMain.lookupBaseUrl + "api/info?url=" + pUrl + "&flatten=True";

        JsonRequestBuilder builder = new JsonRequestBuilder(url);
        builder.priority = Priority.MEDIUM;
        new JsonRequest(builder).fetchJson(new JSONObjectRequestListener() {

            @Override
            public void onResponse(JSONObject reps) {
                Log.e("ttt", "CallDLApisDataData: reps = " + reps);
                parseCalldlApisDataData(reps);

            }

            @Override
            public void onError(ANError error) {
                DownloadVideosMain.resultListener.onResult(false, null);
            }
        });
    }

    /**
     * Calls resultListener at most once: true with a VideoInfo list when parsing succeeds, false
     * with null when anything throws, including an empty videos list where get(0) fails. It
     * returns without calling it when the error entry is empty, or when there are several videos
     * and the first has no protocol.
     */
    @Keep
    public static void parseCalldlApisDataData(final JSONObject reps) {
        try {
            /*
             * Nothing is parsed when the response carries an empty error entry.*/
            if (reps.getString("error").equals("")) {
                return;
            }
        } catch (Exception e) {
            // A missing error entry is parsed like a reported one.
        }

        try {
            Gson gson = new Gson();


            // Gson maps the whole response text onto DLDataParser; a syntax or type mismatch
            // throws and ends in the catch at the bottom.
            DLDataParser dlDataParse = gson.fromJson(reps.toString(), DLDataParser.class);
            Log.e("ContentValues", "parseCallDLApisDataData: url = " + dlDataParse.getURL());

            boolean videoaudiotogether = true;

            // One video entry is taken to carry audio and video together and is expanded through
            // its formats; two or more entries are treated as separate streams handled further
            // down. An empty videos list also stays on the single path, where get(0) throws and
            // false is reported.
            if (dlDataParse.getVideos().size() > 1) {
                videoaudiotogether = false;
            }

            if (videoaudiotogether) { // if yes video and audio together
                Log.e("ttt", "reccccc VVKK 6 ");
                VideoInfo videoLinksModel;
                String videoName = dlDataParse.getVideos().get(0).getTitle();
                String duration = dlDataParse.getVideos().get(0).getDuration();
                String thumbnail = dlDataParse.getVideos().get(0).getThumbnail();

                List<Format> protocol = dlDataParse.getVideos().get(0).getFormats();
                ArrayList<VideoInfo> list = new ArrayList<>();


                if (protocol == null || protocol.isEmpty()) {
                    // Without separate formats the video entry itself is used.
                    videoLinksModel = new VideoInfo();
                    videoLinksModel.setTitle(videoName);
                    videoLinksModel.setDuration(duration);
                    videoLinksModel.setThumbnail(thumbnail);
                    videoLinksModel.setUrl(dlDataParse.getVideos().get(0).getUrl());
                    String Ext = dlDataParse.getVideos().get(0).getExt();
                    // Adds a leading dot only when missing, so mp4 becomes .mp4 and .mp4 is left
                    // as is.
                    videoLinksModel.setExt(!Ext.contains(".") ? "." + Ext : Ext);
                    videoLinksModel.setFormat(dlDataParse.getVideos().get(0).getFormat());
                    videoLinksModel.setFormatID(dlDataParse.getVideos().get(0).getFormatID());
                    videoLinksModel.setFileSize(dlDataParse.getVideos().get(0).getFileSize());
                    videoLinksModel.setHeight(dlDataParse.getVideos().get(0).getHeight());
                    videoLinksModel.setWidth(dlDataParse.getVideos().get(0).getWidth());
                    list.add(videoLinksModel);
                } else {
                    for (int i = 0; i < protocol.size(); i++) {
                        // Keeps a format only when its ext is mp4, mp3 or wav, its protocol
                        // contains http (which also matches https) but is not http_dash_segments,
                        // which contains http too and so needs its own test, and its URL has no
                        // .m3u8. For example ext webm or protocol m3u8_native is dropped.
                        if ((protocol.get(i).getExt().equals("mp4") || protocol.get(i).getExt().equals("mp3") || protocol.get(i).getExt().equals("wav"))
                                && protocol.get(i).getProtocol().contains("http") && !protocol.get(i).getProtocol().contains("http_dash_segments")
                                && !protocol.get(i).getURL().contains(".m3u8")) {
                            videoLinksModel = new VideoInfo();
                            videoLinksModel.setTitle(videoName);
                            videoLinksModel.setDuration(duration);
                            videoLinksModel.setThumbnail(thumbnail);
                            videoLinksModel.setUrl(protocol.get(i).getUrl());

                            String Ext = protocol.get(i).getExt();
                            if (!Ext.contains(".")) {
                                Ext = "." + Ext;
                            }
                            videoLinksModel.setExt(Ext);
                            videoLinksModel.setFormat(protocol.get(i).getFormat());
                            videoLinksModel.setFormatID(protocol.get(i).getFormatID());
                            videoLinksModel.setFileSize(protocol.get(i).getFilesize());
                            videoLinksModel.setHeight(protocol.get(i).getHeight());
                            videoLinksModel.setWidth(protocol.get(i).getWidth());
                            list.add(videoLinksModel);
                        }
                    }
                }

                // The streams found go to the paste screen's listener.
                DownloadVideosMain.resultListener.onResult(true, list);
                // Returns so the multi-video handling below does not run; the list may be empty
                // when no format passed the filter, and that is still reported as true.
                return;
            }

            Log.e("ttt", "reccccc VVKK 0 ");

            String videoName = dlDataParse.getVideos().get(0).getTitle();
            String duration = dlDataParse.getVideos().get(0).getDuration();
            String thumbnail = dlDataParse.getVideos().get(0).getThumbnail();

            // Only the first entry's protocol is checked; when it is null nothing is built and the
            // listener is not called.
            if (dlDataParse.getVideos().get(0).getProtocol() != null) {

                VideoInfo videoLinksModel;
                List<Video> urls = dlDataParse.getVideos();
                ArrayList<Video> audioOnly = new ArrayList<>();   // m4a, mp3 and wav entries
                ArrayList<Video> videosOnly = new ArrayList<>();  // mp4 and mpeg entries

                for (int i = 0; i < urls.size(); i++) {
                    // Same stream filter as in the single-video branch, without the extension
                    // test, which follows.
                    if (!urls.get(i).getProtocol().contains("http") || urls.get(i).getProtocol().contains("http_dash_segments") ||
                            urls.get(i).getURL().contains(".m3u8")) {
                        continue;
                    }
                    Log.e("ttt", " vifro= " + urls.get(i).getURL());

                    // Any ext other than m4a, mp3, wav, mp4 or mpeg, such as webm, matches neither
                    // list and is dropped.
                    if (urls.get(i).getEXT().equals("m4a") || urls.get(i).getEXT().equals("mp3") || urls.get(i).getEXT().equals("wav")) {
                        audioOnly.add(urls.get(i));
                    } else {
                        if (urls.get(i).getEXT().equals("mp4") || urls.get(i).getEXT().equals("mpeg")) {
                            videosOnly.add(urls.get(i));
                        }

                    }

                }
                // Puts the last video entry from the service first; with audio appended after,
                // entries mp4 A, m4a B, mp4 C come out as C, A, B.
                Collections.reverse(videosOnly);

                ArrayList<VideoInfo> list = new ArrayList<>();

                // The video entries are listed first, then the audio ones.
                videosOnly.addAll(audioOnly);
                for (Video classModel : videosOnly) {
                    videoLinksModel = new VideoInfo();
                    videoLinksModel.setTitle(videoName);
                    videoLinksModel.setDuration(duration);
                    videoLinksModel.setThumbnail(thumbnail);
                    videoLinksModel.setUrl(classModel.getUrl());

                    videoLinksModel.setExt(FileExtensions.withLeadingDot(classModel.getExt()));
                    videoLinksModel.setFormat(classModel.getFormat());
                    videoLinksModel.setFormatID(classModel.getFormatID());
                    videoLinksModel.setFileSize(classModel.getFileSize());
                    videoLinksModel.setHeight(classModel.getHeight());
                    videoLinksModel.setWidth(classModel.getWidth());

                    list.add(videoLinksModel);
                }

                // The streams found go to the paste screen's listener.
                DownloadVideosMain.resultListener.onResult(true, list);
            }
        } catch (Exception e) {
            Log.e("ttt", "Error= " + e);
            // Parsing failures of any kind end here, so the screen hears false with a null list.
            DownloadVideosMain.resultListener.onResult(false, null);
        }
    }
}
