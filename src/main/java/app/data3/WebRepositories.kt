package app.data3

// The names app.home.MainViewModel gives its sources.
typealias TopPagesRepository = DomainAllowDataSource
typealias ConfigRepository = FeedbackRepository
typealias VideoRepository = DomainAllowSource
