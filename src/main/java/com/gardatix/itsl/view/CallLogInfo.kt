package com.gardatix.itsl.view

/** One CallLog.Calls row: type is CallLog.Calls.TYPE, date in epoch milliseconds, duration in seconds. */
data class CallLogInfo(
    val number: String,
    val name: String?,
    val type: Int,
    val date: Long,
    val duration: Long
)
