package config

/** What the browser's download handler is configured with (the app's FileManager). */
interface Config
