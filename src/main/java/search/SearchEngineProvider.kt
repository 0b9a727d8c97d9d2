package search

typealias SearchEngineProvider = app.web.AppWebViewClient
