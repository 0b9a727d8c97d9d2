package stream

// The Flow a Room query returns
typealias DataStream<T> = kotlinx.coroutines.flow.Flow<T>
