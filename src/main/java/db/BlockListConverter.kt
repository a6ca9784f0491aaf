package db

import com.google.gson.Gson
import common.BlockList

/** Reads and writes the stored block list JSON. */
object BlockListConverter {
    private val gson = Gson()

    fun fromJson(json: String): BlockList? = gson.fromJson(json, BlockList::class.java)

    fun toJson(blockList: BlockList): String = gson.toJson(blockList)
}
