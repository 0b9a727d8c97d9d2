package app.data2

import app.data3.DomainAllowSource
import app.db.VideoDao

/**
 * Local side of FallbackDomainAllowSource, over the videos table.
 */
class VideoRepositoryImpl(val videoDao: VideoDao) : DomainAllowSource
