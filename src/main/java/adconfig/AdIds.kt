package adconfig

typealias AdIds = settings.AdConfigIds
