/*
 * Two argument-less callbacks, one for agreeing and one for declining.
 */
package callback

interface AgreeCallback {
    fun onAgree()

    fun onDisagree()
}
