/*
 * Streams all history rows as a Flow of whole lists.
 */
package app.db

import com.dorvetor.screenmirror.db.model.entity.History
import kotlinx.coroutines.flow.Flow

interface HistoryDao {
    fun getAll(): Flow<List<History>>
}
