package listener

typealias TermListener = terms.TermListener
