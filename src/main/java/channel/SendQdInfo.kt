package channel

typealias SendQdInfo = sdkinit.SendQdInfo
