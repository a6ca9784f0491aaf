package common

/** The numbers the user has blocked, stored as JSON in prefs "prefs" under "blockList". */
data class BlockList(val numbers: List<String> = emptyList())
