/*
 * An IllegalStateException that also carries the response code and response message.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(message: String?, val respCode: Int, val respMsg: String) :
    IllegalStateException(message) {
}
