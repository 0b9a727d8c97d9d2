package app.remote

import app.api.VideoApi
import app.data3.DomainAllowSource

/**
 * Remote side of FallbackDomainAllowSource, over VideoApi.
 */
class VideoRemoteSource(val videoApi: VideoApi) : DomainAllowSource
