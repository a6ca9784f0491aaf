package com.gardatix.itsl.view

/**
 * Pin-code lookup types named by PinCodeFinderActivity. The activity reads the fields it typed
 * itself; no lookup client reaches an outside host in this version, so the service has no calls.
 */
interface PinCodeDetailsService

data class PincodeFinderResponse(val result: List<PincodeResult>?)

data class PincodeResult(val pincode: String?, val postOffice: String?, val city: String?)

/** Holds the handler for a response of service [S]: [onResult] receives the parsed [R]. */
class CallbackWrapper<S, R>(val onResult: (R) -> Unit)
