package db

typealias CloakDatabaseHolder = database.DatabaseHolder
