/*
 * Models a feed entry as nested nullable holders whose fields are filled from the JSON keys named
 * in @JsonField. A story or an article each carry video info: title, height, duration as strings,
 * a thumbnail URI and up to three video URLs with their definition. The holders are inner classes,
 * so each instance needs an enclosing FeedItem.
 */
package feed.media

import json.JsonField

class FeedItem {
    inner class VideoUrl {
        @JsonField("definition")
        var definition: String? = null

        @JsonField("main_url")
        var mainUrl: String? = null
    }

    inner class VideoList {
        @JsonField("video_3")
        var video3: VideoUrl? = null

        @JsonField("video_2")
        var video2: VideoUrl? = null

        @JsonField("video_1")
        var video1: VideoUrl? = null
    }

    inner class Thumbnail {
        @JsonField("web_uri")
        var uri: String? = null
    }

    inner class VideoInfo2 {
        @JsonField("videoTitle")
        var title: String? = null

        @JsonField("videoHeight")
        var height: String? = null

        @JsonField("videoThumbnail")
        var thumbnail: Thumbnail? = null

        @JsonField("videoDuration")
        var duration: String? = null

        @JsonField("videoList")
        var videoList: VideoList? = null


        /**
         * Appends the thumbnail's web_uri to a fixed CDN prefix; if the thumbnail or its uri is
         * null, only the prefix is returned, never null.
         */
        fun getThumbnailUrl(): String {
            return "https://p16-va.topbuzzcdn.com/origin/${thumbnail?.uri ?: ""}"
        }
    }

    inner class Story {
        @JsonField("video")
        var video: VideoInfo2? = null
    }

    inner class Article {
        @JsonField("video")
        var video: VideoInfo2? = null
    }

    @JsonField("story")
    var story: Story? = null

    @JsonField("article")
    var article: Article? = null
}
