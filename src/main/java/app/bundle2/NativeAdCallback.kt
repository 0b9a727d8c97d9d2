package app.bundle2

/** The shared native-ad callback, under the name the settings screen uses for it. */
typealias NativeAdCallback = DispatchCallback
