/*
 * Contract for a URL entry that gives its key, value, type and name as strings.
 */
package app.url

interface UrlInfo{

    fun getKey():String

    fun getValue():String

    fun getType():String

    fun getName():String
}
