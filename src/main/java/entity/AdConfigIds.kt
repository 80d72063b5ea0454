package entity

typealias AdConfigIds = ShowAdRecord
