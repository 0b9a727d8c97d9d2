package app.cache

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Sink

class DeletingFileSystem(delegate: FileSystem) : ForwardingFileSystem(delegate) {

    override fun sink(file: Path, mustCreate: Boolean): Sink {
        val missingAncestors = ArrayDeque<Path>()

        // Ensure all ancestors exist. We do that by walking up until we find an ancestor that exists,
        // then walking down creating ancestors as we go.
        var directory = file.parent
        while (directory != null && !exists(directory)) {
            // addFirst puts the missing directory nearest the root first. For a/b/c/f with only a
            // existing, a/b is created, then a/b/c.
            missingAncestors.addFirst(directory)
            directory = directory.parent
        }

        for (ancestor in missingAncestors) {
            delegate.createDirectory(ancestor)
        }

        // Use the delegate to create the sink.
        return delegate.sink(file, mustCreate)
    }
}
