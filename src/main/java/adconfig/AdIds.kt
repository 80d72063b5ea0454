package adconfig

typealias AdIds = settings.AdPlacement
