package com.quarinex.basic.base.jetpack

/**
 * Names the jetpack screens use for their request handler base, [JetpackResultHandler].
 */
typealias JPBaseRequest = JetpackResultHandler

typealias BaseRequest = JetpackResultHandler

typealias JetpackRequest = JetpackResultHandler

typealias BaseViewModel = JetpackResultHandler
